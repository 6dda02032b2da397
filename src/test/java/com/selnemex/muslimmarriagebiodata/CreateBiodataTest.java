/*
 * Exercises biodata creation end to end through the app's screens. Each test launches home, opens
 * the form through the add menu item, and works its widgets and dialogs. It then checks what ends
 * up in the database, in preferences and on the home list. The first test fills the form,
 * including the pickers, extra detail rows, a header rename and a photo, then saves and checks the
 * stored row and its listing. The second shows that validation errors and a missing network stop
 * the save with nothing written. The third shows that a renamed header persists when the form is
 * reopened.
 */
package com.selnemex.muslimmarriagebiodata;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnemex.muslimmarriagebiodata.Auth.APIModel.AddBiodata;
import com.selnemex.muslimmarriagebiodata.Runner.SharedPrefManager;
import com.selnemex.muslimmarriagebiodata.activities.CreateBioDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics gives bitmaps real pixels, so the photo's decoded size and byte length can be
 * asserted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateBiodataTest {

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String value(Activity screen, int id) {
        return value(screen.getWindow().getDecorView(), id);
    }

    static String value(View view, int id) {
        return AppDriver.text(view, id);
    }

    /** Adds an extra row to a section through its add button and the label dialog. */
    static View addRow(Activity form, int addButton, LinearLayout section, String label, String value) {
        // Assumes the dialog's add button appends the new row as the section's last child. That is
        // where the row is read from and its value filled in.
        form.findViewById(addButton).performClick();
        Dialog dialog = AppDriver.dialog();
        ((EditText) dialog.findViewById(R.id.label_input_receiver)).setText(label);
        dialog.findViewById(R.id.btn_add_label).performClick();
        View row = section.getChildAt(section.getChildCount() - 1);
        ((EditText) row.findViewById(R.id.add_more_TextInputEditText)).setText(value);
        return row;
    }

    /**
     * Clicking the menu item runs the home screen's menu handling. The follow call fails unless
     * the form was started.
     */
    static Activity openForm(Activity home) {
        shadowOf(home).clickMenuItem(R.id.menu_add);
        return AppDriver.follow(home, CreateBioDataActivity.class);
    }

    @Test
    public void newBiodataIsSavedFromTheFormAndListedAtHome() throws Exception {
        Activity home = AppDriver.launch();
        Activity form = openForm(home);

        type(form, R.id.name_input, "Zara Khan");
        AutoCompleteTextView caste = form.findViewById(R.id.caste_input);
        // Every caste in the string array is offered, one adapter item each.
        assertEquals(form.getResources().getStringArray(R.array.caste).length, caste.getAdapter().getCount());
        caste.setText("Sunni");
        type(form, R.id.sub_caste_input, "Ansari");
        AutoCompleteTextView days = form.findViewById(R.id.days_input);
        // Index 30 holds "31", so the day list starts at 1.
        assertEquals("31", days.getAdapter().getItem(30));
        days.setText("7");
        type(form, R.id.month, "March");
        type(form, R.id.year, "1996");

        // Height picker: the search box filters, a tap writes the field and closes the dialog.
        form.findViewById(R.id.height_input).performClick();
        // The query "5 FT  04" differs in case from the stored "5 ft  04 in" and still leaves
        // exactly one option. The list must be laid out before its child views exist.
        Dialog picker = AppDriver.dialog();
        ((EditText) picker.findViewById(R.id.search_work_role)).setText("5 FT  04");
        RecyclerView options = AppDriver.layout(picker.findViewById(R.id.rv_drop_down));
        assertEquals(1, options.getChildCount());
        options.getChildAt(0).performClick();
        assertEquals("5 ft  04 in", value(form, R.id.height_input));
        assertFalse(picker.isShowing());

        form.findViewById(R.id.birth_time).performClick();
        TimePickerDialog time = (TimePickerDialog) AppDriver.dialog();
        // 14:05 is shown as "02:05 PM", using a 12-hour clock, zero-padded fields and an AM/PM
        // suffix.
        time.updateTime(14, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("02:05 PM", value(form, R.id.birth_time));

        // Extra rows: added through the dialog, moved down and removed.
        LinearLayout personal = form.findViewById(R.id.layout_personal_details_list);
        View hobby = addRow(form, R.id.add_more_personal_btn, personal, "Hobby", "Reading");
        addRow(form, R.id.add_more_personal_btn, personal, "Languages", "Urdu");
        View extra = addRow(form, R.id.add_more_personal_btn, personal, "Extra", "x");
        // Removing the third row leaves two. Moving the first row down puts Languages on top and
        // Hobby's value, Reading, second. The first row hides its up arrow and the last row hides
        // its down arrow.
        extra.findViewById(R.id.remove_btn).performClick();
        assertEquals(2, personal.getChildCount());
        personal.getChildAt(0).findViewById(R.id.down_swap).performClick();
        assertEquals("Languages", value(personal.getChildAt(0), R.id.label_text_store));
        assertEquals("Reading", value(personal.getChildAt(1), R.id.add_more_TextInputEditText));
        assertEquals(View.GONE, personal.getChildAt(0).findViewById(R.id.up_swap).getVisibility());
        assertEquals(View.GONE, personal.getChildAt(1).findViewById(R.id.down_swap).getVisibility());
        assertNotNull(hobby);
        addRow(form, R.id.btn_add_more_family, form.findViewById(R.id.layout_family_details_list), "Father", "Salim");

        // Section header rename is kept in preferences.
        form.findViewById(R.id.pd_edit_btn).performClick();
        Dialog header = AppDriver.dialog();
        ((EditText) header.findViewById(R.id.header_name)).setText("About Me");
        header.findViewById(R.id.btn_save).performClick();
        assertEquals("About Me", value(form, R.id.label_personal_details));
        // The renamed header is stored in preferences as well as shown on screen.
        assertEquals("About Me", new SharedPrefManager(form).getHeader_PD());

        // Photo: the picker returns a square JPEG at most 512 x 512 and under 512 KB.
        File photo = AppDriver.pickPhoto(form, 1200, 800);
        // A 1200 x 800 source must come back as 512 x 512 and at most 512 * 1024 = 524288 bytes.
        Bitmap picked = BitmapFactory.decodeFile(photo.getPath());
        assertEquals(512, picked.getWidth());
        assertEquals(512, picked.getHeight());
        assertTrue(photo.length() <= 512 * 1024);
        assertNotNull(((ImageView) form.findViewById(R.id.bio_data_image)).getDrawable());

        // Saving first shows a dialog. The form finishes only after one second of main-looper time
        // has run.
        form.findViewById(R.id.save_btn).performClick();
        assertTrue(AppDriver.dialog().isShowing());
        AppDriver.wait(1);
        assertTrue(form.isFinishing());

        List<AddBiodata> saved = AppDriver.dao().getAllBiodatas();
        assertEquals(1, saved.size());
        AddBiodata row = saved.get(0);
        // The day, month name and year fields are joined with dashes into a single dob value.
        assertEquals("7-March-1996", row.getDob());
        assertEquals("02:05 PM", row.getBirthtime());
        assertEquals("0", row.getFlag());
        // The stored JSON keeps the on-screen order after the swap and leaves out the removed row.
        assertEquals("[{\"label\":\"Languages\",\"labelValue\":\"Urdu\"},{\"label\":\"Hobby\",\"labelValue\":\"Reading\"}]",
                row.getPersonaldetails());
        assertEquals("[{\"label\":\"Father\",\"labelValue\":\"Salim\"}]", row.getFamilydetails());
        // The photo is stored as Base64 text of a JPEG that is still 512 pixels wide.
        byte[] jpeg = android.util.Base64.decode(row.getImage(), android.util.Base64.DEFAULT);
        assertEquals(512, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());

        // Back on home, the new row is listed numbered 1, and its create button is visible because
        // the row is unpaid.
        AppDriver.resume(home);
        RecyclerView list = AppDriver.layout(home.findViewById(R.id.recyclerView));
        assertEquals(1, list.getChildCount());
        View listed = list.getChildAt(0);
        assertEquals("1", value(listed, R.id.counter));
        assertEquals("Zara Khan", value(listed, R.id.name));
        assertEquals("Sunni", value(listed, R.id.religion_caste));
        assertEquals("5 ft  04 in", value(listed, R.id.height));
        assertNotNull(((ImageView) listed.findViewById(R.id.image)).getDrawable());
        assertEquals(View.VISIBLE, listed.findViewById(R.id.lin_create_bioData).getVisibility());
    }

    @Test
    public void formChecksStopTheSaveAndWriteNothing() {
        Activity form = openForm(AppDriver.launch());

        form.findViewById(R.id.save_btn).performClick();
        // An empty name blocks the save with a field error.
        assertEquals("Fill up the Field", ((EditText) form.findViewById(R.id.name_input)).getError().toString());

        type(form, R.id.name_input, "Zara");
        // An extra row with an empty value also blocks the save, even once the name is filled.
        View empty = addRow(form, R.id.btn_add_more_other, form.findViewById(R.id.layout_other_details_list), "Address", "");
        form.findViewById(R.id.save_btn).performClick();
        assertEquals("Fill up the Field", ((EditText) empty.findViewById(R.id.add_more_TextInputEditText)).getError().toString());

        ((EditText) empty.findViewById(R.id.add_more_TextInputEditText)).setText("Pune");
        ConnectivityManager connectivity = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the save shows a dialog with a retry button instead of saving.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        form.findViewById(R.id.save_btn).performClick();
        Dialog shown = AppDriver.dialog();
        assertNotNull(shown.findViewById(R.id.btn_retry));
        assertTrue(shown.isShowing());

        // Two seconds pass with the form still open and no row written.
        AppDriver.wait(2);
        assertFalse(form.isFinishing());
        assertTrue(AppDriver.dao().getAllBiodatas().isEmpty());
    }

    @Test
    public void renamedHoroscopeHeaderShowsOnTheNextOpen() {
        Activity home = AppDriver.launch();
        Activity form = openForm(home);
        form.findViewById(R.id.Hd_edit_btn).performClick();
        Dialog header = AppDriver.dialog();
        ((EditText) header.findViewById(R.id.header_name)).setText("Stars");
        header.findViewById(R.id.btn_save).performClick();
        assertEquals("Stars", value(form, R.id.hd_text_view));
        // A new form opened from home shows the saved name, so the name is read back when the form
        // is built.
        form.finish();

        assertEquals("Stars", value(openForm(home), R.id.hd_text_view));
    }
}
