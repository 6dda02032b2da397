/*
 * Shows one saved biodata PDF, chosen by the intent extras bio_key, flag, PdfFilePath and
 * PdfFileName, and either opens and shares it or sells the unlock through Play Billing. With flag
 * "0", onCreate hides both buttons and connectBilling starts a BillingClient. A successful setup
 * runs queryUnlockProduct to fill the product list, onItemClick launches the purchase flow for a
 * tapped row, and onPurchasesUpdated calls unlock for each purchased item. unlock stores the paid
 * state through Room and swaps the list for the buttons. openPdf and sharePdf pass the file to
 * other apps as a FileProvider content URI with read access.
 */
package com.selnemex.muslimmarriagebiodata.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.selnemex.muslimmarriagebiodata.Adapter.PurchaseAdapter;
import com.selnemex.muslimmarriagebiodata.Adapter.RecycleViewInterface;
import com.selnemex.muslimmarriagebiodata.Auth.config.BiodataApiSet;
import com.selnemex.muslimmarriagebiodata.DBManager.BiodataDB;
import com.selnemex.muslimmarriagebiodata.R;
import com.selnemex.muslimmarriagebiodata.Runner.Common;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Opens and shares a paid biodata's PDF. An unpaid one ("0") stays locked: the screen lists the
 * one-time unlock product, and only a completed purchase marks the row paid.
 */
public class ViewPDFActivity extends AppCompatActivity implements RecycleViewInterface {
    /**
     * Queried as a one-time INAPP product, not a subscription.
     */
    static final String UNLOCK_PRODUCT_ID = "biodata_unlock";
    Toolbar toolbar;
    TextView text_View;
    Button open_pdf;
    Button share_btn_fab;
    RecyclerView recycler_view;
    /**
     * All four come from the intent and are null if absent; unlock parses bio_key with
     * Integer.parseInt, so it must be decimal integer text.
     */
    String bio_key;
    String flag;
    String PdfFilePath;
    String PdfFileName;
    BiodataApiSet biodataApiSet;
    BillingClient billingClient;
    /**
     * The same list object is passed to the adapter, so queries refill it in place instead of
     * replacing it.
     */
    List<ProductDetails> productDetailsList = new ArrayList<>();
    PurchaseAdapter purchaseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdfactivity);
        toolbar = findViewById(R.id.my_toolbar);
        toolbar.setTitle("Biodata PDF");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        bio_key = getIntent().getStringExtra("bio_key");
        flag = getIntent().getStringExtra("flag");
        PdfFilePath = getIntent().getStringExtra("PdfFilePath");
        PdfFileName = getIntent().getStringExtra("PdfFileName");

        // allowMainThreadQueries lets unlock run its update on the UI thread;
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when the schema
        // version changes without a migration.
        biodataApiSet = Room.databaseBuilder(this, BiodataDB.class, "MuslimBioData")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
                .getBiodataApiSet();

        text_View = findViewById(R.id.text_View);
        text_View.setText(PdfFileName);
        open_pdf = findViewById(R.id.open_pdf);
        share_btn_fab = findViewById(R.id.share_btn_fab);
        open_pdf.setOnClickListener(view -> openPdf());
        share_btn_fab.setOnClickListener(view -> sharePdf());

        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        purchaseAdapter = new PurchaseAdapter(this, productDetailsList, this);
        recycler_view.setAdapter(purchaseAdapter);

        // Paid is any flag other than "0", as on the home list.
        if ("0".equals(flag)) {
            open_pdf.setVisibility(View.GONE);
            share_btn_fab.setVisibility(View.GONE);
            connectBilling();
        } else {
            recycler_view.setVisibility(View.GONE);
        }
    }

    private void connectBilling() {
        // The purchase listener must be set before build, and the billing library requires pending
        // purchases to be enabled on the builder.
        billingClient = BillingClient.newBuilder(this)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any other result leaves the list empty; nothing here retries, and a later
                // disconnect is ignored.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryUnlockProduct();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void queryUnlockProduct() {
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(UNLOCK_PRODUCT_ID)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()))
                .build();
        // The callback can arrive off the main thread, so the list change and the adapter refresh
        // run on the UI thread, where the RecyclerView reads the list.
        billingClient.queryProductDetailsAsync(params, (billingResult, list) -> runOnUiThread(() -> {
            productDetailsList.clear();
            productDetailsList.addAll(list);
            purchaseAdapter.notifyDataSetChanged();
        }));
    }

    /**
     * A tap on a product row starts its purchase. -1 is a row that is no longer bound.
     */
    @Override
    public void onItemClick(int adapterPosition) {
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        BillingFlowParams params = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetailsList.get(adapterPosition))
                        .build()))
                .build();
        // The outcome arrives later through onPurchasesUpdated, not from this call.
        billingClient.launchBillingFlow(this, params);
    }

    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A user cancel returns USER_CANCELED, not OK, so it also shows this toast.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Toast.makeText(this, "Purchase not completed", Toast.LENGTH_SHORT).show();
            return;
        }
        for (Purchase purchase : purchases) {
            // A pending purchase skips unlock; only the PURCHASED state opens the PDF here.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                // Billing callbacks may run off the main thread while unlock changes views. Two
                // purchased items run it twice, rewriting the same values.
                runOnUiThread(this::unlock);
            }
        }
    }

    /**
     * Marks the row paid with this PDF, so the home list reloads and offers the download.
     */
    private void unlock() {
        // Writes flag "1" together with the path and name for the numeric id; a non-numeric
        // bio_key throws NumberFormatException before any write.
        biodataApiSet.updatePath(Integer.parseInt(bio_key), "1", PdfFilePath, PdfFileName);
        Common.Home_reload_session = true;
        // Keeps the field in step with the stored row.
        flag = "1";
        recycler_view.setVisibility(View.GONE);
        open_pdf.setVisibility(View.VISIBLE);
        share_btn_fab.setVisibility(View.VISIBLE);
    }

    private Uri pdfUri() {
        // The authority is the package name plus .provider and must match the FileProvider
        // declared for the app; getUriForFile throws IllegalArgumentException for a file outside
        // that provider's configured paths.
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(PdfFilePath));
    }

    private void openPdf() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(pdfUri(), "application/pdf");
        // Without this grant, the chosen app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Open PDF"));
    }

    private void sharePdf() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        // ACTION_SEND carries the file as the EXTRA_STREAM URI.
        intent.putExtra(Intent.EXTRA_STREAM, pdfUri());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share Biodata"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
