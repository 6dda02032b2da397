/*
 * Stand-in for iText 7's TextAlignment (com.itextpdf, AGPL or a paid licence, not to be used here). Only the
 * members this app calls; OpenPDF (com.lowagie.text) does the work.
 */
package com.itextpdf.layout.property;

public enum TextAlignment {
    /**
     * Only CENTER here; iText also has LEFT, RIGHT and JUSTIFIED.
     */
    CENTER
}
