/*
 * Stand-in for iText 7's PageSize (com.itextpdf, AGPL or a paid licence, not to be used here). Only the
 * members this app calls; OpenPDF (com.lowagie.text) does the work.
 */
package com.itextpdf.kernel.geom;

/** A page's width and height in points. */
public class PageSize {
    public static final PageSize A4 = new PageSize(595, 842);
    public static final PageSize A3 = new PageSize(842, 1190);

    private final float width;
    private final float height;

    public PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
