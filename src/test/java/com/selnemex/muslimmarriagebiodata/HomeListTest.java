/*
 * Seeds the database and checks what the home list shows: one row per biodata numbered from 1, the
 * button set for its paid state, the photo, and when the list reloads. A record with flag "1"
 * shows as Paid with download and copy buttons. A record with flag "0" shows create and edit
 * buttons instead. Resuming home reloads only while Common.Home_reload_session is set, and that
 * reload clears the flag. The refresh menu item reloads the list directly.
 */
package com.selnemex.muslimmarriagebiodata;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.selnemex.muslimmarriagebiodata.Auth.APIModel.AddBiodata;
import com.selnemex.muslimmarriagebiodata.Auth.config.BiodataApiSet;
import com.selnemex.muslimmarriagebiodata.Runner.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeListTest {

    static int shown(View row, int id) {
        return row.findViewById(id).getVisibility();
    }

    @Test
    public void homeListShowsEachBiodataWithTheButtonsOfItsPaidState() {
        BiodataApiSet dao = AppDriver.dao();
        AddBiodata withPhoto = AppDriver.biodata("Ayesha", "1");
        java.io.ByteArrayOutputStream jpeg = new java.io.ByteArrayOutputStream();
        // A 4 x 4 JPEG, Base64-encoded into the image column, gives the paid row a photo.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        withPhoto.image = Base64.encodeToString(jpeg.toByteArray(), Base64.DEFAULT);
        dao.addBiodata(withPhoto);
        dao.addBiodata(AppDriver.biodata("Imran", "0"));

        Activity home = AppDriver.launch();
        RecyclerView list = AppDriver.layout(home.findViewById(R.id.recyclerView));

        // Rows appear in insertion order, so Ayesha is first and numbered 1.
        assertEquals(2, list.getChildCount());
        View paid = list.getChildAt(0);
        assertEquals("1", AppDriver.text(paid, R.id.counter));
        assertEquals("Ayesha", AppDriver.text(paid, R.id.name));
        assertEquals("Sunni", AppDriver.text(paid, R.id.religion_caste));
        assertEquals("5 ft  06 in", AppDriver.text(paid, R.id.height));
        assertEquals("Paid", AppDriver.text(paid, R.id.flag));
        assertEquals(View.VISIBLE, shown(paid, R.id.lin_download_bioData));
        assertEquals(View.VISIBLE, shown(paid, R.id.lin_copy_btn));
        assertEquals(View.GONE, shown(paid, R.id.lin_create_bioData));
        assertEquals(View.GONE, shown(paid, R.id.lin_edit_btn));

        View unpaid = list.getChildAt(1);
        assertEquals("2", AppDriver.text(unpaid, R.id.counter));
        assertEquals("Imran", AppDriver.text(unpaid, R.id.name));
        assertEquals(View.VISIBLE, shown(unpaid, R.id.lin_create_bioData));
        assertEquals(View.VISIBLE, shown(unpaid, R.id.lin_edit_btn));
        assertEquals(View.GONE, shown(unpaid, R.id.lin_download_bioData));
        assertEquals(View.GONE, shown(unpaid, R.id.lin_copy_btn));

        // The first row's holder, bound again to a record without a photo, drops Ayesha's photo.
        ImageView photo = paid.findViewById(R.id.image);
        // Rebinding the first row's holder to position 1 (Imran, who has no image) must clear the
        // old bitmap. The raw Adapter cast lets a wildcard-typed holder be passed.
        assertNotNull(((BitmapDrawable) photo.getDrawable()).getBitmap());
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(list.getChildViewHolder(paid), 1);
        assertNull(((BitmapDrawable) photo.getDrawable()).getBitmap());
    }

    @Test
    public void homeListReloadsOnlyWhenFlaggedOrRefreshed() {
        Activity home = AppDriver.launch();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        BiodataApiSet dao = AppDriver.dao();

        dao.addBiodata(AppDriver.biodata("Ayesha", "0"));
        AppDriver.resume(home);
        // A row added after launch is not shown by a plain resume.
        assertEquals(0, AppDriver.layout(list).getChildCount());

        Common.Home_reload_session = true;
        AppDriver.resume(home);
        assertEquals(1, AppDriver.layout(list).getChildCount());
        // Because the reload clears the flag, a later resume would not reload again.
        assertFalse(Common.Home_reload_session);

        dao.addBiodata(AppDriver.biodata("Imran", "0"));
        shadowOf(home).clickMenuItem(R.id.menu_refresh);
        // The refresh menu item reloads without a resume.
        assertEquals(2, AppDriver.layout(list).getChildCount());
    }
}
