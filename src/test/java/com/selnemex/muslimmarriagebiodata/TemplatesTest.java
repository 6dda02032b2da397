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

import com.itextpdf.kernel.geom.Matrix;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfReader;
import com.itextpdf.kernel.pdf.canvas.parser.EventType;
import com.itextpdf.kernel.pdf.canvas.parser.PdfCanvasProcessor;
import com.itextpdf.kernel.pdf.canvas.parser.PdfTextExtractor;
import com.itextpdf.kernel.pdf.canvas.parser.data.ImageRenderInfo;
import com.itextpdf.kernel.pdf.canvas.parser.listener.IEventListener;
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
import java.util.Set;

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
        Constants.SelectedTemplate_handler = false;
        Constants.image_shape_tuner = false;
        Constants.image_size_tuner = false;
        Constants.font_size_tuner = false;
    }

    static Activity openTemplates() {
        AppDriver.dao().addBiodata(AppDriver.biodata("Imran", "0"));
        Activity home = AppDriver.launch();
        AppDriver.layout(home.findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.lin_create_bioData).performClick();
        return AppDriver.follow(home, TemplatesActivity.class);
    }

    static Dialog tuner(Activity screen, int menuItem) {
        shadowOf(screen).clickMenuItem(menuItem);
        Dialog dialog = AppDriver.dialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static void tick(Dialog dialog, int box) {
        ((CheckBox) dialog.findViewById(box)).setChecked(true);
    }

    /** The frame and photo a PDF page draws: x, y, width and centre colour of each image. */
    static List<float[]> images(PdfDocument document) {
        List<float[]> found = new ArrayList<>();
        new PdfCanvasProcessor(new IEventListener() {
            @Override
            public void eventOccurred(com.itextpdf.kernel.pdf.canvas.parser.data.IEventData data, EventType type) {
                if (type == EventType.RENDER_IMAGE) {
                    Matrix ctm = ((ImageRenderInfo) data).getImageCtm();
                    byte[] bytes = ((ImageRenderInfo) data).getImage().getImageBytes(true);
                    Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    int centre = image.getPixel(image.getWidth() / 2, image.getHeight() / 2) & 0xFFFFFF;
                    found.add(new float[]{ctm.get(Matrix.I31), ctm.get(Matrix.I32), ctm.get(Matrix.I11), centre});
                }
            }

            @Override
            public Set<EventType> getSupportedEvents() {
                return null;
            }
        }).processPageContent(document.getPage(1));
        return found;
    }

    static File makePdf(Activity templates, RecyclerView grid) {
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
        assertEquals(40, grid.getAdapter().getItemCount());
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.template_image)).getDrawable());
        SharedPrefManager prefs = new SharedPrefManager(templates);

        Dialog shape = tuner(templates, R.id.photo_style);
        assertTrue(((CheckBox) shape.findViewById(R.id.check_rounded_square)).isChecked());
        tick(shape, R.id.check_circle);
        assertEquals(Constants.key_2, prefs.getPhotoShape());
        tick(shape, R.id.check_square);
        assertEquals(Constants.key_3, prefs.getPhotoShape());
        assertFalse(((CheckBox) shape.findViewById(R.id.check_circle)).isChecked());
        assertFalse(((CheckBox) shape.findViewById(R.id.check_rounded_square)).isChecked());
        shape.findViewById(R.id.dismiss_btn).performClick();
        assertFalse(shape.isShowing());

        Dialog size = tuner(templates, R.id.image_size);
        assertTrue(((CheckBox) size.findViewById(R.id.Default)).isChecked());
        tick(size, R.id.increase_2x);
        assertEquals(Constants.key_Size_4, prefs.getPhotoSize());
        assertFalse(((CheckBox) size.findViewById(R.id.Default)).isChecked());
        size.findViewById(R.id.dismiss_btn).performClick();

        // Font size: 9 to 14, saved only by Save.
        Dialog font = tuner(templates, R.id.font_size);
        TextView shown = font.findViewById(R.id.font_size_view);
        assertEquals("12", shown.getText().toString());
        for (int i = 0; i < 4; i++) {
            font.findViewById(R.id.dec_size).performClick();
        }
        assertEquals("9", shown.getText().toString());
        assertEquals("Exceed Limit", ShadowToast.getTextOfLatestToast());
        font.findViewById(R.id.dismiss_btn).performClick();
        assertEquals(12, prefs.getFontSize());

        font = tuner(templates, R.id.font_size);
        shown = font.findViewById(R.id.font_size_view);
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
        grid.getChildAt(3).findViewById(R.id.template_image).performClick();
        Activity preview = AppDriver.follow(templates, PreviewOnViewActivity.class);

        ImageView frame = preview.findViewById(R.id.image_view_N);
        assertEquals(R.drawable.new_frame_nine, shadowOf(frame.getDrawable()).getCreatedFromResId());
        ImageView photo = preview.findViewById(R.id.user_image);
        assertEquals(View.VISIBLE, photo.getVisibility());
        int defaultSize = photo.getLayoutParams().width;
        LinearLayout details = preview.findViewById(R.id.my_lin);
        TextView name = (TextView) details.getChildAt(2);
        assertEquals("Full Name : Imran", name.getText().toString());
        assertEquals(sp(preview, 12), name.getTextSize(), 0.01);

        Dialog size = tuner(preview, R.id.image_size);
        assertTrue(Constants.image_size_tuner);
        tick(size, R.id.increase_2x);
        size.findViewById(R.id.dismiss_btn).performClick();
        assertEquals(defaultSize * 200 / 180, photo.getLayoutParams().width, 1);
        assertFalse(Constants.SelectedTemplate_handler);

        Dialog font = tuner(preview, R.id.font_size);
        font.findViewById(R.id.add_size).performClick();
        font.findViewById(R.id.save_btn).performClick();
        assertEquals(sp(preview, 13), ((TextView) details.getChildAt(2)).getTextSize(), 0.01);

        Dialog shape = tuner(preview, R.id.photo_style);
        tick(shape, R.id.check_no_image);
        shape.findViewById(R.id.dismiss_btn).performClick();
        assertEquals(View.GONE, photo.getVisibility());
        assertFalse(Constants.image_shape_tuner);

        // A font dialog cancelled in the preview must not make the templates screen's next
        // dialog redraw a preview.
        tuner(preview, R.id.font_size).findViewById(R.id.dismiss_btn).performClick();
        tuner(templates, R.id.photo_style).findViewById(R.id.dismiss_btn).performClick();
    }

    static float sp(Activity screen, int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, screen.getResources().getDisplayMetrics());
    }

    @Test
    public void pdfHoldsTheBiodataPhotoAndFrame() throws Exception {
        Activity templates = openTemplates();
        RecyclerView grid = AppDriver.layout(templates.findViewById(R.id.recycler_view));
        File pdf = makePdf(templates, grid);

        try (PdfDocument document = new PdfDocument(new PdfReader(pdf))) {
            String text = PdfTextExtractor.getTextFromPage(document.getPage(1));
            for (String expected : new String[]{"Full Name", "Imran", "Religion", "Sunni", "Caste", "Ansari",
                    "Date of Birth", "12-4-1995", "Height", "Blood Group", "B+", "Complexion", "Fair", "Hobby",
                    "Reading", "Family Details"}) {
                assertTrue(expected + " in " + text, text.contains(expected));
            }
            List<float[]> images = images(document);
            assertEquals(2, images.size());
            assertEquals(595, images.get(0)[2], 0.5);
            float[] photo = images.get(1);
            assertEquals(180, photo[2], 0.5);
            assertEquals(0x7080A0, (int) photo[3]);
            assertTrue(photo[0] >= 0 && photo[0] + photo[2] <= 595);
            assertTrue(photo[1] >= 0 && photo[1] + photo[2] <= 842);
        }
        // Back on the grid, making a PDF added no tile.
        assertEquals(40, grid.getAdapter().getItemCount());

        tick(tuner(templates, R.id.photo_style), R.id.check_no_image);
        try (PdfDocument document = new PdfDocument(new PdfReader(makePdf(templates, grid)))) {
            assertEquals(1, images(document).size());
        }
    }
}
