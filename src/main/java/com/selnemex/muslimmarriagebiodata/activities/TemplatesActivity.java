/*
 * Shows a two-column grid of biodata templates, each a thumbnail drawable paired with a string
 * key, and turns a chosen key into either a preview or a PDF file. The adapter is given this
 * activity, and SelectedTemplate and PDFCreation are the public entry points that take a key.
 * PDFCreation names a timestamped file and, below API 33, first asks for storage permission. It
 * then calls PhotoHandler, which decodes the stored Base64 photo, crops it to the saved shape and
 * leaves PNG bytes in byte_userPhoto. PhotoHandler then calls BioDataCreation, which renders that
 * photo with the key's frame through iText and opens the PDF viewer. onResume and the menu open
 * photo-shape, image-size and font-size dialogs built by DialogScheduler.
 */
package com.selnemex.muslimmarriagebiodata.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.kernel.pdf.PdfWriter;
import com.itextpdf.layout.Document;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.selnemex.muslimmarriagebiodata.Adapter.TemplateAdapter;
import com.selnemex.muslimmarriagebiodata.Model.SimpleTemplates;
import com.selnemex.muslimmarriagebiodata.Model.TemplateModel;
import com.selnemex.muslimmarriagebiodata.R;
import com.selnemex.muslimmarriagebiodata.Runner.Common;
import com.selnemex.muslimmarriagebiodata.Runner.Constants;
import com.selnemex.muslimmarriagebiodata.Runner.CreateBioDataHelper;
import com.selnemex.muslimmarriagebiodata.Runner.DialogScheduler;
import com.selnemex.muslimmarriagebiodata.Runner.SharedPrefManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class TemplatesActivity extends AppCompatActivity {


    Toolbar toolbar;

       /**
        * Grid contents in display order; each key here must also appear as a case label in
        * BioDataCreation and is matched by SelectedTemplate to find the frame drawable.
        */
       List<TemplateModel> chooseTemplateList = new ArrayList<>();

    /**
     * Source of the Base64 photo string and of the JSON detail strings loaded in onCreate.
     */
    CreateBioDataHelper createBioDataHelper;
    /**
     * The three dialog fields are reassigned with a freshly built dialog each time the menu or
     * onResume opens one.
     */
    Dialog textSizer;
    Dialog photo_shape;
    Dialog imageSizer;
    RecyclerView recycler_view;
    TemplateAdapter chooseTemplateAdapter;
    SharedPrefManager sharedPrefManager;
    SimpleTemplates basicTemplates;
    /**
     * Base64 photo string read when saveBioDataPage is false; local_image_path holds the same read
     * when it is true.
     */
    String image_path;
    String local_image_path;
    /**
     * PNG bytes of the cropped photo; PhotoHandler fills this before calling BioDataCreation,
     * which reads it, so it must be set first.
     */
    byte[] byte_userPhoto;
    /**
     * Chooses which PhotoHandler branch runs; defaults to false when the launching intent has no
     * such extra.
     */
    boolean saveBioDataPage = false;
    DialogScheduler dialogScheduler;
    /**
     * File name with the ".pdf" suffix, appended to getAppPath() to form the output path.
     */
    private String FILE_NAME;
    /**
     * Name without the suffix, starting with a space (" Biodata " plus timestamp), passed to the
     * viewer as PdfFileName.
     */
    private String file_name_for_save;
    /**
     * Passed through unchanged to both the preview and the PDF viewer.
     */
    String bio_update_key;
    /**
     * Received as a string extra, kept as an int, and sent on again as a string.
     */
    int flag = 0;

    private static final String TAG = "MenuColor";
    private static final boolean DEBUG = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_templates);
       // FLAG_SECURE makes the window content secure, so it is excluded from screenshots and from
       // non-secure displays.
       getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);

        bio_update_key = getIntent().getStringExtra("bio_key");
        // The launching intent must carry "flag" as a decimal string; a missing or non-numeric
        // extra makes parseInt throw and onCreate fail.
        flag = Integer.parseInt(getIntent().getStringExtra("flag"));




        /*initialized the  toolbar**/
        toolbar = findViewById(R.id.my_toolbar);
        toolbar.setTitle("Templates");

        // Must come before getSupportActionBar below, which returns null until a toolbar is
        // installed.
        setSupportActionBar(toolbar);

        // setMenuTextColor posts its work to the toolbar, so the item lookup runs after this
        // onCreate pass, once the menu from onCreateOptionsMenu can exist.
        setMenuTextColor(getApplicationContext(),toolbar,R.id.photo_style,R.color.black);
        setMenuTextColor(getApplicationContext(),toolbar,R.id.font_size,R.color.black);
        setMenuTextColor(getApplicationContext(),toolbar,R.id.image_size,R.color.black);


        sharedPrefManager = new SharedPrefManager(getApplicationContext());
        basicTemplates = new SimpleTemplates(getApplicationContext());


       /**back button **/
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back);
        // SRC_ATOP tints the back arrow's opaque pixels white and keeps its transparency.
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // DialogScheduler receives both the application context and this activity.
        dialogScheduler = new DialogScheduler(getApplicationContext(),this);


        recycler_view = findViewById(R.id.recycler_view);

        // The new_frame entries are added first, so they lead the grid; for these the key matches
        // the drawable name.
        chooseTemplateList.add(new TemplateModel(R.drawable.new_frame_twelve,"new_frame_twelve"));
        chooseTemplateList.add(new TemplateModel(R.drawable.new_frame_eleven,"new_frame_eleven"));
        chooseTemplateList.add(new TemplateModel(R.drawable.new_frame_ten,"new_frame_ten"));
        chooseTemplateList.add(new TemplateModel(R.drawable.new_frame_nine,"new_frame_nine"));
        chooseTemplateList.add(new TemplateModel(R.drawable.new_frame_eight,"new_frame_eight"));
        chooseTemplateList.add(new TemplateModel(R.drawable.new_frame_seven,"new_frame_seven"));
        chooseTemplateList.add(new TemplateModel(R.drawable.new_frame_six,"new_frame_six"));
        chooseTemplateList.add(new TemplateModel(R.drawable.new_frame_five,"new_frame_five"));
        chooseTemplateList.add(new TemplateModel(R.drawable.new_frame_four,"new_frame_four"));
        chooseTemplateList.add(new TemplateModel(R.drawable.new_frame_three,"new_frame_three"));
        chooseTemplateList.add(new TemplateModel(R.drawable.new_frame_two,"new_frame_two"));
        chooseTemplateList.add(new TemplateModel(R.drawable.new_frame_one,"new_frame_one"));


        // For the SimpleTemp keys the drawable name does not follow the key (SimpleTemp_two uses
        // frame_nine), and the numbers skip several values; BioDataCreation repeats each pairing,
        // so both places must change together.
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_nine,"SimpleTemp_two"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_four,"SimpleTemp_three"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_one,"SimpleTemp_five"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_seventeen,"SimpleTemp_six"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame5,"SimpleTemp_seven"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_seven,"SimpleTemp_eight"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_sixteen,"SimpleTemp_nine"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame10,"SimpleTemp_ten"));
        chooseTemplateList.add(new TemplateModel(R.drawable.texture_eighteen,"SimpleTemp_eleven"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_three,"SimpleTemp_twelve"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_two,"SimpleTemp_thirteen"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame14,"SimpleTemp_fourteen"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame12,"SimpleTemp_seventeen"));
        chooseTemplateList.add(new TemplateModel(R.drawable.texture_two,"SimpleTemp_eighteen"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame8,"SimpleTemp_twenty"));
        chooseTemplateList.add(new TemplateModel(R.drawable.texture_twenty,"SimpleTemp_twenty_one"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_twenty_two,"SimpleTemp_twenty_two"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_twenty_three,"SimpleTemp_twenty_three"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_twenty_four,"SimpleTemp_twenty_four"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_twenty_five,"SimpleTemp_twenty_five"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_twenty_six,"SimpleTemp_twenty_six"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_twenty_seven,"SimpleTemp_twenty_seven"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_twenty_eight,"SimpleTemp_twenty_eight"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_twenty_nine,"SimpleTemp_twenty_nine"));

        chooseTemplateList.add(new TemplateModel(R.drawable.frame_thirty,"SimpleTemp_thirty"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_thirty_one,"SimpleTemp_thirty_one"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_thirty_two,"SimpleTemp_thirty_two"));
        chooseTemplateList.add(new TemplateModel(R.drawable.frame_thirty_three,"SimpleTemp_thirty_three"));


        // Two columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(gridLayoutManager);

        chooseTemplateAdapter = new TemplateAdapter(chooseTemplateList, this);
        recycler_view.setAdapter(chooseTemplateAdapter);
        chooseTemplateAdapter.notifyDataSetChanged();


        // Read here, after the grid is set up, and used only by PhotoHandler.
        saveBioDataPage = getIntent().getBooleanExtra("saveBioDataPage", false);
        /*CreateBioDataHelper Instance */
        createBioDataHelper = CreateBioDataHelper.getInstance();

        // Instance needed because JsonDataExtractor is called on an object, while the lists it
        // fills are static fields of Common.
        Common common = new Common();
        /* Reload the editable detail lists from the current biodata */
        try {
            // Clearing empties the existing list objects, so any other holder of the old
            // references also sees them empty; if a list is null the exception is shown as a toast
            // and loading still goes on.
            Common.edit_personalDetailsList.clear();
            Common.edit_horoscopeDetailsList.clear();
            Common.edit_educationDetailsList.clear();
            Common.edit_familyDetailsList.clear();
            Common.edit_otherDetailsList.clear();
        }catch (Exception e){
            Toast.makeText(this, "TemplatesActivity 197: "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        try{
            // Each static list is replaced by a new one parsed from the helper's JSON string; if
            // one call throws, the lists after it stay as the cleared old ones and a toast shows
            // the message.
            Common.edit_personalDetailsList = common.JsonDataExtractor(createBioDataHelper.getPersonalDetails());
            Common.edit_horoscopeDetailsList = common.JsonDataExtractor(createBioDataHelper.getHoroscopeDetails());
            Common.edit_educationDetailsList = common.JsonDataExtractor(createBioDataHelper.getEducationDetails());
            Common.edit_familyDetailsList = common.JsonDataExtractor(createBioDataHelper.getFamilyDetails());
            Common.edit_otherDetailsList = common.JsonDataExtractor(createBioDataHelper.getOthersDetails());
        }catch (Exception e){
            Toast.makeText(this, "TemplatesActivity 201: "+e.getMessage(), Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.template_menu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Each pick builds a new dialog from DialogScheduler, keeps it in the matching field
            // and shows it.
            case R.id.photo_style:
               photo_shape = dialogScheduler.PhotoStyler();
                photo_shape.show();
                break;
            case R.id.image_size:

                 imageSizer = dialogScheduler.ImageSizer();
                imageSizer.show();
                break;

            case R.id.font_size:

                textSizer = dialogScheduler.FontSizer();
                textSizer.show();
                break;

        }
        // super still runs for every item, so ids not handled here keep their default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the preview for a key and forwards bio_key and flag so the preview carries the same
     * context on.
     */
    public void SelectedTemplate(String selected_templates) {
        Intent intent = new Intent(TemplatesActivity.this, PreviewOnViewActivity.class);
        intent.putExtra("SelectedTemplate", selected_templates);
        intent.putExtra("bio_key", bio_update_key);
        intent.putExtra("flag", String.valueOf(flag));
        // The preview draws the same frame as the thumbnail of this key.
        for (TemplateModel templateModel : chooseTemplateList) {
            if (templateModel.getKey().equals(selected_templates)) {
                // The extra is the drawable resource id, not image data.
                intent.putExtra("frame", templateModel.getDrawable());
            }
        }
        startActivity(intent);
    }

    /**
     * On API 33 and above the PDF is written straight away; below that, WRITE_EXTERNAL_STORAGE is
     * requested through Dexter first and the file is written only if it is granted.
     */
    public void PDFCreation(final String selected_template) {

        if (Build.VERSION.SDK_INT < 33){
            Dexter.withContext(this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                @Override
                public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                    // The pattern dd_MM_yyyy_HH_mm_ss has one-second resolution, so two saves
                    // within the same second get the same file name.
                    String timeStamp = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss"
                            , Locale.getDefault()).format(new Date());
                    file_name_for_save = " Biodata "+ timeStamp;

                    FILE_NAME = file_name_for_save + ".pdf";
                    try {

                        PhotoHandler(selected_template, getAppPath() + FILE_NAME);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                    // The permission name and "Need Enable" are joined with no space between them.
                    Toast.makeText(TemplatesActivity.this, permissionDeniedResponse.getPermissionName() + "Need Enable", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                    // Continues the request without showing a custom rationale, so the system
                    // prompt appears again.
                    permissionToken.continuePermissionRequest();
                }
            }).check();
        }
        else{

            // Same naming and writing steps as the granted branch above, with no permission
            // request.
            String timeStamp = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss"
                    , Locale.getDefault()).format(new Date());
            file_name_for_save = " Biodata "+ timeStamp;

            FILE_NAME = file_name_for_save + ".pdf";
            try {

                PhotoHandler(selected_template, getAppPath() + FILE_NAME);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Both branches decode, crop and compress the photo in the same way and differ only in which
     * field keeps the Base64 string; the PDF is written only after byte_userPhoto is set.
     */
    public void  PhotoHandler(String selected_template, String path) throws IOException {


        Bitmap userPhoto;
        Bitmap image_copy;
        if (saveBioDataPage) {
            local_image_path = createBioDataHelper.getImage();
            try {
                // A null photo string makes the decode throw NullPointerException, which is caught
                // so the image_square placeholder is used instead.
                byte[] imageAsBytes = Base64.decode(local_image_path, Base64.DEFAULT);
                userPhoto = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            }catch (NullPointerException e){
                Log.d(TAG, "PhotoHandler: reached"+ e);
                userPhoto = BitmapFactory.decodeResource
                        (getResources(), R.drawable.image_square);
            }



            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The stored shape picks the crop: circle and rounded square are masked copies, while
            // square and no-image pass the decoded bitmap through unchanged.
            switch (sharedPrefManager.getPhotoShape()) {
                case Constants.key_CircleShape:
                    image_copy = getCroppedCircleBitmap(userPhoto);

                    break;

                case Constants.key_RoundSquareShape:
                    image_copy = getCroppedRoundRectBitmap(userPhoto);

                    break;

                case Constants.key_SquareShape:
                case Constants.key_NoImage:
                    image_copy = userPhoto;
                    break;
                default:
                    image_copy = null;
                    break;
            }

             // PNG keeps the transparent corners left by the crop; being lossless, it ignores the
             // quality value 100.
             image_copy.compress(Bitmap.CompressFormat.PNG, 100, stream);

             byte_userPhoto = stream.toByteArray();


            // Called last, because BioDataCreation reads the byte_userPhoto set just above.
            BioDataCreation(selected_template, path);
        } else {
            // Same steps as the saveBioDataPage branch, with the string kept in image_path
            // instead.
            image_path = createBioDataHelper.getImage();
            try {
                byte[] imageAsBytes = Base64.decode(image_path, Base64.DEFAULT);
                userPhoto = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            } catch (NullPointerException e) {
                userPhoto = BitmapFactory.decodeResource
                        (getResources(), R.drawable.image_square);
            }




            switch (sharedPrefManager.getPhotoShape()) {
                case Constants.key_CircleShape:
                    image_copy = getCroppedCircleBitmap(userPhoto);

                    break;

                case Constants.key_RoundSquareShape:
                    image_copy = getCroppedRoundRectBitmap(userPhoto);

                    break;

                case Constants.key_SquareShape:
                case Constants.key_NoImage:
                    image_copy = userPhoto;
                    break;
                default:
                    image_copy = null;
                    break;
            }


            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            image_copy.compress(Bitmap.CompressFormat.PNG, 100, stream);

            byte_userPhoto = stream.toByteArray();


            BioDataCreation(selected_template, path);


        }

    }

    /**
     * Creates or overwrites the file at path through PdfWriter, wraps it in an iText PdfDocument
     * and Document, and has the key's case fill them.
     */
    public void BioDataCreation(String selected_template, String path) throws IOException {
        PdfWriter writer = new PdfWriter(path);
        PdfDocument pdf = new PdfDocument(writer);
        Document document = new Document(pdf);

        // A Java string switch compares with equals, so selected_template must be non-null; a key
        // with no case adds no template content and still opens the viewer.
        switch (selected_template) {


            // Every case calls the same simple_Template_2 with the same photo bytes; only the
            // frame image read by FrameInit differs.
            case "new_frame_twelve":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.new_frame_twelve));
                break;

            case "new_frame_eleven":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.new_frame_eleven));
                break;

            case "new_frame_ten":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.new_frame_ten));
                break;
            case "new_frame_nine":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.new_frame_nine));
                break;

            case "new_frame_eight":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.new_frame_eight));
                break;

            case "new_frame_seven":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.new_frame_seven));
                break;

            case "new_frame_six":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.new_frame_six));
                break;

            case "new_frame_five":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.new_frame_five));
                break;

            case "new_frame_four":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.new_frame_four));
                break;

            case "new_frame_three":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.new_frame_three));
                break;

            case "new_frame_two":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.new_frame_two));
                break;

            case "new_frame_one":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.new_frame_one));
                break;


             // Frame pairings here must match the SimpleTemp entries added in onCreate, or the PDF
             // frame will differ from the thumbnail.
             case "SimpleTemp_two":
                 basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                         FrameInit(R.drawable.frame_nine));
                 break;

            case "SimpleTemp_three":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_four));
                break;

                 case "SimpleTemp_five":
                 basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                         FrameInit(R.drawable.frame_one));
                 break;

                case "SimpleTemp_six":
                 basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                         FrameInit(R.drawable.frame_seventeen));
                 break;

                case "SimpleTemp_seven":
                 basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                         FrameInit(R.drawable.frame5));
                 break;

                case "SimpleTemp_eight":
                 basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                         FrameInit(R.drawable.frame_seven));
                 break;

                case "SimpleTemp_nine":
                 basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                         FrameInit(R.drawable.frame_sixteen));
                 break;

                case "SimpleTemp_ten":
                 basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                         FrameInit(R.drawable.frame10));
                 break;

            case "SimpleTemp_eleven":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.texture_eighteen));
                break;

            case "SimpleTemp_twelve":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_three));
                break;

            case "SimpleTemp_thirteen":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_two));
                break;

            case "SimpleTemp_fourteen":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame14));
                break;

            case "SimpleTemp_seventeen":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame12));
                break;

            case "SimpleTemp_eighteen":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.texture_two));
                break;

            case "SimpleTemp_twenty":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame8));
                break;

            case "SimpleTemp_twenty_one":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.texture_twenty));
                break;

            case "SimpleTemp_twenty_two":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_twenty_two));
                break;

            case "SimpleTemp_twenty_three":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_twenty_three));
                break;

            case "SimpleTemp_twenty_four":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_twenty_four));
                break;

            case "SimpleTemp_twenty_five":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_twenty_five));
                break;


            case "SimpleTemp_twenty_six":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_twenty_six));
                break;

            case "SimpleTemp_twenty_seven":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_twenty_seven));
                break;

            case "SimpleTemp_twenty_eight":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_twenty_eight));
                break;

            case "SimpleTemp_twenty_nine":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_twenty_nine));
                break;

            case "SimpleTemp_thirty":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_thirty));
                break;

            case "SimpleTemp_thirty_one":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_thirty_one));
                break;


            case "SimpleTemp_thirty_two":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_thirty_two));
                break;


            case "SimpleTemp_thirty_three":
                basicTemplates.simple_Template_2(pdf, document, byte_userPhoto,
                        FrameInit(R.drawable.frame_thirty_three));
                break;


        }

        // FLAG_ACTIVITY_NEW_TASK is set on the viewer intent, which gets the full path plus the
        // name without ".pdf".
        Intent intent = new Intent(TemplatesActivity.this, ViewPDFActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("bio_key", bio_update_key);
        intent.putExtra("flag", String.valueOf(flag));
        intent.putExtra("PdfFilePath", path);
        intent.putExtra("PdfFileName", file_name_for_save);
        startActivity(intent);
    }

    /**
     * Turns a frame resource into JPEG bytes for the PDF; the cast needs a bitmap-backed drawable,
     * so a frame that is not a bitmap image would throw ClassCastException.
     */
    private byte[] FrameInit(int frame) {
        BitmapDrawable frameDrawable = (BitmapDrawable) getDrawable(frame);
        Bitmap headerFrame = frameDrawable.getBitmap();
        ByteArrayOutputStream j_stream = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so any transparency in the frame image is not kept.
        headerFrame.compress(Bitmap.CompressFormat.JPEG, 100, j_stream);

        return j_stream.toByteArray();
    }

    private String getAppPath() {

        // App-specific external directory "BioDataPDF"; mkdir creates only this last level.
        File dir = getExternalFilesDir("BioDataPDF");
        if (!dir.exists()) {
            dir.mkdir();
        }


        // The trailing separator lets callers append FILE_NAME directly.
        return dir.getPath() + File.separator;
    }

    /**
     * The toolbar up arrow behaves exactly like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }




    /**
     * Masks the photo to a circle: an opaque circle is drawn on a transparent bitmap of the same
     * size, then SRC_IN keeps photo pixels only where the circle is. For a 401x300 photo, integer
     * division gives centre (200,150) and radius 200, so the circle spans y -50 to 350 and only
     * the corners are cut.
     */
    public Bitmap getCroppedCircleBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // The mask colour matters only through its full alpha, because SRC_IN takes colour from
        // the photo.
        paint.setColor(0xff424242);

        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2,
                bitmap.getWidth() / 2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Same masking with a rounded rectangle of 25-pixel corner radii. The rectangle is offset by
     * one pixel, so for a 100x100 photo it covers x and y from 1 to 101: column 0 and row 0 come
     * out transparent, and the lower-right corners extend past the edge.
     */
    public Bitmap getCroppedRoundRectBitmap(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);

        canvas.drawRoundRect(1, 1,
                bitmap.getWidth() + 1, bitmap.getHeight() + 1,
                25, 25, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }


    /**
     * Colours a toolbar menu entry: if the entry is shown as a TextView its text colour is set
     * directly, otherwise the menu item's title is rebuilt as a span in that colour.
     */
    private static void setMenuTextColor(final Context context, final Toolbar toolbar, final int menuResId, final int colorRes) {
        toolbar.post(() -> {

            // search for menu item view
            View menuItemView = toolbar.findViewById(menuResId);

            if (menuItemView instanceof TextView) {
                ((TextView) menuItemView).setTextColor(ContextCompat.getColor(context, colorRes));

            } else {
                // not found? search for menu item
                MenuItem menuItem = toolbar.getMenu().findItem(menuResId);
                // set color
                SpannableString spanString = new SpannableString(menuItem.getTitle());
                // The span covers the whole title, from 0 to its length, with flags 0.
                spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)), 0, spanString.length(), 0);

                menuItem.setTitle(spanString);
            }
        });
    }

    /**
     * Runs on every resume, including after returning from the preview or viewer; the three
     * Constants flags are checked in order and only the first that is true opens its dialog, again
     * on each resume while it stays true.
     */
    @Override
    protected void onResume() {
        super.onResume();
        /**
         * tuner for photo alignment on pdf
         * */

        if (Constants.image_shape_tuner){

            photo_shape = dialogScheduler.PhotoStyler();
            photo_shape.show();
        }


        /**
         * tuner for image size alignment on pdf
         * */

        else if (Constants.image_size_tuner){
            imageSizer =   dialogScheduler.ImageSizer();
            imageSizer.show();
        }

        /**
         * tuner for font size alignment on pdf
         * */


        else if (Constants.font_size_tuner){
            textSizer = dialogScheduler.FontSizer();
            textSizer.show();
        }
    }

}
