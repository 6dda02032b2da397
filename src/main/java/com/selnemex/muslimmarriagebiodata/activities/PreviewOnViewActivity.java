/*
 * Draws the biodata on screen over the template frame whose drawable id arrives in the frame
 * extra. onCreate wires the views, and then PhotoHandler builds the photo and the text lines from
 * three sources: the shared CreateBioDataHelper, the row lists in Common, and the shape, photo
 * size and font size kept in SharedPrefManager. Menu items set static flags in Constants and open
 * a DialogScheduler tuner. PhotoHandler empties the text container before refilling it, so it can
 * run again after any setting changes.
 */
package com.selnemex.muslimmarriagebiodata.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.selnemex.muslimmarriagebiodata.Model.PersonalDetailsModel;
import com.selnemex.muslimmarriagebiodata.R;
import com.selnemex.muslimmarriagebiodata.Runner.Common;
import com.selnemex.muslimmarriagebiodata.Runner.Constants;
import com.selnemex.muslimmarriagebiodata.Runner.CreateBioDataHelper;
import com.selnemex.muslimmarriagebiodata.Runner.DialogScheduler;
import com.selnemex.muslimmarriagebiodata.Runner.SharedPrefManager;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Shows the chosen template frame with the current biodata drawn on it in views, as the PDF lays
 * it out: the photo in the saved shape and size, the details at the saved font size. Its tuner
 * dialogs call PhotoHandler / PhotoSizeHandler when they close.
 */
