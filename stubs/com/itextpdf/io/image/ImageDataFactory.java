/*
 * Stand-in for iText 7's ImageDataFactory (com.itextpdf, AGPL or a paid licence, not to be used here). Only the
 * members this app calls; OpenPDF (com.lowagie.text) does the work.
 */
package com.itextpdf.io.image;

import java.io.IOException;

public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    /** Decodes PNG or JPEG bytes; bytes it can't read throw. */
    public static ImageData create(byte[] bytes) throws IOException {
        return new ImageData(com.lowagie.text.Image.getInstance(bytes));
    }
}
