/*
 * Stand-in for iText 7's Table (com.itextpdf, AGPL or a paid licence, not to be used here). Only the
 * members this app calls; OpenPDF (com.lowagie.text) does the work.
 */
package com.itextpdf.layout.element;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.lowagie.text.Element;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfPTable;

/**
 * A table whose columns keep the given widths in points; a larger set width widens them in
 * proportion. Its rows flow on to the next page when the page is full.
 */
public class Table {
    private final PdfPTable table;
    private final float columnsWidth;
    private float marginLeft;
    private float marginTop;

    public Table(float[] pointColumnWidths) {
        table = new PdfPTable(pointColumnWidths);
        float sum = 0;
        for (float width : pointColumnWidths) {
            sum += width;
        }
        columnsWidth = sum;
        table.setTotalWidth(sum);
        table.setLockedWidth(true);
        table.setHorizontalAlignment(Element.ALIGN_LEFT);
    }

    public Table setWidth(float width) {
        table.setTotalWidth(Math.max(width, columnsWidth));
        return this;
    }

    public Table setFixedLayout() {
        // The constructor already locks the widths, so this changes nothing; iText's auto layout
        // could resize columns.
        table.setLockedWidth(true);
        return this;
    }

    public Table setMarginLeft(float marginLeft) {
        this.marginLeft = marginLeft;
        return this;
    }

    public Table setMarginTop(float marginTop) {
        this.marginTop = marginTop;
        return this;
    }

    public Table addCell(Cell cell) {
        table.addCell(cell.toOpenPdf());
        return this;
    }

    /**
     * Used by the Document stand-in: lays the table out from top (points from the page's bottom)
     * between the page margins and returns where the next element starts.
     */
    public float draw(PdfDocument pdf, float top, float margin) {
        float left = margin + marginLeft;
        ColumnText column = new ColumnText(pdf.getCurrentCanvas());
        column.addElement(table);
        column.setSimpleColumn(left, margin, left + table.getTotalWidth(), top - marginTop);
        while (ColumnText.hasMoreText(column.go())) {
            column.setCanvas(pdf.addNewPage());
            column.setSimpleColumn(left, margin, left + table.getTotalWidth(), pdf.getCurrentPageHeight() - margin);
        }
        return column.getYLine();
    }
}
