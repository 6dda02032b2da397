/*
 * Stand-in for iText 7's DeviceRgb (com.itextpdf, AGPL or a paid licence, not to be used here). Only the
 * members this app calls; OpenPDF (com.lowagie.text) does the work.
 */
package com.itextpdf.kernel.colors;

public class DeviceRgb {
    private final float[] value;

    public DeviceRgb(int red, int green, int blue) {
        value = new float[]{red / 255f, green / 255f, blue / 255f};
    }

    /** Red, green and blue, each 0 to 1. */
    public float[] getColorValue() {
        return value.clone();
    }
}
