/*
 * Stand-in for iText 7's PdfDocument (com.itextpdf, AGPL or a paid licence, not to be used here). Only the
 * members this app calls; OpenPDF (com.lowagie.text) does the work.
 */
package com.itextpdf.kernel.pdf;

import com.itextpdf.kernel.geom.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;

/**
 * The PDF file. Its pages take the default page size set when each starts; the first starts when
 * the layout Document adds its first element.
 */
public class PdfDocument {
    private final com.lowagie.text.Document pdf = new com.lowagie.text.Document();
    private final com.lowagie.text.pdf.PdfWriter writer;

    public PdfDocument(PdfWriter writer) {
        this.writer = com.lowagie.text.pdf.PdfWriter.getInstance(pdf, writer.out);
    }

    public void setDefaultPageSize(PageSize pageSize) {
        pdf.setPageSize(new Rectangle(pageSize.getWidth(), pageSize.getHeight()));
    }

    /** The canvas of the current page, starting the first page if none has started. */
    public PdfContentByte getCurrentCanvas() {
        if (!pdf.isOpen()) {
            pdf.open();
        }
        return writer.getDirectContent();
    }

    /** Starts the next page and returns its canvas. */
    public PdfContentByte addNewPage() {
        // Returns the new page's canvas, unlike iText, whose addNewPage returns a PdfPage.
        pdf.newPage();
        return writer.getDirectContent();
    }

    public float getCurrentPageHeight() {
        return pdf.getPageSize().getHeight();
    }

    public void close() {
        pdf.close();
    }
}