public class PreviewOnViewActivity extends AppCompatActivity {
    Toolbar toolbar;
    ImageView image_view_N;
    ImageView user_image;
    /**
     * A vertical stack of generated TextViews, emptied and refilled on every PhotoHandler run.
     */
    LinearLayout my_lin;
    DialogScheduler dialogScheduler;
    SharedPrefManager sharedPrefManager;
    CreateBioDataHelper createBioDataHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_on_view);
        // Same protection as the templates screen: the preview shows the user's photo and details.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        toolbar = findViewById(R.id.my_toolbar);
        toolbar.setTitle("Preview");
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        image_view_N = findViewById(R.id.image_view_N);
        user_image = findViewById(R.id.user_image);
        my_lin = findViewById(R.id.my_lin);
        sharedPrefManager = new SharedPrefManager(getApplicationContext());
        dialogScheduler = new DialogScheduler(getApplicationContext(), this);
        createBioDataHelper = CreateBioDataHelper.getInstance();

        // The drawable id defaults to 0 when the frame extra is absent.
        image_view_N.setImageResource(getIntent().getIntExtra("frame", 0));
        try {
            // An IOException is rethrown unchecked, so a failure crashes onCreate instead of being
            // ignored.
            PhotoHandler();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.template_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The handler flag makes the dialog call back into this screen when it closes.
        if (item.getItemId() == R.id.photo_style) {
            // Each item sets the shared handler flag plus its own tuner flag, both static in
            // Constants, before show, so they are already in place when the dialog opens.
            Constants.SelectedTemplate_handler = true;
            Constants.image_shape_tuner = true;
            dialogScheduler.PhotoStyler().show();
        } else if (item.getItemId() == R.id.image_size) {
            Constants.SelectedTemplate_handler = true;
            Constants.image_size_tuner = true;
            dialogScheduler.ImageSizer().show();
        } else if (item.getItemId() == R.id.font_size) {
            Constants.SelectedTemplate_handler = true;
            Constants.font_size_tuner = true;
            dialogScheduler.FontSizer().show();
        }
        // Other items, such as the toolbar arrow, fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Redraws the photo in the saved shape (hidden for "NoImage") and the details at the saved
     * font size.
     */
    public void PhotoHandler() throws IOException {
        String shape = sharedPrefManager.getPhotoShape();
        // The constant is the receiver, so a null shape takes the else branch and, matching
        // neither shape key below, gets a visible photo with square corners.
        if (Constants.key_NoImage.equals(shape)) {
            user_image.setVisibility(View.GONE);
        } else {
            user_image.setVisibility(View.VISIBLE);
            Bitmap userPhoto = null;
            // Text that is not valid Base64 makes Base64.decode throw IllegalArgumentException.
            // Valid Base64 that is not an image makes decodeByteArray return null, which the next
            // check replaces with the placeholder.
            if (createBioDataHelper.getImage() != null) {
                byte[] imageAsBytes = Base64.decode(createBioDataHelper.getImage(), Base64.DEFAULT);
                userPhoto = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            }
            if (userPhoto == null) {
                userPhoto = BitmapFactory.decodeResource(getResources(), R.drawable.image_square);
            }
            RoundedBitmapDrawable photo = RoundedBitmapDrawableFactory.create(getResources(), userPhoto);
            if (Constants.key_CircleShape.equals(shape)) {
                photo.setCircular(true);
            } else if (Constants.key_RoundSquareShape.equals(shape)) {
                // A corner radius of 25 pixels; any shape other than the two keys keeps square
                // corners.
                photo.setCornerRadius(25);
            }
            user_image.setImageDrawable(photo);
            // Sizing runs only when the photo is shown.
            PhotoSizeHandler();
        }

        // setTextSize reads this as sp, and headings get two more: a saved size of 12 gives 12 sp
        // rows and 14 sp headings, while the top title stays at 18.
        int fontSize = sharedPrefManager.getFontSize();
        // Without this, each rerun would append a second copy of every line.
        my_lin.removeAllViews();
        addLine("Biodata", 18, true);
        addLine("Personal Details", fontSize + 2, true);
        // A field that was never set is concatenated as the word null.
        addLine("Full Name : " + createBioDataHelper.getName(), fontSize, false);
        addLine("Religion : " + createBioDataHelper.getCaste(), fontSize, false);
        addLine("Caste : " + createBioDataHelper.getSubCaste(), fontSize, false);
        addLine("Date of Birth : " + createBioDataHelper.getDob(), fontSize, false);
        addLine("Height : " + createBioDataHelper.getHeight(), fontSize, false);
        addLine("Blood Group : " + createBioDataHelper.getBlood_group(), fontSize, false);
        addLine("Complexion : " + createBioDataHelper.getComplexion(), fontSize, false);
        addRows(Common.edit_personalDetailsList, fontSize);
        addRows(Common.edit_educationDetailsList, fontSize);
        addRows(Common.edit_horoscopeDetailsList, fontSize);
        // As in the PDF, the heading shows only when family or other rows exist.
        if (count(Common.edit_familyDetailsList) + count(Common.edit_otherDetailsList) > 0) {
            addLine("Family Details", fontSize + 2, true);
        }
        addRows(Common.edit_familyDetailsList, fontSize);
        addRows(Common.edit_otherDetailsList, fontSize);
    }

    /**
     * Sizes the photo like the PDF does (170, 180, 190 or 200 points for the four sizes), scaled
     * from the 595-point A4 width to the screen width.
     */
    public void PhotoSizeHandler() {
        List<String> sizes = Arrays.asList(Constants.key_Size_Decrease_1x, Constants.key_Size_Default, Constants.key_Size_Increase_1x, Constants.key_Size_Increase_2x);
        // Each step in the list adds 10: key_Size_Increase_1x is index 2, giving 190. A null or
        // unknown key gives indexOf -1, which is clamped to 0, so the photo is drawn at 170 like
        // key_Size_Decrease_1x.
        int points = 170 + 10 * Math.max(0, sizes.indexOf(sharedPrefManager.getPhotoSize()));
        // Multiplying before dividing keeps integer precision: 190 points on a 1080-pixel-wide
        // screen gives 205200 / 595 = 344 pixels, with the fraction dropped.
        int pixels = points * getResources().getDisplayMetrics().widthPixels / 595;
        ViewGroup.LayoutParams params = user_image.getLayoutParams();
        params.width = pixels;
        params.height = pixels;
        // Setting the params again makes the view lay out at the new square size.
        user_image.setLayoutParams(params);
    }

    private static int count(List<PersonalDetailsModel> rows) {
        return rows == null ? 0 : rows.size();
    }

    /**
     * One "label : value" line per row; the lists are null when the stored JSON was empty.
     */
    private void addRows(List<PersonalDetailsModel> rows, int fontSize) {
        if (rows != null) {
            for (PersonalDetailsModel row : rows) {
                // Each row becomes one line at the body size, in list order.
                addLine(row.getLabel() + " : " + row.getLabelValue(), fontSize, false);
            }
        }
    }

    /**
     * Each call appends a new black TextView at the end of my_lin, so lines appear in the order of
     * the calls.
     */
    private void addLine(String text, int fontSize, boolean bold) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(fontSize);
        textView.setTextColor(getResources().getColor(R.color.black));
        if (bold) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        my_lin.addView(textView);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar arrow acts as the back button.
        onBackPressed();
        return true;
    }
}
