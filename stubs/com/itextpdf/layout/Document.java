/*
 * Stand-in for iText 7's Document (com.itextpdf, AGPL or a paid licence, not to be used here). Only the
 * members this app calls; OpenPDF (com.lowagie.text) does the work.
 */
package com.itextpdf.layout;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Table;

/** Lays elements out one below the other inside 36-point page margins. */
public class Document {
    private static final float MARGIN = 36;
    private final PdfDocument pdf;
    private float top = -1;

    public Document(PdfDocument pdf) {
        this.pdf = pdf;
    }

    public Document add(Table table) {
        if (top < 0) {
            top = pdf.getCurrentPageHeight() - MARGIN;
        }
        top = table.draw(pdf, top, MARGIN);
        return this;
    }

    /**
     * Images need a fixed position here; iText would flow an unplaced one.
     */
    public Document add(Image image) {
        image.draw(pdf.getCurrentCanvas());
        return this;
    }

    public void close() {
        pdf.close();
    }
}
