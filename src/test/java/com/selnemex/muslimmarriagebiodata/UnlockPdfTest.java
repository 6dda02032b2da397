/*
 * Checks that a generated PDF's open and share buttons stay hidden until a purchase completes.
 * BillingStandIn decides which products the viewer is offered and whether the next billing flow
 * completes. makePdf walks from the home list through the templates screen to the ViewPDFActivity
 * for a newly saved biodata. After a purchase, the biodata row must hold flag "1" and the PDF's
 * path and name, and the home list must show it as paid.
 */
package com.selnemex.muslimmarriagebiodata;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingStandIn;
import com.selnemex.muslimmarriagebiodata.Adapter.RecycleViewInterface;
import com.selnemex.muslimmarriagebiodata.Auth.APIModel.AddBiodata;
import com.selnemex.muslimmarriagebiodata.Runner.Common;
import com.selnemex.muslimmarriagebiodata.activities.TemplatesActivity;
import com.selnemex.muslimmarriagebiodata.activities.ViewPDFActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: a biodata's PDF stays locked until its purchase completes, then opens and shares. */
@RunWith(RobolectricTestRunner.class)
public class UnlockPdfTest {
    /**
     * Kept from the last makePdf, so a test can resume the home screen and check its row after
     * buying.
     */
    Activity home;

    @Before
    public void unpaid() {
        // BillingStandIn holds static switches, so each test starts with nothing offered and no
        // purchase armed. Home_reload_session is cleared because the locked test asserts it stays
        // false.
        BillingStandIn.reset();
        Common.Home_reload_session = false;
    }

    /** From the home list: an unpaid row's create button, then the first template's PDF. */
    ViewPDFActivity makePdf() {
        // Each call stores another biodata; the second call in the locked test leaves two rows,
        // which is why that test checks every row.
        AppDriver.dao().addBiodata(AppDriver.biodata("Imran", "0"));
        home = AppDriver.launch();
        AppDriver.layout(home.findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.lin_create_bioData).performClick();
        Activity templates = AppDriver.follow(home, TemplatesActivity.class);
        AppDriver.layout(templates.findViewById(R.id.recycler_view)).getChildAt(0)
                .findViewById(R.id.create_pdf_button).performClick();
        return AppDriver.follow(templates, ViewPDFActivity.class);
    }

    static boolean offersOpenAndShare(Activity viewer) {
        return viewer.findViewById(R.id.open_pdf).getVisibility() == View.VISIBLE
                && viewer.findViewById(R.id.share_btn_fab).getVisibility() == View.VISIBLE;
    }

    /** Taps open or share and returns the intent inside the chooser it starts. */
    static Intent tap(Activity viewer, int button) {
        viewer.findViewById(button).performClick();
        // The button starts a chooser, and the open or share intent it wraps is its EXTRA_INTENT
        // extra.
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void completedPurchaseUnlocksThePdfForOpeningAndSharing() {
        // The product is offered before the viewer opens; the viewer's list then shows it as one
        // row with its formatted price.
        BillingStandIn.offerProduct("biodata_unlock", "Rs 49.00");
        ViewPDFActivity viewer = makePdf();
        assertFalse(offersOpenAndShare(viewer));
        RecyclerView products = AppDriver.layout(viewer.findViewById(R.id.recycler_view));
        assertEquals(1, products.getChildCount());
        assertEquals("Rs 49.00", ((TextView) products.getChildAt(0).findViewById(R.id.subs_price)).getText().toString());

        // Arms a single completion: the click's billing flow reports OK with one PURCHASED
        // purchase, and the switch then turns itself off.
        BillingStandIn.completeNextPurchase();
        products.getChildAt(0).findViewById(R.id.subscription_btn).performClick();
        assertTrue(offersOpenAndShare(viewer));
        // The purchase writes flag "1" plus the viewer's PDF path and name into the stored
        // biodata.
        String path = viewer.getIntent().getStringExtra("PdfFilePath");
        AddBiodata row = AppDriver.dao().getAllBiodatas().get(0);
        assertEquals("1", row.getFlag());
        assertEquals(path, row.getPath());
        assertEquals(viewer.getIntent().getStringExtra("PdfFileName"), row.getFilename());

        Intent open = tap(viewer, R.id.open_pdf);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
        // The PDF is opened through a content Uri under the app's provider authority rather than a
        // file path, and sharing sends the same Uri as the stream.
        Uri uri = open.getData();
        assertEquals("content", uri.getScheme());
        assertEquals("com.selnemex.muslimmarriagebiodata.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith(new File(path).getName()));
        Intent share = tap(viewer, R.id.share_btn_fab);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(uri, share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The home row turns paid; its download reopens the stored PDF, unlocked.
        AppDriver.resume(home);
        // After resume the row shows Paid, and its download button opens a viewer that is already
        // unlocked for the same file.
        View paid = AppDriver.layout(home.findViewById(R.id.recyclerView)).getChildAt(0);
        assertEquals("Paid", ((TextView) paid.findViewById(R.id.flag)).getText().toString());
        paid.findViewById(R.id.lin_download_bioData).performClick();
        Activity again = AppDriver.follow(home, ViewPDFActivity.class);
        assertTrue(offersOpenAndShare(again));
        assertEquals(uri, tap(again, R.id.open_pdf).getData());
    }

    @Test
    public void pdfStaysLockedWithoutACompletedPurchase() {
        ViewPDFActivity viewer = makePdf();
        // With nothing offered, the product list is empty.
        assertEquals(0, AppDriver.layout(viewer.findViewById(R.id.recycler_view)).getChildCount());

        BillingStandIn.offerProduct("biodata_unlock", "Rs 49.00");
        viewer = makePdf();
        RecyclerView products = AppDriver.layout(viewer.findViewById(R.id.recycler_view));
        // The flow is not armed, so it reports USER_CANCELED with no purchases, and the viewer
        // shows the toast.
        products.getChildAt(0).findViewById(R.id.subscription_btn).performClick();
        assertEquals("Purchase not completed", ShadowToast.getTextOfLatestToast());
        ((RecycleViewInterface) viewer).onItemClick(RecyclerView.NO_POSITION);

        // Neither the cancelled flow nor an item click at NO_POSITION unlocks: the buttons stay
        // hidden, the home reload flag stays false and every stored row keeps flag "0".
        assertFalse(offersOpenAndShare(viewer));
        assertFalse(Common.Home_reload_session);
        for (AddBiodata row : AppDriver.dao().getAllBiodatas()) {
            assertEquals("0", row.getFlag());
        }
    }
}
