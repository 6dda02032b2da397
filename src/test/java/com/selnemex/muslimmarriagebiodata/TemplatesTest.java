/*
 * Drives the app through Robolectric from the home list into the templates grid, the preview
 * screen and PDF export, and checks what each screen shows and stores. openTemplates saves a
 * biodata, launches home and taps its first row's create button. makePdf then taps the first
 * tile's PDF button and checks the viewer intent it starts. The photo-shape, photo-size and
 * font-size dialogs are opened from the options menu by tuner, and their choices are read back
 * through SharedPrefManager, while four static Constants flags shared with the app are cleared
 * before each test. Generated PDFs are read with PdfReader: text by PdfTextExtractor, and placed
 * images by parsing page 1's content stream.
 */
package com.selnemex.muslimmarriagebiodata;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.selnemex.muslimmarriagebiodata.Auth.APIModel.AddBiodata;
import com.selnemex.muslimmarriagebiodata.Runner.Constants;
import com.selnemex.muslimmarriagebiodata.Runner.SharedPrefManager;
import com.selnemex.muslimmarriagebiodata.activities.PreviewOnViewActivity;
import com.selnemex.muslimmarriagebiodata.activities.TemplatesActivity;
import com.selnemex.muslimmarriagebiodata.activities.ViewPDFActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6-8: templates grid, tuner dialogs, preview and the PDF. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplatesTest {

    @Before
    public void clearTunerFlags() {
        // These four flags are static fields the app reads and writes, and the tests below assert
        // on three of them, so each test clears all four before opening any screen.
        Constants.SelectedTemplate_handler = false;
        Constants.image_shape_tuner = false;
        Constants.image_size_tuner = false;
        Constants.font_size_tuner = false;
    }

    static Activity openTemplates() {
        // Uses the default biodata named Imran; the PDF tests look for its values in the page
        // text.
        return openTemplates(AppDriver.biodata("Imran", "0"));
    }

    static Activity openTemplates(AddBiodata biodata) {
        // The biodata is stored before launch, so the home list shows it as row 0, whose create
        // button leads to the templates screen that follow returns.
        AppDriver.dao().addBiodata(biodata);
        Activity home = AppDriver.launch();
        AppDriver.layout(home.findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.lin_create_bioData).performClick();
        return AppDriver.follow(home, TemplatesActivity.class);
    }

    static Dialog tuner(Activity screen, int menuItem) {
        // Opens a tuner from the screen's options menu, then fetches the dialog that click shows;
        // it must already be showing, or the test fails here.
        shadowOf(screen).clickMenuItem(menuItem);
        Dialog dialog = AppDriver.dialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Checking a box fires its change listener, which is how the dialogs react; the tests read the
     * saved choice straight after the tick, before any dismiss.
     */
    static void tick(Dialog dialog, int box) {
        ((CheckBox) dialog.findViewById(box)).setChecked(true);
    }

    /** The frame and photo a PDF page draws: x, y, width, height and centre colour of each image. */
    static List<float[]> images(PdfReader pdf) throws Exception {
        List<float[]> found = new ArrayList<>();
        // Only page 1 is searched; its XObject dictionary maps each name drawn by Do to its image
        // stream.
        PdfDictionary xObjects = pdf.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        // Matches an image placement: a scale-only matrix "a 0 0 d e f cm" followed by "/Name Do",
        // so group 1 is width, 2 height, 3 and 4 the lower-left x and y, and 5 the XObject name. A
        // rotated or skewed matrix would not match. The content is read as ISO-8859-1 so each byte
        // becomes one char and the numbers reach the regex unchanged.
        Matcher drawn = Pattern.compile("([-\\d.]+) 0 0 ([-\\d.]+) ([-\\d.]+) ([-\\d.]+) cm\\s*/(\\S+) Do")
                .matcher(new String(pdf.getPageContent(1), "ISO-8859-1"));
        while (drawn.find()) {
            PRStream stream = (PRStream) PdfReader.getPdfObject(xObjects.get(new PdfName(drawn.group(5))));
            int width = stream.getAsNumber(PdfName.WIDTH).intValue();
            int height = stream.getAsNumber(PdfName.HEIGHT).intValue();
            int centre;
            // JPEG-encoded images are decoded to a Bitmap and sampled at the centre pixel; the
            // mask drops alpha, so the value compares as 0xRRGGBB.
            if (PdfName.DCTDECODE.equals(stream.get(PdfName.FILTER))) {
                byte[] jpeg = PdfReader.getStreamBytesRaw(stream);
                centre = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(width / 2, height / 2) & 0xFFFFFF;
            } else {
                // Any other image is read as decoded bytes, three per pixel in row order, taken at
                // row height/2 and column width/2. For a 4x2 image, at = 3*(1*4+2) = 18.
                byte[] rgb = PdfReader.getStreamBytes(stream);
                int at = 3 * (height / 2 * width + width / 2);
                centre = (rgb[at] & 0xFF) << 16 | (rgb[at + 1] & 0xFF) << 8 | (rgb[at + 2] & 0xFF);
            }
            // Stored as x, y, width, height and centre colour, in the order the page draws them,
            // which is the order the tests index.
            found.add(new float[]{Float.parseFloat(drawn.group(3)), Float.parseFloat(drawn.group(4)),
                    Float.parseFloat(drawn.group(1)), Float.parseFloat(drawn.group(2)), centre});
        }
        return found;
    }

    static File makePdf(Activity templates, RecyclerView grid) {
        // Taps the first tile's PDF button. The viewer intent must carry a name starting with "
        // Biodata ", flag "0" and a path equal to that name plus .pdf in the BioDataPDF external
        // files directory.
        grid.getChildAt(0).findViewById(R.id.create_pdf_button).performClick();
        Intent viewer = shadowOf(templates).getNextStartedActivity();
        assertEquals(ViewPDFActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("PdfFileName").startsWith(" Biodata "));
        assertEquals("0", viewer.getStringExtra("flag"));
        File pdf = new File(viewer.getStringExtra("PdfFilePath"));
        assertEquals(new File(templates.getExternalFilesDir("BioDataPDF"), viewer.getStringExtra("PdfFileName") + ".pdf"), pdf);
        return pdf;
    }

    @Test
    public void gridShowsEveryTemplateAndTheTunersKeepTheirChoices() {
        Activity templates = openTemplates();
        RecyclerView grid = AppDriver.layout(templates.findViewById(R.id.recycler_view));
        // All 40 templates are adapter items, and the first laid-out tile has its image set.
        assertEquals(40, grid.getAdapter().getItemCount());
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.template_image)).getDrawable());
        SharedPrefManager prefs = new SharedPrefManager(templates);

        Dialog shape = tuner(templates, R.id.photo_style);
        // Rounded square is ticked on a fresh start. The boxes act as one choice, so ticking
        // square saves it and clears the other two.
        assertTrue(((CheckBox) shape.findViewById(R.id.check_rounded_square)).isChecked());
        tick(shape, R.id.check_circle);
        assertEquals(Constants.key_CircleShape, prefs.getPhotoShape());
        tick(shape, R.id.check_square);
        assertEquals(Constants.key_SquareShape, prefs.getPhotoShape());
        assertFalse(((CheckBox) shape.findViewById(R.id.check_circle)).isChecked());
        assertFalse(((CheckBox) shape.findViewById(R.id.check_rounded_square)).isChecked());
        shape.findViewById(R.id.dismiss_btn).performClick();
        assertFalse(shape.isShowing());

        Dialog size = tuner(templates, R.id.image_size);
        // Default is the starting size; picking 2x saves it and unticks Default.
        assertTrue(((CheckBox) size.findViewById(R.id.Default)).isChecked());
        tick(size, R.id.increase_2x);
        assertEquals(Constants.key_Size_Increase_2x, prefs.getPhotoSize());
        assertFalse(((CheckBox) size.findViewById(R.id.Default)).isChecked());
        size.findViewById(R.id.dismiss_btn).performClick();

        // Font size: 9 to 14, saved only by Save.
        Dialog font = tuner(templates, R.id.font_size);
        TextView shown = font.findViewById(R.id.font_size_view);
        // The dialog opens at the saved size of 12. Four presses of minus go 11, 10, 9, and the
        // fourth, at the floor, leaves 9 and shows the toast.
        assertEquals("12", shown.getText().toString());
        for (int i = 0; i < 4; i++) {
            font.findViewById(R.id.dec_size).performClick();
        }
        assertEquals("9", shown.getText().toString());
        assertEquals("Exceed Limit", ShadowToast.getTextOfLatestToast());
        // Dismiss drops the unsaved 9, so the stored size stays 12.
        font.findViewById(R.id.dismiss_btn).performClick();
        assertEquals(12, prefs.getFontSize());

        font = tuner(templates, R.id.font_size);
        shown = font.findViewById(R.id.font_size_view);
        // The new dialog starts again from 12. Three presses of plus go 13, then 14, then stay at
        // the ceiling of 14, which Save stores before closing the dialog.
        for (int i = 0; i < 3; i++) {
            font.findViewById(R.id.add_size).performClick();
        }
        assertEquals("14", shown.getText().toString());
        font.findViewById(R.id.save_btn).performClick();
        assertEquals(14, prefs.getFontSize());
        assertFalse(font.isShowing());
    }

    @Test
    public void previewShowsTheTemplateAndRedrawsWhenATunerCloses() {
        Activity templates = openTemplates();
        RecyclerView grid = AppDriver.layout(templates.findViewById(R.id.recycler_view));
        // Child 3 is the fourth tile. Tapping its image opens the preview, whose frame must come
        // from new_frame_nine.
        grid.getChildAt(3).findViewById(R.id.template_image).performClick();
        Activity preview = AppDriver.follow(templates, PreviewOnViewActivity.class);

        ImageView frame = preview.findViewById(R.id.image_view_N);
        assertEquals(R.drawable.new_frame_nine, shadowOf(frame.getDrawable()).getCreatedFromResId());
        ImageView photo = preview.findViewById(R.id.user_image);
        assertEquals(View.VISIBLE, photo.getVisibility());
        // The photo's starting width is kept to check the 2x scaling against.
        int defaultSize = photo.getLayoutParams().width;
        LinearLayout details = preview.findViewById(R.id.my_lin);
        // Child 2 of the details column is the name row, drawn at the saved 12 sp.
        TextView name = (TextView) details.getChildAt(2);
        assertEquals("Full Name : Imran", name.getText().toString());
        assertEquals(sp(preview, 12), name.getTextSize(), 0.01);

        Dialog size = tuner(preview, R.id.image_size);
        // Opening the size tuner from the preview sets this flag. Closing the dialog redraws the
        // preview and leaves SelectedTemplate_handler false.
        assertTrue(Constants.image_size_tuner);
        tick(size, R.id.increase_2x);
        size.findViewById(R.id.dismiss_btn).performClick();
        // The width grows by 200/180: a default of 180 px becomes 200 px. The delta of 1 allows
        // for integer rounding.
        assertEquals(defaultSize * 200 / 180, photo.getLayoutParams().width, 1);
        assertFalse(Constants.SelectedTemplate_handler);

        Dialog font = tuner(preview, R.id.font_size);
        font.findViewById(R.id.add_size).performClick();
        font.findViewById(R.id.save_btn).performClick();
        // One plus and Save raise the font from 12 to 13 sp, and the redrawn name row uses it.
        assertEquals(sp(preview, 13), ((TextView) details.getChildAt(2)).getTextSize(), 0.01);

        Dialog shape = tuner(preview, R.id.photo_style);
        tick(shape, R.id.check_no_image);
        shape.findViewById(R.id.dismiss_btn).performClick();
        // The no-image shape hides the photo with GONE, and the dismiss clears image_shape_tuner.
        assertEquals(View.GONE, photo.getVisibility());
        assertFalse(Constants.image_shape_tuner);

        // A font dialog cancelled in the preview must not make the templates screen's next
        // dialog redraw a preview.
        tuner(preview, R.id.font_size).findViewById(R.id.dismiss_btn).performClick();
        // No assertion follows: this step fails only if the dismiss on the templates screen
        // throws.
        tuner(templates, R.id.photo_style).findViewById(R.id.dismiss_btn).performClick();
    }

    static float sp(Activity screen, int size) {
        // Converts sp to pixels with the screen's display metrics, the unit getTextSize returns,
        // so the comparisons hold at any density.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, screen.getResources().getDisplayMetrics());
    }

    @Test
    public void pdfHoldsTheBiodataPhotoAndFrame() throws Exception {
        Activity templates = openTemplates();
        RecyclerView grid = AppDriver.layout(templates.findViewById(R.id.recycler_view));
        File pdf = makePdf(templates, grid);

        PdfReader document = new PdfReader(pdf.getPath());
        // 595 by 842 points is the A4 page size.
        assertEquals(595, document.getPageSize(1).getWidth(), 0.5);
        assertEquals(842, document.getPageSize(1).getHeight(), 0.5);
        String text = new PdfTextExtractor(document).getTextFromPage(1);
        // Each label and value of the default biodata must be in the page text; the message shows
        // the whole text on failure.
        for (String expected : new String[]{"Full Name", "Imran", "Religion", "Sunni", "Caste", "Ansari",
                "Date of Birth", "12-4-1995", "Height", "Blood Group", "B+", "Complexion", "Fair", "Hobby",
                "Reading", "Family Details"}) {
            assertTrue(expected + " in " + text, text.contains(expected));
        }
        List<float[]> images = images(document);
        // Two images are drawn: first the frame, stretched to the full page, then the photo, 180
        // points wide, with a fixed centre colour and lying wholly on the page.
        assertEquals(2, images.size());
        assertEquals(595, images.get(0)[2], 0.5);
        assertEquals(842, images.get(0)[3], 0.5);
        float[] photo = images.get(1);
        assertEquals(180, photo[2], 0.5);
        assertEquals(0x7080A0, (int) photo[4]);
        assertTrue(photo[0] >= 0 && photo[0] + photo[2] <= 595);
        assertTrue(photo[1] >= 0 && photo[1] + photo[3] <= 842);
        // Back on the grid, making a PDF added no tile.
        assertEquals(40, grid.getAdapter().getItemCount());

        // The shape is saved as soon as the box is ticked, without a dismiss, so the next PDF
        // draws the frame only.
        tick(tuner(templates, R.id.photo_style), R.id.check_no_image);
        assertEquals(1, images(new PdfReader(makePdf(templates, grid).getPath())).size());
    }

    @Test
    public void moreThanTwentyDetailRowsMakeAnA3Page() throws Exception {
        // 17 personal rows and one in each of the other four sections: 21 in all.
        StringBuilder rows = new StringBuilder("[");
        // Builds a JSON array of 17 label/value objects. Row 1 is {"label":"Row
        // 1","labelValue":"Value 1"}, and each later row is preceded by a comma.
        for (int i = 1; i <= 17; i++) {
            rows.append(i > 1 ? "," : "").append("{\"label\":\"Row ").append(i).append("\",\"labelValue\":\"Value ").append(i).append("\"}");
        }
        AddBiodata biodata = AppDriver.biodata("Imran", "0");
        biodata.personaldetails = rows.append("]").toString();
        Activity templates = openTemplates(biodata);
        PdfReader document = new PdfReader(makePdf(templates, AppDriver.layout(templates.findViewById(R.id.recycler_view))).getPath());

        // The extra rows still fit on one page, which grows to 842 by 1190 points. The frame is
        // stretched to the same size, and the last row and the family heading still appear.
        assertEquals(1, document.getNumberOfPages());
        assertEquals(842, document.getPageSize(1).getWidth(), 0.5);
        assertEquals(1190, document.getPageSize(1).getHeight(), 0.5);
        float[] frame = images(document).get(0);
        assertEquals(842, frame[2], 0.5);
        assertEquals(1190, frame[3], 0.5);
        String text = new PdfTextExtractor(document).getTextFromPage(1);
        assertTrue(text, text.contains("Row 17") && text.contains("Value 17") && text.contains("Family Details"));
    }

    @Test
    public void aLabelAtTheTwentyFiveCharacterCapKeepsTheFamilyHeading() throws Exception {
        AddBiodata biodata = AppDriver.biodata("Imran", "0");
        // One personal row with a long label; the page text must still hold its value and the
        // Family Details heading after it.
        biodata.personaldetails = "[{\"label\":\"Languages spoken at home ok\",\"labelValue\":\"Urdu\"}]";
        Activity templates = openTemplates(biodata);
        PdfReader document = new PdfReader(makePdf(templates, AppDriver.layout(templates.findViewById(R.id.recycler_view))).getPath());
        String text = new PdfTextExtractor(document).getTextFromPage(1);
        assertTrue(text, text.contains("Urdu") && text.contains("Family Details"));
    }
}
