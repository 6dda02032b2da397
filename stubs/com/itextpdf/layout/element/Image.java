/*
 * Stand-in for iText 7's Image (com.itextpdf, AGPL or a paid licence, not to be used here). Only the
 * members this app calls; OpenPDF (com.lowagie.text) does the work.
 */
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;
import com.lowagie.text.pdf.PdfContentByte;

/** An image drawn at a fixed position, measured from the page's bottom-left corner. */
public class Image {
    private final com.lowagie.text.Image image;

    public Image(ImageData data) {
        image = data.toOpenPdf();
    }

    /** The given height, and the width that keeps the image's proportions. */
    public Image setHeight(float height) {
        image.scaleAbsolute(height * image.getPlainWidth() / image.getPlainHeight(), height);
        return this;
    }

    public Image scaleAbsolute(float width, float height) {
        image.scaleAbsolute(width, height);
        return this;
    }

    public Image setFixedPosition(float left, float bottom) {
        image.setAbsolutePosition(left, bottom);
        return this;
    }

    /** Used by the Document stand-in: draws the image on a page. */
    public void draw(PdfContentByte canvas) {
        canvas.addImage(image);
    }
}
