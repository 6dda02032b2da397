/*
 * Stand-in for iText 7's ImageData (com.itextpdf, AGPL or a paid licence, not to be used here). Only the
 * members this app calls; OpenPDF (com.lowagie.text) does the work.
 */
package com.itextpdf.io.image;

/** A decoded image: the OpenPDF image that ImageDataFactory read. */
public class ImageData {
    private final com.lowagie.text.Image image;

    ImageData(com.lowagie.text.Image image) {
        this.image = image;
    }

    /** A fresh OpenPDF image of this data, for one layout Image to size and place. */
    public com.lowagie.text.Image toOpenPdf() {
        return com.lowagie.text.Image.getInstance(image);
    }
}
