/*
 * Stand-in for iText 7's Border (com.itextpdf, AGPL or a paid licence, not to be used here). Only the
 * members this app calls; OpenPDF (com.lowagie.text) does the work.
 */
package com.itextpdf.layout.borders;

/** A cell border; NO_BORDER draws none. */
public final class Border {
    public static final Border NO_BORDER = new Border();

    private Border() {
    }
}
