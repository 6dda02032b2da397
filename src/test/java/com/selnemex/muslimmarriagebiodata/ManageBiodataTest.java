/*
 * Tests editing, deleting and copying a stored biodata from the buttons on its home-list row, then
 * checks both the database and the list. Rows are seeded through AppDriver.biodata before home is
 * launched, so the list holds them from the start. Editing goes through the form and a one-second
 * save. Deleting and copying act directly from the list.
 */
package com.selnemex.muslimmarriagebiodata;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selnemex.muslimmarriagebiodata.Auth.APIModel.AddBiodata;
import com.selnemex.muslimmarriagebiodata.Auth.config.BiodataApiSet;
import com.selnemex.muslimmarriagebiodata.activities.CreateBioDataActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 3-5: edit, delete and copy, from the home list's row buttons. */
@RunWith(RobolectricTestRunner.class)
public class ManageBiodataTest {

    /**
     * Lays the list out on every read, so rows added or removed since the last read exist as child
     * views.
     */
    static RecyclerView homeList(Activity home) {
        return AppDriver.layout(home.findViewById(R.id.recyclerView));
    }

    @Test
    public void editOpensTheFilledFormAndUpdatesTheRow() {
        AppDriver.dao().addBiodata(AppDriver.biodata("Imran", "0"));
        Activity home = AppDriver.launch();
        // The edit button is clicked on an unpaid row, seeded with flag "0".
        homeList(home).getChildAt(0).findViewById(R.id.lin_edit_btn).performClick();
        Activity form = AppDriver.follow(home, CreateBioDataActivity.class);
        View page = form.getWindow().getDecorView();

        // For an existing row, the form labels its save button "Update!" and fills each field from
        // the row.
        assertEquals("Update!", AppDriver.text(page, R.id.save_btn));
        assertEquals("Imran", AppDriver.text(page, R.id.name_input));
        // The stored dob "12-4-1995" is split back into day, month and year fields.
        assertEquals("12", AppDriver.text(page, R.id.days_input));
        assertEquals("4", AppDriver.text(page, R.id.month));
        assertEquals("1995", AppDriver.text(page, R.id.year));
        assertEquals("Ansari", AppDriver.text(page, R.id.sub_caste_input));
        assertEquals("Father Imran", AppDriver.text(page, R.id.father_name_input));
        LinearLayout family = form.findViewById(R.id.layout_family_details_list);
        // The seeded family JSON becomes one extra row, with label Hobby and value Reading.
        assertEquals(1, family.getChildCount());
        assertEquals("Hobby", AppDriver.text(family.getChildAt(0), R.id.label_text_store));
        assertEquals("Reading", AppDriver.text(family.getChildAt(0), R.id.add_more_TextInputEditText));

        ((EditText) form.findViewById(R.id.name_input)).setText("Imran Ali");
        ((EditText) form.findViewById(R.id.education_level)).setText("Diploma/ITI");
        ((EditText) family.getChildAt(0).findViewById(R.id.add_more_TextInputEditText)).setText("Cricket");
        form.findViewById(R.id.save_btn).performClick();
        AppDriver.wait(1);
        assertTrue(form.isFinishing());

        AddBiodata row = AppDriver.dao().getAllBiodatas().get(0);
        assertEquals("Imran Ali", row.getName());
        assertEquals("Diploma/ITI", row.getEducation());
        // Saving rewrites the JSON from the edited row value and keeps the row unpaid.
        assertEquals("[{\"label\":\"Hobby\",\"labelValue\":\"Cricket\"}]", row.getFamilydetails());
        assertEquals("0", row.getFlag());
        AppDriver.resume(home);
        assertEquals("Imran Ali", AppDriver.text(homeList(home).getChildAt(0), R.id.name));
    }

    @Test
    public void deleteRemovesAnUnpaidRowAndKeepsAPaidOne() {
        BiodataApiSet dao = AppDriver.dao();
        dao.addBiodata(AppDriver.biodata("Ayesha", "0"));
        dao.addBiodata(AppDriver.biodata("Bilal", "1"));
        dao.addBiodata(AppDriver.biodata("Sana", "0"));
        Activity home = AppDriver.launch();

        // Deleting unpaid Ayesha at position 0 leaves Bilal and Sana, renumbered 1 and 2, in both
        // the list and the database.
        homeList(home).getChildAt(0).findViewById(R.id.lin_delete_btn).performClick();
        RecyclerView list = homeList(home);
        assertEquals(2, list.getChildCount());
        assertEquals("Bilal", AppDriver.text(list.getChildAt(0), R.id.name));
        assertEquals("1", AppDriver.text(list.getChildAt(0), R.id.counter));
        assertEquals("2", AppDriver.text(list.getChildAt(1), R.id.counter));
        assertEquals(2, dao.getAllBiodatas().size());

        list.getChildAt(0).findViewById(R.id.lin_delete_btn).performClick();
        // A paid row refuses deletion with a toast, and nothing changes.
        assertEquals("Can not delete Paid Biodata", ShadowToast.getTextOfLatestToast());
        assertEquals(2, homeList(home).getChildCount());
        assertEquals(2, dao.getAllBiodatas().size());

        // The rows after a deleted one act on their new positions.
        homeList(home).getChildAt(1).findViewById(R.id.lin_delete_btn).performClick();
        // Sana was at position 1 after the first delete and is the one removed, so each row's
        // button acts on its current position.
        List<AddBiodata> left = dao.getAllBiodatas();
        assertEquals(1, left.size());
        assertEquals("Bilal", left.get(0).getName());
    }

    @Test
    public void copyOfAPaidRowIsANewUnpaidRow() {
        AddBiodata paid = AppDriver.biodata("Ayesha", "1");
        // The paid row has a PDF path and filename, which the copy must not inherit.
        paid.path = "/files/BioDataPDF/ Biodata 1.pdf";
        paid.filename = " Biodata 1";
        AppDriver.dao().addBiodata(paid);
        Activity home = AppDriver.launch();

        homeList(home).getChildAt(0).findViewById(R.id.lin_copy_btn).performClick();

        List<AddBiodata> rows = AppDriver.dao().getAllBiodatas();
        assertEquals(2, rows.size());
        // The copy is appended after the original with the same content, flag "0", and an empty
        // path and filename.
        AddBiodata copy = rows.get(1);
        assertEquals("Ayesha", copy.getName());
        assertEquals("Father Ayesha", copy.getFatherName());
        assertEquals("Engineer", copy.getEducation());
        assertEquals(rows.get(0).getFamilydetails(), copy.getFamilydetails());
        assertEquals("0", copy.getFlag());
        assertEquals("", copy.getPath());
        assertEquals("", copy.getFilename());
        RecyclerView list = homeList(home);
        assertEquals(2, list.getChildCount());
        // Because the copy is unpaid, its row shows the edit button.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.lin_edit_btn).getVisibility());
    }
}
