/*
 * Builds a biodata PDF with iText layout: a page-filling background image, a title, seven fixed
 * rows, then label/value rows drawn from five shared lists in Common, and a photo at a set spot.
 * simple_Template_2 first reads the photo size and font size preferences. The private handlers and
 * ImageSizeInitializer turn those preferences into instance fields for photo height, photo
 * position and font sizes. Every table and the photo are then built from those fields. The longest
 * label across the lists sets one shared first column, so all the tables line up. The method
 * closes the document at the end, so a Document passed in can be used for only one build.
 */
package com.selnemex.muslimmarriagebiodata.Model;

import android.content.Context;
import android.widget.Toast;

import com.itextpdf.io.image.ImageData;
import com.itextpdf.io.image.ImageDataFactory;
import com.itextpdf.kernel.colors.DeviceRgb;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.borders.Border;
import com.itextpdf.layout.element.Cell;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Table;
import com.itextpdf.layout.property.TextAlignment;
import com.selnemex.muslimmarriagebiodata.Runner.Common;
import com.selnemex.muslimmarriagebiodata.Runner.Constants;
import com.selnemex.muslimmarriagebiodata.Runner.CreateBioDataHelper;
import com.selnemex.muslimmarriagebiodata.Runner.SharedPrefManager;

import java.io.IOException;
import java.util.Objects;

public class SimpleTemplates  {
    Context context;
    /**
     * These start at 13 and 15, but FontSizeHandler overwrites both on every build and keeps the
     * header two points above the data size.
     */
    private int headerSize=15;
    private int dataSize=13;
    /**
     * Black is the font colour for most text. The " : " cells in the personal and horoscope rows
     * set no colour and use the default instead.
     */
    DeviceRgb deviceRgb=new DeviceRgb(0,0,0);
    /**
     * Photo height in points, set by ImageSizeInitializer. On a new instance it stays 0 if the
     * size key matches none of its cases.
     */
    int Image_height;
    /**
     * Photo corner in points, measured from the page's bottom-left corner. ImageAlignmentHandler
     * overwrites both values, so the starting 300 and 550 are used only when the size key matches
     * none of its cases.
     */
    int leftMarginImage=300;
    int bottomMarginImage=550;
    /**
     * The context is used to build the SharedPrefManager and to show a Toast during the label
     * scan.
     */
    public SimpleTemplates(Context context) {
        this.context = context;


    }

