/*
 * Stand-in for iText 7's Paragraph (com.itextpdf, AGPL or a paid licence, not to be used here). Only the
 * members this app calls; OpenPDF (com.lowagie.text) does the work.
 */
package com.itextpdf.layout.element;

import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.layout.property.TextAlignment;
import com.lowagie.text.Element;
import com.lowagie.text.Font;

import java.awt.Color;

/** A paragraph of Helvetica text, 12 points and black unless set, its lines 1.5 times the size apart. */
public class Paragraph {
    private final String text;
    private float fontSize = 12;
    private int style = Font.NORMAL;
    private Color color = Color.BLACK;
    private int alignment = Element.ALIGN_LEFT;
    float marginTop;
    private float marginLeft;

    public Paragraph(String text) {
        // Spaces at a line's ends take no room, so " :    " fits a narrow column.
        this.text = text.trim();
    }

    public Paragraph setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public Paragraph setBold() {
        style = Font.BOLD;
        return this;
    }

    public Paragraph setFontColor(DeviceRgb color) {
        float[] rgb = color.getColorValue();
        this.color = new Color(rgb[0], rgb[1], rgb[2]);
        return this;
    }

    public Paragraph setTextAlignment(TextAlignment alignment) {
        this.alignment = alignment == TextAlignment.CENTER ? Element.ALIGN_CENTER : Element.ALIGN_LEFT;
        return this;
    }

    /**
     * Only a cell's first paragraph uses this, as extra top padding; iText applies it anywhere.
     */
    public Paragraph setMarginTop(float marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public Paragraph setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    com.lowagie.text.Paragraph toOpenPdf() {
        com.lowagie.text.Paragraph paragraph = new com.lowagie.text.Paragraph(text,
                new Font(Font.HELVETICA, fontSize, style, color));
        paragraph.setAlignment(alignment);
        paragraph.setIndentationLeft(marginLeft);
        return paragraph;
    }
}
