/*
 * Stand-in for iText 7's Cell (com.itextpdf, AGPL or a paid licence, not to be used here). Only the
 * members this app calls; OpenPDF (com.lowagie.text) does the work.
 */
package com.itextpdf.layout.element;

import com.itextpdf.layout.borders.Border;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;

/** A table cell: 2 points of padding and a thin black border unless set. */
public class Cell {
    private final PdfPCell cell = new PdfPCell();
    private Paragraph first;

    public Cell add(Paragraph paragraph) {
        if (first == null) {
            first = paragraph;
        }
        cell.addElement(paragraph.toOpenPdf());
        return this;
    }

    public Cell setPaddingTop(float padding) {
        cell.setPaddingTop(padding);
        return this;
    }

    public Cell setPaddingBottom(float padding) {
        cell.setPaddingBottom(padding);
        return this;
    }

    /**
     * Any border but NO_BORDER gives a plain box; iText would draw the given border.
     */
    public Cell setBorder(Border border) {
        cell.setBorder(border == Border.NO_BORDER ? Rectangle.NO_BORDER : Rectangle.BOX);
        return this;
    }

    /** The OpenPDF cell; the first paragraph's top margin is kept inside the top padding. */
    PdfPCell toOpenPdf() {
        if (first != null) {
            cell.setPaddingTop(cell.getPaddingTop() + first.marginTop);
        }
        return cell;
    }
}