    /**
     * This builds the biodata PDF. It starts on an A4 page and switches to A3 when there are more
     * than 20 detail rows. photoBytes holds the photo image bytes and frame holds the background
     * image bytes. Both are decoded by ImageDataFactory, which fails on data it cannot read. The
     * label lists are read from Common, and the fixed fields come from the CreateBioDataHelper
     * instance.
     */
    public void simple_Template_2(PdfDocument pdfDocument, Document document,byte[] photoBytes,byte[] frame) throws IOException {
        int detailRows;
      // This starts as A4 and may be replaced by A3 further down. The frame image is scaled to
      // whatever size this variable holds when the frame is added.
      PageSize pageSize=PageSize.A4;
        pdfDocument.setDefaultPageSize(pageSize);
        SharedPrefManager sharedPrefManager=new SharedPrefManager(context);
        // All three handlers must run before any cell is built, because every cell and the photo
        // read the fields they set. The photo size key is read twice: once for the height and once
        // for the position.
        ImageSizeInitializer(sharedPrefManager.getPhotoSize());
        ImageAlignmentHandler(sharedPrefManager.getPhotoSize());
        FontSizeHandler(sharedPrefManager.getFontSize());
          CreateBioDataHelper createBioData=CreateBioDataHelper.getInstance();
        // The photo bytes are decoded here even when the shape preference later hides the photo.
        // They must therefore be readable image data in every case, or this line throws.
        ImageData photoData= ImageDataFactory.create(photoBytes);
        Image photoImage=new Image(photoData);

        // The three columns below always add up to this width. That way the single-column heading
        // tables and the three-column row tables share the same right edge.
        float pageWidth=523;
        float[] titleWidths={pageWidth};
        Table titleTable=new Table(titleWidths);
        titleTable.setWidth(pageWidth);
        titleTable.setFixedLayout();

        // The title and the "Personal Details" heading sit in one table, so the A3 branch moves
        // them together when it sets this table's margins.
        titleTable.addCell(new Cell().setPaddingBottom(2)
                .add(new Paragraph("Biodata").setMarginTop(10)
                        .setTextAlignment(TextAlignment.CENTER).setBold().setFontSize(18))
                .setBorder(Border.NO_BORDER));

        titleTable.addCell(new Cell().setPaddingBottom(2).setPaddingTop(3)
                .add(new Paragraph("Personal Details").setBold().setFontColor(deviceRgb).setMarginLeft(0).setFontSize(headerSize)).setBorder(Border.NO_BORDER));
        // label column width follows the longest label, capped at 25 characters
        int maxLength=16;
        // Within a loop, a label of 25 or more characters pins the value at 25, even if a later
        // label is longer. Example: labels of 12, 19 and 22 characters give 22. Adding one of 31
        // gives 25. With none longer than 16, the value stays 16.
        for (int i=0; i< Common.edit_personalDetailsList.size(); i++){
            if(Common.edit_personalDetailsList.get(i).getLabel().length()>maxLength){
                maxLength=Common.edit_personalDetailsList.get(i).getLabel().length();
            }
            if(Common.edit_personalDetailsList.get(i).getLabel().length()>=25){
                maxLength=25;
            }
        }

        // This guard skips the scan once the cap is reached. Skipping cannot change the result,
        // because any longer label would be pinned back to 25 anyway.
        if(maxLength<25) {
            for (int i = 0; i < Common.edit_educationDetailsList.size(); i++) {
                if (Common.edit_educationDetailsList.get(i).getLabel().length() > maxLength) {
                    maxLength = Common.edit_educationDetailsList.get(i).getLabel().length();
                }
                if (Common.edit_educationDetailsList.get(i).getLabel().length()>= 25) {
                    maxLength = 25;
                }
            }

        }
        // familyOtherRows counts only family and other rows. The "Family Details" heading is added
        // only when at least one of those two lists has entries.
        int familyOtherRows=Common.edit_familyDetailsList.size()+Common.edit_otherDetailsList.size();
        if(maxLength<25) {
            for (int i = 0; i < Common.edit_familyDetailsList.size(); i++) {
                if (Common.edit_familyDetailsList.get(i).getLabel().length() > maxLength) {
                    maxLength = Common.edit_familyDetailsList.get(i).getLabel().length();
                }
                if (Common.edit_familyDetailsList.get(i).getLabel().length()>= 25) {
                    maxLength = 25;
                }
            }


        }

        if(maxLength<25) {
            for (int i = 0; i < Common.edit_horoscopeDetailsList.size(); i++) {
                if (Common.edit_horoscopeDetailsList.get(i).getLabel().length() > maxLength) {
                    Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                    maxLength = Common.edit_horoscopeDetailsList.get(i).getLabel().length();
                }
                if (Common.edit_horoscopeDetailsList.get(i).getLabel().length()>= 25) {
                    maxLength = 25;
                }
            }

        }

        if(maxLength<25) {
            for (int i = 0; i < Common.edit_otherDetailsList.size(); i++) {
                if (Common.edit_otherDetailsList.get(i).getLabel().length() > maxLength) {
                    maxLength = Common.edit_otherDetailsList.get(i).getLabel().length();
                }
                if (Common.edit_otherDetailsList.get(i).getLabel().length()>= 25) {
                    maxLength = 25;
                }
            }

        }


        // Each character of the longest label gets six points. A 20-character label gives c1 = 120
        // and c3 = 523 - 10 - 120 = 393. The floor of 16 gives 96 and 417, and the cap of 25 gives
        // 150 and 363.
        float c1=maxLength*6;
        float c2=10;
        float c3=pageWidth-c2-c1;
        float[] columnWidths = {c1, c2, c3};
        // This table sets no explicit width, but its columns already add up to pageWidth.
        Table fixedRowsTable=new Table(columnWidths);
        fixedRowsTable.setMarginLeft(0);
        fixedRowsTable.setFixedLayout();




        // Each fixed row is three cells: a label, a centred colon and a value from the
        // CreateBioDataHelper singleton. These rows are not counted in detailRows, so they never
        // push the page to A3.
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph("Full Name")
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(" :    ")
                        .setFontColor(deviceRgb).setTextAlignment(TextAlignment.CENTER).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(createBioData.getName())
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));


        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph("Religion")
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(" :    ")
                        .setFontColor(deviceRgb).setTextAlignment(TextAlignment.CENTER).setFontSize(dataSize))

                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(createBioData.getCaste())
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));



        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph("Caste")
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(" :    ")
                        .setFontColor(deviceRgb).setTextAlignment(TextAlignment.CENTER).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(createBioData.getSubCaste())
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));

        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph("Date of Birth")
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(" :    ")
                        .setFontColor(deviceRgb).setTextAlignment(TextAlignment.CENTER).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(createBioData.getDob())
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));



        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph("Height")
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(" :    ")
                        .setFontColor(deviceRgb).setTextAlignment(TextAlignment.CENTER).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(createBioData.getHeight())
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));



        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph("Blood Group")
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(" :    ")
                        .setFontColor(deviceRgb).setTextAlignment(TextAlignment.CENTER).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(createBioData.getBlood_group())
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));


        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph("Complexion")
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(" :    ")
                        .setFontColor(deviceRgb).setTextAlignment(TextAlignment.CENTER).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));
        fixedRowsTable.addCell(new Cell()
                .add(new Paragraph(createBioData.getComplexion())
                        .setFontColor(deviceRgb).setFontSize(dataSize))
                .setBorder(Border.NO_BORDER));


        // Personal and education rows share this table. Cells fill the columns in order, so each
        // loop pass must add exactly three cells, or every later row shifts by a column.
        float[] personalEducationWidths = {c1, c2, c3};
        Table personalEducationTable=new Table(personalEducationWidths);
        personalEducationTable.setWidth(pageWidth);
        personalEducationTable.setMarginLeft(0);
        personalEducationTable.setFixedLayout();

        // detailRows counts all detail rows; many rows switch the page to A3
        detailRows=0;
        // Each list entry adds one to the count, which equals three cells.
        for(int i=0;i<Common.edit_personalDetailsList.size();i++ ) {
            detailRows++;
            personalEducationTable.addCell(new Cell()
                    .add(new Paragraph(Common.edit_personalDetailsList.get(i).getLabel())
                            .setFontColor(deviceRgb).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));



            personalEducationTable.addCell(new Cell()
                    .add(new Paragraph(" : ").setTextAlignment(TextAlignment.CENTER).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));



            personalEducationTable.addCell(new Cell()
                    .add(new Paragraph(Common.edit_personalDetailsList.get(i).getLabelValue())
                            .setFontColor(deviceRgb).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));
        }




        for(int i=0;i<Common.edit_educationDetailsList.size();i++ ) {
            detailRows++;
            personalEducationTable.addCell(new Cell()
                    .add(new Paragraph(Common.edit_educationDetailsList.get(i).getLabel())
                            .setFontColor(deviceRgb).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));



            personalEducationTable.addCell(new Cell()
                    .add(new Paragraph(" : ").setTextAlignment(TextAlignment.CENTER)
                                                                    .setFontColor(deviceRgb).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));



            personalEducationTable.addCell(new Cell()
                    .add(new Paragraph(Common.edit_educationDetailsList.get(i).getLabelValue())
                            .setFontColor(deviceRgb).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));
        }




        // Horoscope rows get their own table, placed after the personal and education rows, with
        // no heading of their own.
        float[] horoscopeWidths = {c1, c2, c3};
        Table horoscopeTable=new Table(horoscopeWidths);
        horoscopeTable.setWidth(pageWidth);
        horoscopeTable.setMarginLeft(0);
        horoscopeTable.setFixedLayout();

        for(int i=0;i<Common.edit_horoscopeDetailsList.size();i++ ) {
            detailRows++;
            horoscopeTable.addCell(new Cell()
                    .add(new Paragraph(Common.edit_horoscopeDetailsList.get(i).getLabel())
                            .setFontColor(deviceRgb).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));


            horoscopeTable.addCell(new Cell()
                    .add(new Paragraph(" : ").setTextAlignment(TextAlignment.CENTER).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));


            horoscopeTable.addCell(new Cell()
                    .add(new Paragraph(Common.edit_horoscopeDetailsList.get(i).getLabelValue())
                            .setFontColor(deviceRgb).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));

        }

        // This heading table is always built but is added only when familyOtherRows is positive.
        float[] familyTitleWidths = {pageWidth};
        Table familyTitleTable=new Table(familyTitleWidths);
        familyTitleTable.setWidth(pageWidth);
        familyTitleTable.setFixedLayout();


        familyTitleTable.addCell(new Cell()
                .add(new Paragraph("Family Details").setBold().setFontColor(deviceRgb).setMarginLeft(0).setFontSize(headerSize))
                .setBorder(Border.NO_BORDER));


        // Family rows and other rows share this table, with other rows following family rows under
        // the same heading. The table is still added when both lists are empty; it then holds no
        // cells.
        float[] familyOtherWidths = {c1, c2, c3};
        Table familyOtherTable=new Table(familyOtherWidths);
        familyOtherTable.setWidth(pageWidth);
        familyOtherTable.setMarginLeft(0);

        familyOtherTable.setFixedLayout();

        for(int i=0;i<Common.edit_familyDetailsList.size();i++ ) {
            detailRows++;
            familyOtherTable.addCell(new Cell()
                    .add(new Paragraph(Common.edit_familyDetailsList.get(i).getLabel())
                            .setFontColor(deviceRgb).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));


            familyOtherTable.addCell(new Cell()
                    .add(new Paragraph(" : ").setTextAlignment(TextAlignment.CENTER).setFontColor(deviceRgb).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));


            familyOtherTable.addCell(new Cell()
                    .add(new Paragraph(Common.edit_familyDetailsList.get(i).getLabelValue())
                            .setFontColor(deviceRgb).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));

        }

        for(int i=0;i<Common.edit_otherDetailsList.size();i++ ) {
            detailRows++;
            familyOtherTable.addCell(new Cell()
                    .add(new Paragraph(Common.edit_otherDetailsList.get(i).getLabel())
                            .setFontColor(deviceRgb).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));


            familyOtherTable.addCell(new Cell()
                    .add(new Paragraph(" : ").setTextAlignment(TextAlignment.CENTER).setFontColor(deviceRgb).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));


            familyOtherTable.addCell(new Cell()
                    .add(new Paragraph(Common.edit_otherDetailsList.get(i).getLabelValue())
                            .setFontColor(deviceRgb).setFontSize(dataSize))
                    .setBorder(Border.NO_BORDER));

        }
        photoImage.setHeight(Image_height);
        // Example: 8 personal, 5 education, 3 horoscope, 4 family and 1 other row make 21, so the
        // page becomes A3, while exactly 20 stays A4. The switch happens before any document.add
        // call, so the new default size applies when layout starts. The 45-point left margins and
        // the top margins then shift the content on the larger page.
        if(detailRows>20) {
            pageSize=PageSize.A3;
            pdfDocument.setDefaultPageSize(pageSize);
            personalEducationTable.setMarginLeft(45);
                titleTable.setMarginLeft(45);
                horoscopeTable.setMarginLeft(45);
            familyTitleTable.setMarginLeft(45);
            familyTitleTable.setMarginTop(14);
            fixedRowsTable.setMarginLeft(45);
            familyOtherTable.setMarginLeft(45);

            titleTable.setMarginTop(50);


        }
        // The frame is added first at the origin, so it lies beneath everything added later. It is
        // stretched to the page's exact width and height, for example 595 by 842 points on A4,
        // whatever the image's own proportions.
        ImageData imageData_frame= ImageDataFactory.create(frame);
        Image image_frame=new Image(imageData_frame);
        image_frame.setFixedPosition(0, 0);
        image_frame.scaleAbsolute(pageSize.getWidth(), pageSize.getHeight());
        document.add(image_frame);
        // The photo is placed at absolute coordinates measured from the bottom-left corner,
        // independent of where the tables end, at the margins that ImageAlignmentHandler set.
        photoImage.setFixedPosition(leftMarginImage, bottomMarginImage);
        document.add(titleTable);
        document.add(fixedRowsTable);
        document.add(personalEducationTable);
        document.add(horoscopeTable);
        // Only this heading depends on the row count. The family/other table itself is added
        // unconditionally on the next line.
        if(familyOtherRows>0) {
            document.add(familyTitleTable);
        }
        document.add(familyOtherTable);
        // The photo is the last element added, so it is drawn over the tables and the frame. It is
        // skipped only when the shape preference equals key_NoImage.
        if(!Objects.equals(sharedPrefManager.getPhotoShape(), Constants.key_NoImage))
        document.add(photoImage);

        // Closing the layout Document also closes pdfDocument and finishes the file. Nothing can
        // be added to either afterwards.
        document.close();




    }

    /**
     * The two sizes are derived from one preference: a value of 12 gives data text of 12 and
     * section headings of 14. The "Biodata" title keeps its fixed size of 18.
     */
    private void FontSizeHandler(int fontSize) {
      dataSize=fontSize;
      headerSize=fontSize+2;
    }

    /**
     * Each size step up moves the corner 10 points left and 10 points down. Together with
     * ImageSizeInitializer's 10-point height steps, this keeps the top edge fixed: 540 + 180, 530
     * + 190, 520 + 200 and 550 + 170 all equal 720. A key outside the four cases keeps the
     * previous values. A null key makes the switch throw NullPointerException.
     */
    private void ImageAlignmentHandler(String photoSize) {
          switch (photoSize){
              case Constants.key_Size_Default:
                  leftMarginImage=365;
                  bottomMarginImage=540;
                  break;
              case Constants.key_Size_Increase_1x:
                  leftMarginImage=355;
                  bottomMarginImage=530;
                  break;
              case Constants.key_Size_Increase_2x:
                  leftMarginImage=345;
                  bottomMarginImage=520;
                  break;
              case Constants.key_Size_Decrease_1x:
                  leftMarginImage=375;
                  bottomMarginImage=550;
                  break;
          }
    }

    /**
     * Heights run from 170 to 200 in 10-point steps and pair with the positions set in
     * ImageAlignmentHandler, which must receive the same key for the top edge to stay at 720. An
     * unmatched key keeps the previous height, and a null key throws NullPointerException.
     */
    public void ImageSizeInitializer(String s) {
        switch (s){
            case Constants.key_Size_Default:
                Image_height=180;
                break;
            case Constants.key_Size_Increase_1x:
                Image_height=190;
                break;
            case Constants.key_Size_Increase_2x:
                Image_height=200;
                break;
            case Constants.key_Size_Decrease_1x:
                Image_height=170;
                break;
        }
    }



}
