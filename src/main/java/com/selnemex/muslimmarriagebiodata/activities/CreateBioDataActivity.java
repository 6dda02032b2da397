/*
 * Builds the form screen for entering or editing one biodata record: fixed profile fields, a
 * photo, and five sections of rows whose labels the user types in. It then writes the result to a
 * local Room database. onCreate finds the views and wires up the dialogs and pickers. When the
 * intent marks an edit, it also fills the form from the CreateBioDataHelper singleton and the
 * static lists in Common. Each section keeps its rows as children of a LinearLayout and copies
 * them into a PersonalDetailsModel list only when needed, for reordering or for validation. Saving
 * requires a name and no empty rows, copies the form into the singleton, turns the five lists into
 * JSON, and inserts or updates on the main thread.
 */
package com.selnemex.muslimmarriagebiodata.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.room.Room;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.selnemex.muslimmarriagebiodata.Auth.AHConstants;
import com.selnemex.muslimmarriagebiodata.Auth.APIModel.AddBiodata;
import com.selnemex.muslimmarriagebiodata.Auth.Blocker;
import com.selnemex.muslimmarriagebiodata.Auth.config.BiodataApiSet;
import com.selnemex.muslimmarriagebiodata.DBManager.BiodataDB;
import com.selnemex.muslimmarriagebiodata.Model.PersonalDetailsModel;
import com.selnemex.muslimmarriagebiodata.R;
import com.selnemex.muslimmarriagebiodata.Runner.Common;
import com.selnemex.muslimmarriagebiodata.Runner.CreateBioDataHelper;
import com.selnemex.muslimmarriagebiodata.Runner.DialogScheduler;
import com.selnemex.muslimmarriagebiodata.Runner.SharedPrefManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One Activity serves both create and edit modes. The mode comes from an intent extra read in
 * onCreate. The shared CreateBioDataHelper singleton carries record data in for editing and out
 * for saving.
 */
public class CreateBioDataActivity extends AppCompatActivity {
    /**
     * Supplies the connectivity check and the no-internet, progress and failure dialogs used
     * around saving.
     */
    Blocker blocker;
    /**
     * Built in onCreate and closed in onDestroy. biodataApiSet is taken from it, so neither may be
     * used after onDestroy.
     */
    BiodataDB biodataDB;
    /**
     * Data-access object from biodataDB. Its addBiodata, updateData and updateEducation are the
     * only writes this screen makes.
     */
    BiodataApiSet biodataApiSet;
    Common common;
    /**
     * Shown instead of saving whenever blocker.CheckInternet() is false. It is created once in
     * onCreate and reused by both save paths.
     */
    Dialog dialog_no_internet;
    private static final String TAG = "";
    /**
     * Container whose children are the personal section rows. Each child is an inflated
     * add_more_personal_details_layout holding an arrow pair, a remove button, a hidden label
     * store and the value field.
     */
    LinearLayout layout_personal_details_list;
    /**
     * Copy of the personal rows (label plus typed value), refilled from
     * layout_personal_details_list by StorePersonalDetailsInList or
     * CheckIfValidCollectPersonalDetailsInList. Between refills the layout, not this list, holds
     * the current rows.
     */
    List<PersonalDetailsModel> personalDetailsList = new ArrayList<>();
    LinearLayout layout_horoscope_details_list;
    /**
     * Same role as personalDetailsList for the horoscope rows. It becomes the horoscope JSON on
     * save.
     */
    List<PersonalDetailsModel> horoscopeDetailsList = new ArrayList<>();
    LinearLayout layout_family_details_list;
    LinearLayout layout_education_details_list;
    /**
     * Same role as personalDetailsList for the education rows. It becomes the education JSON on
     * save.
     */
    List<PersonalDetailsModel> educationDetailsList = new ArrayList<>();

    /**
     * Same role as personalDetailsList for the family rows. It becomes the family JSON on save.
     */
    List<PersonalDetailsModel> familyDetailsList = new ArrayList<>();

    LinearLayout layout_other_details_list;
    /**
     * Same role as personalDetailsList for the other-details rows. It becomes the others JSON on
     * save.
     */
    List<PersonalDetailsModel> otherDetailsList = new ArrayList<>();

    /**
     * Each add-more button opens its own section's label dialog. None of them adds a row directly.
     */
    Button add_more_personal_btn;
    Button btn_add_more_horoscope;
    Button btn_add_more_family;
    Button btn_add_more_education;
    Button btn_add_more_other;

    /**
     * Label-entry dialog for the personal section. The four Dialog fields below are separate
     * instances of the same dialog_layout, one per section, so their identically named inner views
     * never collide.
     */
    Dialog dialog;
    Dialog dialog_horoscope;
    Dialog dialog_family;
    Dialog dialog_education;
    Dialog dialog_other;
    /**
     * Text box inside each section dialog. Its content becomes the new row's label, and it is
     * cleared after every add so the next open starts empty.
     */
    TextInputEditText label_input_receiver;
    TextInputEditText horoscope_label_input_receiver;
    TextInputEditText family_label_input_receiver;
    TextInputEditText education_label_input_receiver;
    TextInputEditText other_label_input_receiver;

    /**
     * Confirm buttons of the five section dialogs. Each adds one row with the typed label and an
     * empty value.
     */
    MaterialButton btn_add_label;
    MaterialButton btn_add_label_hd;
    MaterialButton btn_add_label_fd;
    MaterialButton btn_add_label_ed;
    MaterialButton btn_add_label_od;

    /**
     * Close buttons of the five section dialogs. They only dismiss, so any typed label stays in
     * the box for the next open.
     */
    ImageView cancel_btn;
    ImageView cancel_btn_hd;
    ImageView cancel_btn_fd;
    ImageView cancel_btn_ed;
    ImageView cancel_btn_od;

    /**
     * Fixed profile fields. Both executors copy each into the CreateBioDataHelper singleton, and
     * only name is checked for emptiness before saving.
     */
    TextInputEditText name;
    /**
     * Caste and the three date parts are AutoCompleteTextViews fed by the string-array adapters in
     * ValueInit.
     */
    AutoCompleteTextView caste;
    TextInputEditText subCaste;
    AutoCompleteTextView days;
    AutoCompleteTextView month;
    AutoCompleteTextView year;
    TextInputEditText education_level;
    TextInputEditText height;
    TextInputEditText blood_grp;
    TextInputEditText complexion;
    TextInputEditText weight;
    TextInputEditText birthTime;
    TextInputEditText birth_place;
    TextInputEditText age;
    TextInputEditText contact;
    TextInputEditText email;
    TextInputEditText hobbies;
    TextInputEditText educationDetail;
    TextInputEditText occupation;
    TextInputEditText income;
    TextInputEditText gFatherName;
    TextInputEditText title;
    TextInputEditText gMotherName;
    TextInputEditText fatherName;
    TextInputEditText fahterOcc;
    TextInputEditText motherName;
    TextInputEditText moherOcc;
    TextInputEditText siblings;
    TextInputEditText brothers;
    TextInputEditText sisters;
    TextInputEditText paternal;
    TextInputEditText maternal;
    TextInputEditText parentsContact;
    TextInputEditText expectation;
    TextInputEditText address;
    MaterialButton save_btn;
    /**
     * bio_data_image also opens the image picker. The five edit buttons open the header rename
     * dialog for their section.
     */
    ImageView bio_data_image, pd_edit_btn, hd_edit_btn, Ed_edit_btn, Fd_edit_btn, od_edit_btn;
    Toolbar toolbar;
    /**
     * The progress dialog is rebuilt on every save tap and dismissed by whichever executor runs.
     * The failure dialog is built only in the catch of saveBioDataExecutor.
     */
    Dialog onFailure_dialog, progressBar_dialog;

    /**
     * Section headings, filled from SharedPrefManager in onCreate and handed to
     * Common.EditHeaderDialog for renaming.
     */
    TextView label_personal_details;
    TextView label_education_details;
    TextView label_horoscope_details;
    TextView label_family_details;
    TextView label_others_details;

    /**
     * False until onCreate reads the intent extra. The save listener reads it at click time, so
     * setting it after the listener is registered still takes effect.
     */
    boolean ForEditBioData = false;
    /**
     * Base64 text of the last picked photo as JPEG. It stays null until a photo is chosen;
     * saveBioDataExecutor passes it on even when null, while the update path keeps the helper's
     * stored image in that case.
     */
    String encodedImage;
    /**
     * String form of the content URI returned by the picker. It is set before the image is
     * decoded, so it changes even if decoding then fails.
     */
    String local_image_path;
    /**
     * Record key from the intent extra bio_key. It is parsed with Integer.parseInt during update,
     * so in edit mode it has to be a decimal integer string, or the update throws
     * NumberFormatException.
     */
    String bio_update_key;
    /**
     * Reads the saved section headings. Created in onCreate, before the headings are set.
     */
    SharedPrefManager sharedPrefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_bio_data);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings and shows it
        // blank in the recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);


        //   toolbar header
        toolbar = findViewById(R.id.my_toolbar);
        toolbar.setTitle("Create Biodata");
        setSupportActionBar(toolbar);
        // setSupportActionBar was called just before, so the action bar exists. requireNonNull
        // only makes that explicit for the up-button call.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back);
        // The back-arrow drawable is tinted white with SRC_ATOP, which keeps its shape and
        // replaces its colour, before it becomes the up indicator.
        upArrow.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        // CompoInit must run first. ValueInit and every listener below dereference the view fields
        // it fills, and would throw NullPointerException on null fields.
        CompoInit();
        ValueInit();

        // DB instance
        biodataDB = Room.databaseBuilder(this, BiodataDB.class, "MuslimBioData")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        // allowMainThreadQueries lets the executors' DAO calls run on the UI thread.
        // fallbackToDestructiveMigration drops and recreates the tables, losing stored records,
        // when the schema version changes without a migration.
        biodataApiSet = biodataDB.getBiodataApiSet();
        // common function
        common = new Common(this);
        // blocker function
        blocker = new Blocker(getApplicationContext(), this);
        // Built once here so both save branches can show the same dialog without rebuilding it.
        dialog_no_internet = blocker.NoInternetConnection();

        // main image inject method
        bio_data_image.setOnClickListener(view ->
        {
            // The image view and the separate edit_image control both start the same picker, and
            // the result comes back through onActivityResult.
            cameraCall(this);
        });
        findViewById(R.id.edit_image).setOnClickListener(view -> cameraCall(this));
        sharedPrefManager = new SharedPrefManager(getApplicationContext());
        // Headings come from SharedPrefManager rather than the layout, so a heading saved earlier
        // is shown on every open.
        label_personal_details.setText(sharedPrefManager.getHeader_PD());
        label_education_details.setText(sharedPrefManager.getHeader_ED());
        label_horoscope_details.setText(sharedPrefManager.getHeader_HD());
        label_family_details.setText(sharedPrefManager.getHeader_FD());
        label_others_details.setText(sharedPrefManager.getHeader_OD());

        // Personal details dialog
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_layout);
        // The dialog window is stretched to full width and wraps its content height. With
        // setCancelable(false), a back press or outside tap leaves it open, so only its two
        // buttons close it.
        Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        label_input_receiver = dialog.findViewById(R.id.label_input_receiver);
        btn_add_label = dialog.findViewById(R.id.btn_add_label);
        cancel_btn = dialog.findViewById(R.id.cancel_btn);
        btn_add_label.setOnClickListener(view -> {
            // The typed text becomes the new row's label and hint, with an empty value to fill in.
            // The label is not checked, so an empty one gives a row with a blank hint.
            addView_PersonalDetails(Objects.requireNonNull(label_input_receiver.getText()).toString(), "");
            dialog.dismiss();
            // Cleared after dismissing so the next open of this dialog starts empty.
            label_input_receiver.setText("");
        });
        cancel_btn.setOnClickListener(view -> dialog.dismiss());
        add_more_personal_btn.setOnClickListener(view -> dialog.show());
        // Tapping the birth-time field opens the time picker, which writes the formatted time back
        // into the field.
        birthTime.setOnClickListener(view -> selectBirthTime());
        // Hands the heading view, its current text and the section key "Personal" to Common's
        // header editor and shows the result at once.
        pd_edit_btn.setOnClickListener(view -> common.EditHeaderDialog(label_personal_details, label_personal_details.getText().toString(), "Personal").show());


        // horoscope details dialog
        dialog_horoscope = new Dialog(this);
        // Same setup as the personal dialog, but its add button feeds addView_HoroscopeDetails and
        // its heading key is "Horoscope".
        dialog_horoscope.setContentView(R.layout.dialog_layout);
        Objects.requireNonNull(dialog_horoscope.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog_horoscope.setCancelable(false);
        horoscope_label_input_receiver = dialog_horoscope.findViewById(R.id.label_input_receiver);
        btn_add_label_hd = dialog_horoscope.findViewById(R.id.btn_add_label);
        cancel_btn_hd = dialog_horoscope.findViewById(R.id.cancel_btn);
        btn_add_label_hd.setOnClickListener(view -> {
            addView_HoroscopeDetails(Objects.requireNonNull(horoscope_label_input_receiver.getText()).toString(), "");
            dialog_horoscope.dismiss();
            horoscope_label_input_receiver.setText("");
        });
        cancel_btn_hd.setOnClickListener(view -> dialog_horoscope.dismiss());
        btn_add_more_horoscope.setOnClickListener(view -> dialog_horoscope.show());
        hd_edit_btn.setOnClickListener(view -> common.EditHeaderDialog(label_horoscope_details, label_horoscope_details.getText().toString(), "Horoscope").show());


        // education details dialog
        dialog_education = new Dialog(this);
        // Same setup again for the education section, feeding addView_EducationDetails with
        // heading key "Education".
        dialog_education.setContentView(R.layout.dialog_layout);
        Objects.requireNonNull(dialog_education.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog_education.setCancelable(false);
        education_label_input_receiver = dialog_education.findViewById(R.id.label_input_receiver);
        btn_add_label_ed = dialog_education.findViewById(R.id.btn_add_label);
        cancel_btn_ed = dialog_education.findViewById(R.id.cancel_btn);
        btn_add_label_ed.setOnClickListener(view -> {
            addView_EducationDetails(Objects.requireNonNull(education_label_input_receiver.getText()).toString(), "");
            dialog_education.dismiss();
            education_label_input_receiver.setText("");
        });
        cancel_btn_ed.setOnClickListener(view -> dialog_education.dismiss());
        btn_add_more_education.setOnClickListener(view -> dialog_education.show());
        Ed_edit_btn.setOnClickListener(view -> common.EditHeaderDialog(label_education_details, label_education_details.getText().toString(), "Education").show());


        // family details dialog
        dialog_family = new Dialog(this);
        // Same setup for the family section, feeding addView_FamilyDetails with heading key
        // "Family".
        dialog_family.setContentView(R.layout.dialog_layout);
        Objects.requireNonNull(dialog_family.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog_family.setCancelable(false);
        family_label_input_receiver = dialog_family.findViewById(R.id.label_input_receiver);
        btn_add_label_fd = dialog_family.findViewById(R.id.btn_add_label);
        cancel_btn_fd = dialog_family.findViewById(R.id.cancel_btn);
        btn_add_label_fd.setOnClickListener(view -> {
            addView_FamilyDetails(Objects.requireNonNull(family_label_input_receiver.getText()).toString(), "");
            dialog_family.dismiss();
            family_label_input_receiver.setText("");
        });
        cancel_btn_fd.setOnClickListener(view -> dialog_family.dismiss());
        btn_add_more_family.setOnClickListener(view -> dialog_family.show());
        Fd_edit_btn.setOnClickListener(view -> common.EditHeaderDialog(label_family_details, label_family_details.getText().toString(), "Family").show());


        // others details dialog
        dialog_other = new Dialog(this);
        // Same setup for the other-details section, feeding addView_OtherDetails with heading key
        // "Others".
        dialog_other.setContentView(R.layout.dialog_layout);
        Objects.requireNonNull(dialog_other.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog_other.setCancelable(false);
        other_label_input_receiver = dialog_other.findViewById(R.id.label_input_receiver);
        btn_add_label_od = dialog_other.findViewById(R.id.btn_add_label);
        cancel_btn_od = dialog_other.findViewById(R.id.cancel_btn);
        btn_add_label_od.setOnClickListener(view -> {
            addView_OtherDetails(Objects.requireNonNull(other_label_input_receiver.getText()).toString(), "");
            dialog_other.dismiss();
            other_label_input_receiver.setText("");
        });
        cancel_btn_od.setOnClickListener(view -> dialog_other.dismiss());
        btn_add_more_other.setOnClickListener(view -> dialog_other.show());
        od_edit_btn.setOnClickListener(view -> common.EditHeaderDialog(label_others_details, label_others_details.getText().toString(), "Others").show());

        // save button operation
        save_btn.setOnClickListener(view -> {
            // validation
            if (TextUtils.isEmpty(name.getText())) {
                // The name is the only fixed field that must be filled. Every other fixed field
                // may be saved empty.
                name.setError("Fill up the Field");
                name.requestFocus();
            } else if (CheckIfValidCollectPersonalDetailsInList() && CheckIfValidCollectHoroscopeDetailsInList() && CheckIfValidCollectEducationDetailsInList() && CheckIfValidCollectFamilyDetailsInList() && CheckIfValidCollectOtherDetailsInList()) {
                if (ForEditBioData) {
                    if (blocker.CheckInternet()) {
                        progressBar_dialog = blocker.ProgressDialog();
                        progressBar_dialog.show();
                        // The write is posted one second later rather than run inline. Because the
                        // DAO call then blocks the UI thread, the delay lets the progress dialog
                        // draw first.
                        new Handler().postDelayed(() -> UpdateBioDataExecutor(bio_update_key), 1000);
                    } else {
                        // Without a connection nothing is written, and the form keeps all its
                        // values for another try.
                        dialog_no_internet.show();
                    }
                } else {
                    if (blocker.CheckInternet()) {
                        progressBar_dialog = blocker.ProgressDialog();
                        progressBar_dialog.show();
                        // Same delayed start as the update branch, calling the insert path
                        // instead.
                        new Handler().postDelayed(this::saveBioDataExecutor, 1000);
                    } else {
                        dialog_no_internet.show();
                    }
                }
            }

        });

        //  check is "ForEdit"?
        ForEditBioData = getIntent().getBooleanExtra("ForEditBioData", false);
        bio_update_key = getIntent().getStringExtra("bio_key");

        if (ForEditBioData) {
            // In edit mode the record comes from the CreateBioDataHelper singleton and Common's
            // static edit_ lists, which must already hold the record before this screen opens.
            CreateBioDataHelper createBioDataHelper = CreateBioDataHelper.getInstance();

            // operation for "PROFILE DETAILS"
            save_btn.setText("Update!");
            name.setText(createBioDataHelper.getName());
            try {
                String Dob = createBioDataHelper.getDob();
                // The stored date has the day-month-year form that the executors build with "-".
                // For example, "12-06-1995" splits into "12", "06" and "1995".
                String[] dob_output = Dob.split("-");
                days.setText(dob_output[0]);
                month.setText(dob_output[1]);
                year.setText(dob_output[2]);
            } catch (Exception e) {
                // A null date throws a NullPointerException, and a short one throws at the first
                // missing part. Everything set before the exception stays: an empty string splits
                // into one part, so days gets "" and the month lookup throws.
                e.printStackTrace();
            }
            try {
                // On failure, or when no image is stored, the placeholder drawable is shown.
                byte[] bytes = Base64.decode(createBioDataHelper.getImage(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                bio_data_image.setImageBitmap(bitmap);
            } catch (Exception e) {
                bio_data_image.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.image_square));
            }
            education_level.setText(createBioDataHelper.getEducation());
            caste.setText(createBioDataHelper.getCaste());
            subCaste.setText(createBioDataHelper.getSubCaste());
            height.setText(createBioDataHelper.getHeight());
            weight.setText(createBioDataHelper.getWeight());
            blood_grp.setText(createBioDataHelper.getBlood_group());
            complexion.setText(createBioDataHelper.getComplexion());
            birthTime.setText(createBioDataHelper.getBirthTime());
            birth_place.setText(createBioDataHelper.getBirthPlace());
            age.setText(createBioDataHelper.getAge());
            contact.setText(createBioDataHelper.getContact());
            email.setText(createBioDataHelper.getEmail());
            hobbies.setText(createBioDataHelper.getHobbies());
            title.setText(createBioDataHelper.getTitle());
            educationDetail.setText(createBioDataHelper.getEducationDetail());
            occupation.setText(createBioDataHelper.getOccupation());
            income.setText(createBioDataHelper.getIncome());
            gFatherName.setText(createBioDataHelper.getgFatherName());
            gMotherName.setText(createBioDataHelper.getgMotherName());
            fatherName.setText(createBioDataHelper.getFatherName());
            fahterOcc.setText(createBioDataHelper.getFahterOcc());
            motherName.setText(createBioDataHelper.getMotherName());
            moherOcc.setText(createBioDataHelper.getMoherOcc());
            siblings.setText(createBioDataHelper.getSiblings());
            brothers.setText(createBioDataHelper.getBrothers());
            sisters.setText(createBioDataHelper.getSisters());
            paternal.setText(createBioDataHelper.getPaternal());
            maternal.setText(createBioDataHelper.getMaternal());
            parentsContact.setText(createBioDataHelper.getParentsContact());
            expectation.setText(createBioDataHelper.getExpectation());
            address.setText(createBioDataHelper.getAddress());


            // Each stored row is replayed through addView_PersonalDetails in stored order. From
            // the second row on, each call rebuilds the section so the arrows match the row
            // positions.
            if (Common.edit_personalDetailsList != null) {
                for (int i = 0; i < Objects.requireNonNull(Common.edit_personalDetailsList).size(); i++) {
                    addView_PersonalDetails(Common.edit_personalDetailsList.get(i).getLabel(), Common.edit_personalDetailsList.get(i).getLabelValue());
                }
            }


            // Horoscope rows are replayed the same way, in stored order.
            if (Common.edit_horoscopeDetailsList != null) {
                for (int i = 0; i < Objects.requireNonNull(Common.edit_horoscopeDetailsList).size(); i++) {
                    addView_HoroscopeDetails(Common.edit_horoscopeDetailsList.get(i).getLabel(), Common.edit_horoscopeDetailsList.get(i).getLabelValue());
                }

            }
            // Education rows are replayed the same way, in stored order.
            if (Common.edit_educationDetailsList != null) {
                for (int i = 0; i < Objects.requireNonNull(Common.edit_educationDetailsList).size(); i++) {
                    addView_EducationDetails(Common.edit_educationDetailsList.get(i).getLabel(), Common.edit_educationDetailsList.get(i).getLabelValue());
                }

            }
            // Family rows are replayed the same way, in stored order.
            if (Common.edit_familyDetailsList != null) {
                for (int i = 0; i < Objects.requireNonNull(Common.edit_familyDetailsList).size(); i++) {
                    addView_FamilyDetails(Common.edit_familyDetailsList.get(i).getLabel(), Common.edit_familyDetailsList.get(i).getLabelValue());
                }

            }

            // Other-details rows are replayed the same way, in stored order.
            if (Common.edit_otherDetailsList != null) {
                for (int i = 0; i < Objects.requireNonNull(Common.edit_otherDetailsList).size(); i++) {
                    addView_OtherDetails(Common.edit_otherDetailsList.get(i).getLabel(), Common.edit_otherDetailsList.get(i).getLabelValue());
                }

            }
        } else {
            // Create mode keeps the empty fields and only relabels the button.
            save_btn.setText("Save");
        }


        // Attaches the fixed choice lists to their fields. It runs last, after the edit-mode fill,
        // and leaves the filled values as they are.
        DropDownDialog();
    }

    /**
     * Fills the fixed choice lists and hooks each field to a DialogScheduler list dialog. The
     * third argument given to RecyclerDropDown is the key that setDropDownItem switches on.
     */
    private void DropDownDialog() {
        DialogScheduler dialogScheduler = new DialogScheduler(getApplicationContext(), this);

        //    height  individual item list
        ArrayList<String> Height_List = new ArrayList<>();
        // Thirty-five entries from 4 ft 01 in to 6 ft 11 in, in one-inch steps. The text is stored
        // exactly as listed, double space included.
        Height_List.add("4 ft  01 in");
        Height_List.add("4 ft  02 in");
        Height_List.add("4 ft  03 in");
        Height_List.add("4 ft  04 in");
        Height_List.add("4 ft  05 in");
        Height_List.add("4 ft  06 in");
        Height_List.add("4 ft  07 in");
        Height_List.add("4 ft  08 in");
        Height_List.add("4 ft  09 in");
        Height_List.add("4 ft  10 in");
        Height_List.add("4 ft  11 in");
        Height_List.add("5 ft  00 in");
        Height_List.add("5 ft  01 in");
        Height_List.add("5 ft  02 in");
        Height_List.add("5 ft  03 in");
        Height_List.add("5 ft  04 in");
        Height_List.add("5 ft  05 in");
        Height_List.add("5 ft  06 in");
        Height_List.add("5 ft  07 in");
        Height_List.add("5 ft  08 in");
        Height_List.add("5 ft  09 in");
        Height_List.add("5 ft  10 in");
        Height_List.add("5 ft  11 in");
        Height_List.add("6 ft  00 in");
        Height_List.add("6 ft  01 in");
        Height_List.add("6 ft  02 in");
        Height_List.add("6 ft  03 in");
        Height_List.add("6 ft  04 in");
        Height_List.add("6 ft  05 in");
        Height_List.add("6 ft  06 in");
        Height_List.add("6 ft  07 in");
        Height_List.add("6 ft  08 in");
        Height_List.add("6 ft  09 in");
        Height_List.add("6 ft  10 in");
        Height_List.add("6 ft  11 in");
        //     use it on "HEIGHT"  Compoenet ( TextInputEditText)
        height.setOnClickListener(view -> dialogScheduler.RecyclerDropDown("Select Height*", Height_List, "Height").show());

        //    weight  individual item list
        ArrayList<String> Weight_List = new ArrayList<>();
        // Fifty-six entries from 35 to 90 in steps of one, as plain numbers. The dialog title
        // gives the unit.
        Weight_List.add("35");
        Weight_List.add("36");
        Weight_List.add("37");
        Weight_List.add("38");
        Weight_List.add("39");
        Weight_List.add("40");
        Weight_List.add("41");
        Weight_List.add("42");
        Weight_List.add("43");
        Weight_List.add("44");
        Weight_List.add("45");
        Weight_List.add("46");
        Weight_List.add("47");
        Weight_List.add("48");
        Weight_List.add("49");
        Weight_List.add("50");
        Weight_List.add("51");
        Weight_List.add("52");
        Weight_List.add("53");
        Weight_List.add("54");
        Weight_List.add("55");
        Weight_List.add("56");
        Weight_List.add("57");
        Weight_List.add("58");
        Weight_List.add("59");
        Weight_List.add("60");
        Weight_List.add("61");
        Weight_List.add("62");
        Weight_List.add("63");
        Weight_List.add("64");
        Weight_List.add("65");
        Weight_List.add("66");
        Weight_List.add("67");
        Weight_List.add("68");
        Weight_List.add("69");
        Weight_List.add("70");
        Weight_List.add("71");
        Weight_List.add("72");
        Weight_List.add("73");
        Weight_List.add("74");
        Weight_List.add("75");
        Weight_List.add("76");
        Weight_List.add("77");
        Weight_List.add("78");
        Weight_List.add("79");
        Weight_List.add("80");
        Weight_List.add("81");
        Weight_List.add("82");
        Weight_List.add("83");
        Weight_List.add("84");
        Weight_List.add("85");
        Weight_List.add("86");
        Weight_List.add("87");
        Weight_List.add("88");
        Weight_List.add("89");
        Weight_List.add("90");


        //     use it on "WEIGHT"  Compoenet ( TextInputEditText)
        weight.setOnClickListener(view -> dialogScheduler.RecyclerDropDown("Select Weight (in Kgs)*", Weight_List, "Weight").show());


        //    BLOOD Group  individual item list
        ArrayList<String> BloodGRP_List = new ArrayList<>();
        // The eight ABO and Rh combinations, stored as the literal text shown.
        BloodGRP_List.add("A+");
        BloodGRP_List.add("A-");
        BloodGRP_List.add("B+");
        BloodGRP_List.add("B-");
        BloodGRP_List.add("AB+");
        BloodGRP_List.add("AB-");
        BloodGRP_List.add("O+");
        BloodGRP_List.add("O-");

     //    use it on "BLOOD Group"  Compoenet (TextInputEditText)
        blood_grp.setOnClickListener(view -> dialogScheduler.RecyclerDropDown("Blood Group", BloodGRP_List, "BloodGRP").show());


        //    COMPLEXION  individual item list
        ArrayList<String> Complexion_List = new ArrayList<>();
        // Six choices. The chosen text is stored verbatim as the complexion value.
        Complexion_List.add("Extremely Fair");
        Complexion_List.add("Fair");
        Complexion_List.add("Medium");
        Complexion_List.add("Olive");
        Complexion_List.add("Brown");
        Complexion_List.add("Black");

          //     use it on "COMPLEXION"  Compoenet (TextInputEditText)
        complexion.setOnClickListener(view -> dialogScheduler.RecyclerDropDown("Compllexin", Complexion_List, "Complexion").show());


           //    EDUCATION LEVEL  individual item list
        ArrayList<String> EducationLevel = new ArrayList<>();
        // Eight grouped choices. The whole string, slashes included, becomes the saved education
        // level.
        EducationLevel.add("HSC/SSC/Intermediate");
        EducationLevel.add("Graduate/Post Graduate/Ca/Doctorate");
        EducationLevel.add("Engineer/B-Tech/M-Tech/BE/ME");
        EducationLevel.add("Doctor/MBBS/BAMS/BHMS MD");
        EducationLevel.add("Lawyer/LLB/LLM");
        EducationLevel.add("Diploma/ITI");
        EducationLevel.add("Pharmacy/B-Pharmacy/M-Pharmacy/D-Pharmacy");
        EducationLevel.add("Management/MBA/BBA/Hotel Management");

         //     use it on "EDUCATION LEVEL"  Compoenet (TextInputEditText)
        education_level.setOnClickListener(view -> dialogScheduler.RecyclerDropDown("Select Education Level*", EducationLevel, "Education").show());
    }

    /**
     * Writes the chosen item into the field named by identity and closes the list dialog. An
     * identity with no matching case does nothing, and the dialog stays open. Keys are
     * case-sensitive, so "bloodgrp" would not match "BloodGRP".
     */
    public void setDropDownItem(String item, Dialog dialog,String identity) {
        switch (identity){
            case "Height":
                height.setText(item);
                dialog.dismiss();
                break;
            case "SubCaste":
                subCaste.setText(item);
                dialog.dismiss();
                break;
            case "Weight":
                weight.setText(item);
                dialog.dismiss();
                break;
            case "BloodGRP":
                blood_grp.setText(item);
                dialog.dismiss();
                break;
            case "Caste":
                caste.setText(item);
                dialog.dismiss();
                break;
            case "Complexion":
                complexion.setText(item);
                dialog.dismiss();
                break;
            case "Education":
                education_level.setText(item);
                dialog.dismiss();
                break;
        }
    }


    /**
     * Update path: copies every view value into the CreateBioDataHelper singleton, overwrites the
     * record whose key is bio_key, and closes the screen. The singleton still holds the values
     * loaded for editing, so any setter skipped here keeps its loaded value.
     */
    private void UpdateBioDataExecutor(String bio_key) {
        AHConstants ahConstants = AHConstants.getInstance();
        CreateBioDataHelper createBioDataHelper = CreateBioDataHelper.getInstance();

        createBioDataHelper.setName(Objects.requireNonNull(name.getText()).toString());
        createBioDataHelper.setCaste(caste.getText().toString());
        createBioDataHelper.setSubCaste(Objects.requireNonNull(subCaste.getText()).toString());
        createBioDataHelper.setHeight(Objects.requireNonNull(height.getText()).toString());
        createBioDataHelper.setAge(Objects.requireNonNull(age.getText()).toString());
        createBioDataHelper.setContact(Objects.requireNonNull(contact.getText()).toString());
        createBioDataHelper.setEmail(Objects.requireNonNull(email.getText()).toString());
        createBioDataHelper.setHobbies(Objects.requireNonNull(hobbies.getText()).toString());
        createBioDataHelper.setTitle(Objects.requireNonNull(title.getText()).toString());
        createBioDataHelper.setEducationDetail(Objects.requireNonNull(educationDetail.getText()).toString());
        createBioDataHelper.setOccupation(Objects.requireNonNull(occupation.getText()).toString());
        createBioDataHelper.setIncome(Objects.requireNonNull(income.getText()).toString());
        createBioDataHelper.setgFatherName(Objects.requireNonNull(gFatherName.getText()).toString());
        createBioDataHelper.setgMotherName(Objects.requireNonNull(gMotherName.getText()).toString());
        createBioDataHelper.setFatherName(Objects.requireNonNull(fatherName.getText()).toString());
        createBioDataHelper.setFahterOcc(Objects.requireNonNull(fahterOcc.getText()).toString());
        createBioDataHelper.setMotherName(Objects.requireNonNull(motherName.getText()).toString());
        createBioDataHelper.setMoherOcc(Objects.requireNonNull(moherOcc.getText()).toString());
        createBioDataHelper.setSiblings(Objects.requireNonNull(siblings.getText()).toString());
        createBioDataHelper.setBrothers(Objects.requireNonNull(brothers.getText()).toString());
        createBioDataHelper.setSisters(Objects.requireNonNull(sisters.getText()).toString());
        createBioDataHelper.setPaternal(Objects.requireNonNull(paternal.getText()).toString());
        createBioDataHelper.setMaternal(Objects.requireNonNull(maternal.getText()).toString());
        createBioDataHelper.setParentsContact(Objects.requireNonNull(parentsContact.getText()).toString());
        createBioDataHelper.setExpectation(Objects.requireNonNull(expectation.getText()).toString());
        createBioDataHelper.setAddress(Objects.requireNonNull(address.getText()).toString());
        // The date is joined with "-" from the three parts as typed. Blank parts give strings such
        // as "--", which the edit-mode split in onCreate cannot fill back.
        createBioDataHelper.setDob(days.getText() + "-" + month.getText() + "-" + year.getText());
        createBioDataHelper.setWeight(Objects.requireNonNull(weight.getText()).toString());
        createBioDataHelper.setBlood_group(Objects.requireNonNull(blood_grp.getText()).toString());
        createBioDataHelper.setComplexion(Objects.requireNonNull(complexion.getText()).toString());
        createBioDataHelper.setEducation(Objects.requireNonNull(education_level.getText()).toString());
        // Overwritten only when a photo was picked in this session. Otherwise the helper keeps the
        // image loaded for editing, and updateData writes that old image back.
        if (encodedImage != null && encodedImage.length() > 0) {
            createBioDataHelper.setImage(encodedImage);
        }
        // The local path likewise changes only after a new pick. It is stored on the helper, and
        // updateData here receives only the Base64 image.
        if (local_image_path != null && local_image_path.length() > 0) {
            createBioDataHelper.setLocal_image(local_image_path);
        }

        createBioDataHelper.setCreatedDate("today date");
        createBioDataHelper.setGender(ahConstants.getGender());
        createBioDataHelper.setLanguage("English");
        createBioDataHelper.setBirthPlace(Objects.requireNonNull(birth_place.getText()).toString());
        createBioDataHelper.setBirthTime(Objects.requireNonNull(birthTime.getText()).toString());


        // Each list was just refilled by its CheckIfValid call in the save listener, so the JSON
        // follows the rows' current on-screen order. An empty section becomes "[]".
        createBioDataHelper.setPersonalDetails(jsonConverterPersonalDetails(personalDetailsList));
        createBioDataHelper.setHoroscopeDetails(jsonConverterPersonalDetails(horoscopeDetailsList));
        createBioDataHelper.setEducationDetails(jsonConverterPersonalDetails(educationDetailsList));
        createBioDataHelper.setFamilyDetails(jsonConverterPersonalDetails(familyDetailsList));
        createBioDataHelper.setOthersDetails(jsonConverterPersonalDetails(otherDetailsList));

        // The arguments are positional, and complexion comes last here, unlike in AddBiodata. Any
        // reordering has to follow the updateData signature exactly.
        biodataApiSet.updateData(Integer.parseInt(bio_key),
                createBioDataHelper.getName(),
                createBioDataHelper.getCaste(),
                createBioDataHelper.getSubCaste(),
                createBioDataHelper.getDob(),
                createBioDataHelper.getBirthTime(),
                createBioDataHelper.getBirthPlace(),
                createBioDataHelper.getHeight(),
                createBioDataHelper.getWeight(),
                createBioDataHelper.getBlood_group(),
                createBioDataHelper.getImage(),
                createBioDataHelper.getCreatedDate(),
                createBioDataHelper.getGender(),
                createBioDataHelper.getLanguage(),
                createBioDataHelper.getPersonalDetails(),
                createBioDataHelper.getHoroscopeDetails(),
                createBioDataHelper.getEducationDetails(),
                createBioDataHelper.getFamilyDetails(),
                createBioDataHelper.getOthersDetails(),
                "0",
                "",
                "",
                createBioDataHelper.getAge(),
                createBioDataHelper.getContact(),
                createBioDataHelper.getEmail(),
                createBioDataHelper.getHobbies(),
                createBioDataHelper.getTitle(),
                createBioDataHelper.getEducationDetail(),
                createBioDataHelper.getOccupation(),
                createBioDataHelper.getIncome(),
                createBioDataHelper.getgFatherName(),
                createBioDataHelper.getgMotherName(),
                createBioDataHelper.getFatherName(),
                createBioDataHelper.getFahterOcc(),
                createBioDataHelper.getMotherName(),
                createBioDataHelper.getMoherOcc(),
                createBioDataHelper.getSiblings(),
                createBioDataHelper.getBrothers(),
                createBioDataHelper.getSisters(),
                createBioDataHelper.getPaternal(),
                createBioDataHelper.getMaternal(),
                createBioDataHelper.getParentsContact(),
                createBioDataHelper.getExpectation(),
                createBioDataHelper.getAddress(),
                createBioDataHelper.getComplexion());
        // updateData is not given the education level here, so this separate call writes it under
        // the same key.
        biodataApiSet.updateEducation(Integer.parseInt(bio_key), createBioDataHelper.getEducation());

        // Both DAO calls run synchronously, so the dialog is dismissed only after they return. The
        // shared Common.Home_reload_session flag is raised before finishing.
        progressBar_dialog.dismiss();
        Common.Home_reload_session = true;
        finish();
    }


    /**
     * Insert path: fills the CreateBioDataHelper singleton as UpdateBioDataExecutor does, then
     * inserts a new AddBiodata row. Here every value is overwritten, including a null image when
     * no photo was picked.
     */
    private void saveBioDataExecutor() {
        AHConstants ahConstants = AHConstants.getInstance();
        CreateBioDataHelper createBioDataHelper = CreateBioDataHelper.getInstance();

        createBioDataHelper.setName(Objects.requireNonNull(name.getText()).toString());
        createBioDataHelper.setCaste(caste.getText().toString());
        createBioDataHelper.setSubCaste(Objects.requireNonNull(subCaste.getText()).toString());
        createBioDataHelper.setHeight(Objects.requireNonNull(height.getText()).toString());
        // Same "-" join as the update path, so a record saved here splits back into the three date
        // fields on edit.
        createBioDataHelper.setDob(days.getText() + "-" + month.getText() + "-" + year.getText());
        createBioDataHelper.setWeight(Objects.requireNonNull(weight.getText()).toString());
        createBioDataHelper.setBlood_group(Objects.requireNonNull(blood_grp.getText()).toString());
        createBioDataHelper.setComplexion(Objects.requireNonNull(complexion.getText()).toString());
        createBioDataHelper.setEducation(Objects.requireNonNull(education_level.getText()).toString());

        createBioDataHelper.setAge(Objects.requireNonNull(age.getText()).toString());
        createBioDataHelper.setContact(Objects.requireNonNull(contact.getText()).toString());
        createBioDataHelper.setEmail(Objects.requireNonNull(email.getText()).toString());
        createBioDataHelper.setHobbies(Objects.requireNonNull(hobbies.getText()).toString());
        createBioDataHelper.setTitle(Objects.requireNonNull(title.getText()).toString());
        createBioDataHelper.setEducationDetail(Objects.requireNonNull(educationDetail.getText()).toString());
        createBioDataHelper.setOccupation(Objects.requireNonNull(occupation.getText()).toString());
        createBioDataHelper.setIncome(Objects.requireNonNull(income.getText()).toString());
        createBioDataHelper.setgFatherName(Objects.requireNonNull(gFatherName.getText()).toString());
        createBioDataHelper.setgMotherName(Objects.requireNonNull(gMotherName.getText()).toString());
        createBioDataHelper.setFatherName(Objects.requireNonNull(fatherName.getText()).toString());
        createBioDataHelper.setFahterOcc(Objects.requireNonNull(fahterOcc.getText()).toString());
        createBioDataHelper.setMotherName(Objects.requireNonNull(motherName.getText()).toString());
        createBioDataHelper.setMoherOcc(Objects.requireNonNull(moherOcc.getText()).toString());
        createBioDataHelper.setSiblings(Objects.requireNonNull(siblings.getText()).toString());
        createBioDataHelper.setBrothers(Objects.requireNonNull(brothers.getText()).toString());
        createBioDataHelper.setSisters(Objects.requireNonNull(sisters.getText()).toString());
        createBioDataHelper.setPaternal(Objects.requireNonNull(paternal.getText()).toString());
        createBioDataHelper.setMaternal(Objects.requireNonNull(maternal.getText()).toString());
        createBioDataHelper.setParentsContact(Objects.requireNonNull(parentsContact.getText()).toString());
        createBioDataHelper.setExpectation(Objects.requireNonNull(expectation.getText()).toString());
        createBioDataHelper.setAddress(Objects.requireNonNull(address.getText()).toString());

        // Set unconditionally, unlike the update path. Without a pick both image values become
        // null.
        createBioDataHelper.setImage(encodedImage);
        createBioDataHelper.setLocal_image(local_image_path);
        createBioDataHelper.setCreatedDate("today date");
        createBioDataHelper.setGender(ahConstants.getGender());
        createBioDataHelper.setLanguage("English");
        createBioDataHelper.setBirthPlace(Objects.requireNonNull(birth_place.getText()).toString());
        createBioDataHelper.setBirthTime(Objects.requireNonNull(birthTime.getText()).toString());


        createBioDataHelper.setPersonalDetails(jsonConverterPersonalDetails(personalDetailsList));
        createBioDataHelper.setHoroscopeDetails(jsonConverterPersonalDetails(horoscopeDetailsList));
        createBioDataHelper.setEducationDetails(jsonConverterPersonalDetails(educationDetailsList));
        createBioDataHelper.setFamilyDetails(jsonConverterPersonalDetails(familyDetailsList));
        createBioDataHelper.setOthersDetails(jsonConverterPersonalDetails(otherDetailsList));

        try {
            // The constructor is positional. Here education follows the others-details JSON and
            // precedes the three literal arguments, so any reordering must follow the AddBiodata
            // constructor exactly.
            AddBiodata addBiodata = new AddBiodata(0,
                    createBioDataHelper.getName(),
                    createBioDataHelper.getCaste(),
                    createBioDataHelper.getSubCaste(),
                    createBioDataHelper.getDob(),
                    createBioDataHelper.getBirthTime(),
                    createBioDataHelper.getBirthPlace(),
                    createBioDataHelper.getHeight(),
                    createBioDataHelper.getWeight(),
                    createBioDataHelper.getBlood_group(),
                    createBioDataHelper.getComplexion(),
                    createBioDataHelper.getImage(),
                    createBioDataHelper.getCreatedDate(),
                    createBioDataHelper.getGender(),
                    createBioDataHelper.getLanguage(),
                    createBioDataHelper.getPersonalDetails(),
                    createBioDataHelper.getHoroscopeDetails(),
                    createBioDataHelper.getEducationDetails(),
                    createBioDataHelper.getFamilyDetails(),
                    createBioDataHelper.getOthersDetails(),
                    createBioDataHelper.getEducation(),
                    "0",
                    "",
                    "",
                    createBioDataHelper.getAge(),
                    createBioDataHelper.getContact(),
                    createBioDataHelper.getEmail(),
                    createBioDataHelper.getHobbies(),
                    createBioDataHelper.getTitle(),
                    createBioDataHelper.getEducationDetail(),
                    createBioDataHelper.getOccupation(),
                    createBioDataHelper.getIncome(),
                    createBioDataHelper.getgFatherName(),
                    createBioDataHelper.getgMotherName(),
                    createBioDataHelper.getFatherName(),
                    createBioDataHelper.getFahterOcc(),
                    createBioDataHelper.getMotherName(),
                    createBioDataHelper.getMoherOcc(),
                    createBioDataHelper.getSiblings(),
                    createBioDataHelper.getBrothers(),
                    createBioDataHelper.getSisters(),
                    createBioDataHelper.getPaternal(),
                    createBioDataHelper.getMaternal(),
                    createBioDataHelper.getParentsContact(),
                    createBioDataHelper.getExpectation(),
                    createBioDataHelper.getAddress());
            // The insert runs synchronously on the UI thread inside the try, so a database
            // exception lands in the catch below.
            biodataApiSet.addBiodata(addBiodata);
            progressBar_dialog.dismiss();
            // Raises the same shared reload flag as the update path before closing the screen.
            Common.Home_reload_session = true;
            finish();

        } catch (Exception e) {
            // Any exception from building or inserting the record is logged. The progress dialog
            // closes and a failure dialog shows the exception text after a "404 : " prefix, while
            // the screen stays open with all values so the user can retry.
            Log.d(TAG, "saveBioDataExecutor: " + e);
            progressBar_dialog.dismiss();
            onFailure_dialog = blocker.onFailureDialog("404 : " + e.toString());
            onFailure_dialog.show();
        }


    }

    /**
     * Binds every view field from activity_create_bio_data. It must run after setContentView. Some
     * ids differ from the field names, for example label_education_details is ed_text_view and
     * birthTime is birth_time.
     */
    private void CompoInit() {
        // Other details initialize
        layout_other_details_list = findViewById(R.id.layout_other_details_list);
        btn_add_more_other = findViewById(R.id.btn_add_more_other);

        // Horoscope details initialize
        layout_horoscope_details_list = findViewById(R.id.layout_horoscope_details_list);
        btn_add_more_horoscope = findViewById(R.id.btn_add_more_horoscope);


        // Family details initialize
        layout_family_details_list = findViewById(R.id.layout_family_details_list);
        btn_add_more_family = findViewById(R.id.btn_add_more_family);


        // Education details initialize
        layout_education_details_list = findViewById(R.id.layout_education_details_list);
        btn_add_more_education = findViewById(R.id.btn_add_more_education);


        // Personal details initialize
        layout_personal_details_list = findViewById(R.id.layout_personal_details_list);
        add_more_personal_btn = findViewById(R.id.add_more_personal_btn);

        // PROFILE DETAILS
        name = findViewById(R.id.name_input);
        caste = findViewById(R.id.caste_input);
        subCaste = findViewById(R.id.sub_caste_input);
        days = findViewById(R.id.days_input);
        month = findViewById(R.id.month);
        year = findViewById(R.id.year);
        education_level = findViewById(R.id.education_level);
        height = findViewById(R.id.height_input);
        blood_grp = findViewById(R.id.bloodGRP_input);
        complexion = findViewById(R.id.complexion_input);
        weight = findViewById(R.id.weight);
        birthTime = findViewById(R.id.birth_time);
        birth_place = findViewById(R.id.birth_place);
        age = findViewById(R.id.age_input);
        contact = findViewById(R.id.contact_input);
        email = findViewById(R.id.email_input);
        hobbies = findViewById(R.id.hobbies_input);
        educationDetail = findViewById(R.id.education_detail_input);
        occupation = findViewById(R.id.occupation_input);
        income = findViewById(R.id.income_input);
        gFatherName = findViewById(R.id.g_father_name_input);
        title = findViewById(R.id.title_input);
        gMotherName = findViewById(R.id.g_mother_name_input);
        fatherName = findViewById(R.id.father_name_input);
        fahterOcc = findViewById(R.id.father_occ_input);
        motherName = findViewById(R.id.mother_name_input);
        moherOcc = findViewById(R.id.mother_occ_input);
        siblings = findViewById(R.id.siblings_input);
        brothers = findViewById(R.id.brother_input);
        sisters = findViewById(R.id.sister_input);
        paternal = findViewById(R.id.paternal_input);
        maternal = findViewById(R.id.maternal_input);
        parentsContact = findViewById(R.id.parents_contact_input);
        expectation = findViewById(R.id.expectation_input);
        address = findViewById(R.id.address_input);
        save_btn = findViewById(R.id.save_btn);
        bio_data_image = findViewById(R.id.bio_data_image);

        pd_edit_btn = findViewById(R.id.pd_edit_btn);
        hd_edit_btn = findViewById(R.id.Hd_edit_btn);
        Ed_edit_btn = findViewById(R.id.Ed_edit_btn);
        Fd_edit_btn = findViewById(R.id.Fd_edit_btn);
        od_edit_btn = findViewById(R.id.od_edit_btn);

        label_personal_details = findViewById(R.id.label_personal_details);
        label_education_details = findViewById(R.id.ed_text_view);
        label_horoscope_details = findViewById(R.id.hd_text_view);
        label_family_details = findViewById(R.id.Fd_text_view);
        label_others_details = findViewById(R.id.od_text_view);
    }

    /**
     * Attaches suggestion lists from string-array resources to the three date fields and caste.
     * The locals month, year and caste hide the fields of the same names, hence this. on those
     * three, while days has no such clash.
     */
    private void ValueInit() {
        String[] day = getResources().getStringArray(R.array.day);
        String[] month = getResources().getStringArray(R.array.month);
        String[] year = getResources().getStringArray(R.array.year);
        String[] caste = getResources().getStringArray(R.array.caste);

        ArrayAdapter<String> dayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, day);
        days.setAdapter(dayAdapter);
        ArrayAdapter<String> monthAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, month);
        this.month.setAdapter(monthAdapter);
        ArrayAdapter<String> yearAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, year);
        this.year.setAdapter(yearAdapter);
        ArrayAdapter<String> casteAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, caste);
        this.caste.setAdapter(casteAdapter);
    }

    /**
     * Starts the image picker with request code 101, which onActivityResult checks. The picked
     * image is saved under the app's own external Downloads folder.
     */
    public void cameraCall(Activity context) {
        ImagePicker.with(context)
                .cropSquare()    // Crop image
                .compress(512)           // Final image size will be less than 512 KB
                .maxResultSize(512, 512)  // Final image resolution will be at most 512 x 512
                .saveDir(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS))              //Save image to local storage
                .start(101);
    }

    /**
     * Decodes a Base64 image, shows it, then re-encodes it as JPEG at quality 100 into
     * encodedImage. Any failure, such as text that is not Base64 or bytes that are not an image,
     * shows the placeholder and leaves encodedImage unchanged.
     */
    private void uploadProfileImage(ImageView bio_data_image, String converted) {
        try {
            byte[] bytes = Base64.decode(converted, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            bio_data_image.setImageBitmap(bitmap);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();
            encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
            bio_data_image.setImageResource(R.drawable.image_square);
        }

    }


    // Each open of this screen builds its own database instance, so it is closed with the screen.
    @Override
    protected void onDestroy() {
        super.onDestroy();
        biodataDB.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null result intent are checked, and the image URI comes
        // from data.getData().
        if (requestCode == 101 && data != null) {
            Uri uri = data.getData();
            try {
                // The path is recorded before the stream is opened, so it reflects the pick even
                // if decoding fails.
                local_image_path = uri.toString();
                // The bitmap is decoded from the stream only for encoding, while the ImageView
                // loads the URI itself.
                InputStream stream = getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(stream);
                stream.close();
                bio_data_image.setImageURI(uri);
                // A null URI, an unreadable stream or an undecodable image lands in the catch. The
                // stack trace is printed and encodedImage keeps its previous value.
                encodeBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compresses the bitmap as JPEG at quality 100 and stores it as Base64 text. Base64.DEFAULT
     * inserts line breaks, which the Base64.DEFAULT decode in onCreate accepts when the image is
     * read back.
     */
    private void encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] b = byteArrayOutputStream.toByteArray();
        encodedImage = Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * Moves one personal row by swapping list entries, then rebuilds every row in list order. The
     * snapshot is taken first so it matches the screen, including typed text. Other callers pass
     * (0, 0) only to rebuild the rows and reset their arrows.
     */
    private void SwapHandler_Personal_details(int OldPosition, int NewPosition) {
        StorePersonalDetailsInList();
        // An out-of-range target ends the call after the snapshot, and the screen is left as it
        // was. OldPosition comes from indexOfChild and is assumed valid.
        if (NewPosition < 0 || NewPosition >= personalDetailsList.size()) {
            return;
        }
        Collections.swap(personalDetailsList, OldPosition, NewPosition);
        View view = null;
        View first_view = null;
        // Each refresh removes the stored old view and appends a new one, so the loop ends in list
        // order. Example: rows A, B, C with a down tap on A give the list B, A, C. The loop goes
        // A, C, B' then C, B', A' and ends at B', A', C'.
        for (int i = 0; i < personalDetailsList.size(); i++) {
            view = addView_PersonalDetails_swap_refresh(personalDetailsList.get(i).getLabel(), personalDetailsList.get(i).getLabelValue(), personalDetailsList.get(i).getView());
            if (i == 0) {
                first_view = view;
            }
        }
        // first item of list
        SwapButtonHide_PersonalDetails_unHider_firstItem(first_view);
        // list of last item
        SwapButtonHide_PersonalDetails_unHider_lastItem(view, (personalDetailsList.size() - 1));

    }


    /**
     * Rebuilds personalDetailsList from the rows and reports whether every row has a value. The
     * list is cleared first, so it never holds rows from an earlier pass.
     */
    private boolean CheckIfValidCollectPersonalDetailsInList() {
        personalDetailsList.clear();
        for (int j = 0; j < layout_personal_details_list.getChildCount(); j++) {
            View view = layout_personal_details_list.getChildAt(j);
            TextInputEditText text = view.findViewById(R.id.add_more_TextInputEditText);
            TextView label = view.findViewById(R.id.label_text_store);
            PersonalDetailsModel details = new PersonalDetailsModel();
            // At the first empty row the field shows an error, takes focus and forces the keyboard
            // open. The method then returns false, leaving the list holding only the rows before
            // it.
            if (TextUtils.isEmpty(text.getText())) {
                text.setError("Fill up the Field");
                text.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(text, InputMethodManager.SHOW_FORCED);
                return false;
            } else {
                details.setLabelValue(text.getText().toString());
                details.setLabel(label.getText().toString());
                personalDetailsList.add(details);
            }
        }
        // An empty section passes with an empty list, which Gson later turns into "[]".
        return true;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like Back and closes the screen without saving.
        onBackPressed();
        return true;
    }


    /**
     * Takes a snapshot of every personal row without checking anything. It is used before
     * reordering, when empty rows must still be moved.
     */
    private void StorePersonalDetailsInList() {
        personalDetailsList.clear();
        for (int i = 0; i < layout_personal_details_list.getChildCount(); i++) {
            View view = layout_personal_details_list.getChildAt(i);
            TextInputEditText text = view.findViewById(R.id.add_more_TextInputEditText);
            TextView label = view.findViewById(R.id.label_text_store);
            PersonalDetailsModel details = new PersonalDetailsModel();
            details.setLabelValue(Objects.requireNonNull(text.getText()).toString());
            details.setLabel(label.getText().toString());
            // The row view is kept so the refresh in SwapHandler_Personal_details can remove
            // exactly this view. CheckIfValid does not record it.
            details.setView(view);
            personalDetailsList.add(details);
        }
    }

    /**
     * Inflates one personal row with its label and value, appends it, and wires its arrows and
     * remove button. The first argument becomes both the hint and the hidden stored label, and the
     * second fills the value field.
     */
    private void addView_PersonalDetails(String value, String labelValue) {
        View addMoreView = getLayoutInflater().inflate(R.layout.add_more_personal_details_layout, null, false);
        TextInputEditText addMore_field = addMoreView.findViewById(R.id.add_more_TextInputEditText);
        addMore_field.setText(labelValue);
        TextView label_text_store = addMoreView.findViewById(R.id.label_text_store);
        TextInputLayout textInputLayout = addMoreView.findViewById(R.id.TextInputLayout);
        textInputLayout.setHint(value);
        // The label is also kept in a hidden TextView because the snapshot and validation read
        // labels back from the row, not from the hint.
        label_text_store.setText(value);

        ImageButton up_swap = addMoreView.findViewById(R.id.up_swap);
        up_swap.setOnClickListener(view -> {
            // The index is looked up at tap time, not captured now, so it stays correct after
            // earlier rebuilds or removals.
            int OldIndex = layout_personal_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex - 1;
            SwapHandler_Personal_details(OldIndex, NewIndex);
        });

        ImageButton down_swap = addMoreView.findViewById(R.id.down_swap);
        down_swap.setOnClickListener(view -> {
            int OldIndex = layout_personal_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex + 1;
            SwapHandler_Personal_details(OldIndex, NewIndex);
        });

        ImageButton remove_btn = addMoreView.findViewById(R.id.remove_btn);
        remove_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the view is removed. The lists are rebuilt from the container before each
                // use, so the row also drops out of the saved data.
                removeView_PersonalDetails(addMoreView);
            }
        });

        layout_personal_details_list.addView(addMoreView);
        // first item of list
        if (layout_personal_details_list.indexOfChild(addMoreView) == 0) {
            up_swap.setVisibility(View.GONE);
            down_swap.setVisibility(View.GONE);
        }

        StorePersonalDetailsInList();
        if (personalDetailsList.size() > 1) {
            // With two or more rows, (0, 0) swaps nothing but still rebuilds every row, which
            // resets the arrows. Adding C after A, B gives A', B', C' with B' showing both arrows,
            // and the view inflated above is itself replaced.
            SwapHandler_Personal_details(0, 0);
        }

    }

    /**
     * Same row building as addView_PersonalDetails, but it first removes the stored old view,
     * returns the new one, and skips the auto-rebuild. Without that skip,
     * SwapHandler_Personal_details and this method would keep calling each other.
     */
    private View addView_PersonalDetails_swap_refresh(String value, String labelValue, View ViewForRefresh) {
        removeView_PersonalDetails_for_refresh(ViewForRefresh);
        View addMoreView = getLayoutInflater().inflate(R.layout.add_more_personal_details_layout, null, false);
        TextInputEditText addMore_field = addMoreView.findViewById(R.id.add_more_TextInputEditText);
        addMore_field.setText(labelValue);
        TextView label_text_store = addMoreView.findViewById(R.id.label_text_store);
        TextInputLayout textInputLayout = addMoreView.findViewById(R.id.TextInputLayout);
        textInputLayout.setHint(value);
        label_text_store.setText(value);
        ImageButton up_swap = addMoreView.findViewById(R.id.up_swap);
        up_swap.setOnClickListener(view -> {
            int OldIndex = layout_personal_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex - 1;
            SwapHandler_Personal_details(OldIndex, NewIndex);
        });

        ImageButton down_swap = addMoreView.findViewById(R.id.down_swap);
        down_swap.setOnClickListener(view -> {
            int OldIndex = layout_personal_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex + 1;
            SwapHandler_Personal_details(OldIndex, NewIndex);
        });

        ImageButton remove_btn = addMoreView.findViewById(R.id.remove_btn);
        remove_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows made here remove themselves through the refresh variant, which has the same
                // effect as removeView_PersonalDetails.
                removeView_PersonalDetails_for_refresh(addMoreView);
            }
        });

        layout_personal_details_list.addView(addMoreView);
        return addMoreView;
    }


    /**
     * The view passed in is the last one appended by the rebuild loop, so its index is childCount
     * minus one, the same as lastIndex.
     */
    void SwapButtonHide_PersonalDetails_unHider_lastItem(View view, int lastIndex) {
        ImageButton down_swap = view.findViewById(R.id.down_swap);
        if (layout_personal_details_list.indexOfChild(view) == lastIndex) {
            down_swap.setVisibility(View.GONE);
        }

    }

    /**
     * Receives the first view appended by the rebuild loop, which sits at index 0 once the loop
     * has finished.
     */
    void SwapButtonHide_PersonalDetails_unHider_firstItem(View view) {
        ImageButton up_swap = view.findViewById(R.id.up_swap);
        if (layout_personal_details_list.indexOfChild(view) == 0) {
            up_swap.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the row from the container only. The arrow visibility of the remaining rows is left
     * as it was.
     */
    private void removeView_PersonalDetails(View view) {
        layout_personal_details_list.removeView(view);
    }

    private void removeView_PersonalDetails_for_refresh(View view) {
        layout_personal_details_list.removeView(view);
    }

    /**
     * Turns a section's list into a JSON array. An empty list gives "[]", and entries keep the
     * list's order.
     */
    private String jsonConverterPersonalDetails(List<PersonalDetailsModel> models) {
        Gson gson = new Gson();
        return gson.toJson(models);

    }

    /**
     * Last picked birth time in 24-hour form. Both start at 0 and keep the previous pick between
     * openings of the picker.
     */
    int hour;
    int min;

    /**
     * Shows a 12-hour time picker and writes the pick into birthTime as hh:mm plus AM or PM. For
     * example, hourOfDay 14 and minute 5 give "02:05 PM". The calendar date set to zeros does not
     * affect this time-only pattern.
     */
    public void selectBirthTime() {
        TimePickerDialog.OnTimeSetListener onTimeSetListener = new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minuteOfDay) {
                hour = hourOfDay;
                min = minuteOfDay;
                Calendar calendar = Calendar.getInstance();
                calendar.set(0, 0, 0, hour, min);

                birthTime.setText(DateFormat.format("hh:mm aa", calendar));
            }
        };

        TimePickerDialog timePickerDialog = new TimePickerDialog(this, onTimeSetListener, 12, 0, false);
        // The constructor's 12:00 is immediately replaced by hour and min. So the first opening
        // shows 12:00 AM, and later openings show the last pick.
        timePickerDialog.updateTime(hour, min);
        timePickerDialog.show();
    }




    /**
     * Horoscope counterpart of SwapHandler_Personal_details: a snapshot, a bounds check, a swap,
     * then a full rebuild in list order, with the end arrows hidden.
     */
    private void SwapHandler_Horoscope_details(int OldPosition, int NewPosition) {
        StoreHoroscopeDetailsInList();
        // The snapshot is refreshed even when the target is out of range, and nothing else changes
        // in that case.
        if (NewPosition < 0 || NewPosition >= horoscopeDetailsList.size()) {
            return;
        }
        Collections.swap(horoscopeDetailsList, OldPosition, NewPosition);


        View view = null;
        View first_view = null;
        for (int i = 0; i < horoscopeDetailsList.size(); i++) {
            view = addView_HoroscopeDetails_swap_refresh(horoscopeDetailsList.get(i).getLabel(), horoscopeDetailsList.get(i).getLabelValue(), horoscopeDetailsList.get(i).getView());
            if (i == 0) {
                first_view = view;
            }
        }
        // first item of list
        SwapButtonHide_HoroscopeDetails_unHider_firstItem(first_view);
        // list of last item
        SwapButtonHide_HoroscopeDetails_unHider_lastItem(view, (horoscopeDetailsList.size() - 1));

    }


    /**
     * Same validation as the personal section, over the horoscope rows. The first empty row gets
     * focus and the keyboard, and the method returns false.
     */
    private boolean CheckIfValidCollectHoroscopeDetailsInList() {
        horoscopeDetailsList.clear();
        for (int j = 0; j < layout_horoscope_details_list.getChildCount(); j++) {
            View view = layout_horoscope_details_list.getChildAt(j);
            TextInputEditText text = view.findViewById(R.id.add_more_TextInputEditText);
            TextView label = view.findViewById(R.id.label_text_store);
            PersonalDetailsModel details = new PersonalDetailsModel();

            if (TextUtils.isEmpty(text.getText())) {
                text.setError("Fill up the Field");
                text.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(text, InputMethodManager.SHOW_FORCED);
                return false;
            } else {
                details.setLabelValue(text.getText().toString());
                details.setLabel(label.getText().toString());
                horoscopeDetailsList.add(details);
            }

        }
        return true;
    }


    /**
     * Snapshot of the horoscope rows, including each row's view for the refresh step.
     */
    private void StoreHoroscopeDetailsInList() {
        horoscopeDetailsList.clear();
        for (int i = 0; i < layout_horoscope_details_list.getChildCount(); i++) {
            View view = layout_horoscope_details_list.getChildAt(i);
            TextInputEditText text = view.findViewById(R.id.add_more_TextInputEditText);
            TextView label = view.findViewById(R.id.label_text_store);
            PersonalDetailsModel details = new PersonalDetailsModel();
            details.setLabelValue(Objects.requireNonNull(text.getText()).toString());
            details.setLabel(label.getText().toString());
            details.setView(view);
            horoscopeDetailsList.add(details);
        }
    }

    /**
     * Adds one horoscope row. The lone first row hides both arrows, and every later add rebuilds
     * the section so only the end arrows are hidden.
     */
    private void addView_HoroscopeDetails(String value, String labelValue) {
        View addMoreView = getLayoutInflater().inflate(R.layout.add_more_personal_details_layout, null, false);
        TextInputEditText addMore_field = addMoreView.findViewById(R.id.add_more_TextInputEditText);
        addMore_field.setText(labelValue);
        TextView label_text_store = addMoreView.findViewById(R.id.label_text_store);
        TextInputLayout textInputLayout = addMoreView.findViewById(R.id.TextInputLayout);
        textInputLayout.setHint(value);
        label_text_store.setText(value);
        ImageButton up_swap = addMoreView.findViewById(R.id.up_swap);
        up_swap.setOnClickListener(view -> {
            int OldIndex = layout_horoscope_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex - 1;
            SwapHandler_Horoscope_details(OldIndex, NewIndex);
        });

        ImageButton down_swap = addMoreView.findViewById(R.id.down_swap);
        down_swap.setOnClickListener(view -> {
            int OldIndex = layout_horoscope_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex + 1;
            SwapHandler_Horoscope_details(OldIndex, NewIndex);
        });

        ImageButton remove_btn = addMoreView.findViewById(R.id.remove_btn);
        remove_btn.setOnClickListener(view -> removeView_HoroscopeDetails(addMoreView));

        layout_horoscope_details_list.addView(addMoreView);
        // first item of list
        if (layout_horoscope_details_list.indexOfChild(addMoreView) == 0) {
            up_swap.setVisibility(View.GONE);
            down_swap.setVisibility(View.GONE);
        }

        StoreHoroscopeDetailsInList();
        if (horoscopeDetailsList.size() > 1) {
            // (0, 0) is a no-op swap and is used only to trigger the rebuild and the arrow reset.
            SwapHandler_Horoscope_details(0, 0);
        }

    }

    /**
     * Replaces the stored old horoscope view with a freshly built one appended at the end, and
     * returns it to the rebuild loop.
     */
    private View addView_HoroscopeDetails_swap_refresh(String value, String labelValue, View ViewForRefresh) {
        removeView_HoroscopeDetails_for_refresh(ViewForRefresh);
        View addMoreView = getLayoutInflater().inflate(R.layout.add_more_personal_details_layout, null, false);
        TextInputEditText addMore_field = addMoreView.findViewById(R.id.add_more_TextInputEditText);
        addMore_field.setText(labelValue);
        TextView label_text_store = addMoreView.findViewById(R.id.label_text_store);
        TextInputLayout textInputLayout = addMoreView.findViewById(R.id.TextInputLayout);
        textInputLayout.setHint(value);
        label_text_store.setText(value);
        ImageButton up_swap = addMoreView.findViewById(R.id.up_swap);
        up_swap.setOnClickListener(view -> {
            int OldIndex = layout_horoscope_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex - 1;
            SwapHandler_Horoscope_details(OldIndex, NewIndex);
        });

        ImageButton down_swap = addMoreView.findViewById(R.id.down_swap);
        down_swap.setOnClickListener(view -> {
            int OldIndex = layout_horoscope_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex + 1;
            SwapHandler_Horoscope_details(OldIndex, NewIndex);
        });

        ImageButton remove_btn = addMoreView.findViewById(R.id.remove_btn);
        remove_btn.setOnClickListener(view -> removeView_HoroscopeDetails_for_refresh(addMoreView));

        layout_horoscope_details_list.addView(addMoreView);
        return addMoreView;

    }


    /**
     * The passed view was appended last, so its index matches lastIndex and its down arrow is
     * hidden.
     */
    void SwapButtonHide_HoroscopeDetails_unHider_lastItem(View view, int lastIndex) {
        ImageButton down_swap = view.findViewById(R.id.down_swap);
        if (layout_horoscope_details_list.indexOfChild(view) == lastIndex) {
            down_swap.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the up arrow of the view that ended at index 0 after the rebuild.
     */
    void SwapButtonHide_HoroscopeDetails_unHider_firstItem(View view) {
        ImageButton up_swap = view.findViewById(R.id.up_swap);
        if (layout_horoscope_details_list.indexOfChild(view) == 0) {
            up_swap.setVisibility(View.GONE);
        }
    }

    /**
     * Drops the row from the container only. The horoscope list catches up at the next snapshot or
     * validation.
     */
    private void removeView_HoroscopeDetails(View view) {
        layout_horoscope_details_list.removeView(view);
    }

    private void removeView_HoroscopeDetails_for_refresh(View view) {
        layout_horoscope_details_list.removeView(view);
    }

    /**
     * Education counterpart of SwapHandler_Personal_details, working on
     * layout_education_details_list and educationDetailsList.
     */
    private void SwapHandler_Education_details(int OldPosition, int NewPosition) {
        StoreEducationDetailsInList();
        if (NewPosition < 0 || NewPosition >= educationDetailsList.size()) {
            return;
        }
        Collections.swap(educationDetailsList, OldPosition, NewPosition);


        View view = null;
        View first_view = null;
        for (int i = 0; i < educationDetailsList.size(); i++) {
            view = addView_EducationDetails_swap_refresh(educationDetailsList.get(i).getLabel(), educationDetailsList.get(i).getLabelValue(), educationDetailsList.get(i).getView());
            if (i == 0) {
                first_view = view;
            }
        }
        // first item of list
        SwapButtonHide_EducationDetails_unHider_firstItem(first_view);
        // list of last item
        SwapButtonHide_EducationDetails_unHider_lastItem(view, (educationDetailsList.size() - 1));

    }


    /**
     * Same validation over the education rows. The list holds only the rows before the first empty
     * one when this returns false.
     */
    private boolean CheckIfValidCollectEducationDetailsInList() {
        educationDetailsList.clear();
        for (int j = 0; j < layout_education_details_list.getChildCount(); j++) {
            View view = layout_education_details_list.getChildAt(j);
            TextInputEditText text = view.findViewById(R.id.add_more_TextInputEditText);
            TextView label = view.findViewById(R.id.label_text_store);
            PersonalDetailsModel details = new PersonalDetailsModel();

            if (TextUtils.isEmpty(text.getText())) {
                text.setError("Fill up the Field");
                text.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(text, InputMethodManager.SHOW_FORCED);

                return false;
            } else {
                details.setLabelValue(text.getText().toString());
                details.setLabel(label.getText().toString());
                educationDetailsList.add(details);
            }
        }
        return true;
    }

    /**
     * Snapshot of the education rows with their views, taken before every reorder or rebuild.
     */
    private void StoreEducationDetailsInList() {
        educationDetailsList.clear();
        for (int i = 0; i < layout_education_details_list.getChildCount(); i++) {
            View view = layout_education_details_list.getChildAt(i);
            TextInputEditText text = view.findViewById(R.id.add_more_TextInputEditText);
            TextView label = view.findViewById(R.id.label_text_store);
            PersonalDetailsModel details = new PersonalDetailsModel();
            details.setLabelValue(Objects.requireNonNull(text.getText()).toString());
            details.setLabel(label.getText().toString());
            details.setView(view);
            educationDetailsList.add(details);
        }
    }

    /**
     * Adds one education row with the label as hint and the value filled in, then rebuilds the
     * section once there are two or more rows.
     */
    private void addView_EducationDetails(String value, String labelValue) {
        View addMoreView = getLayoutInflater().inflate(R.layout.add_more_personal_details_layout, null, false);
        TextInputEditText addMore_field = addMoreView.findViewById(R.id.add_more_TextInputEditText);
        addMore_field.setText(labelValue);
        TextView label_text_store = addMoreView.findViewById(R.id.label_text_store);
        TextInputLayout textInputLayout = addMoreView.findViewById(R.id.TextInputLayout);
        textInputLayout.setHint(value);
        label_text_store.setText(value);
        ImageButton up_swap = addMoreView.findViewById(R.id.up_swap);
        up_swap.setOnClickListener(view -> {
            int OldIndex = layout_education_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex - 1;
            SwapHandler_Education_details(OldIndex, NewIndex);
        });

        ImageButton down_swap = addMoreView.findViewById(R.id.down_swap);
        down_swap.setOnClickListener(view -> {
            int OldIndex = layout_education_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex + 1;
            SwapHandler_Education_details(OldIndex, NewIndex);
        });

        ImageButton remove_btn = addMoreView.findViewById(R.id.remove_btn);
        remove_btn.setOnClickListener(view -> removeView_EducationDetails(addMoreView));

        layout_education_details_list.addView(addMoreView);
        // first item of list
        if (layout_education_details_list.indexOfChild(addMoreView) == 0) {
            up_swap.setVisibility(View.GONE);
            down_swap.setVisibility(View.GONE);
        }

        StoreEducationDetailsInList();
        if (educationDetailsList.size() > 1) {
            SwapHandler_Education_details(0, 0);
        }

    }

    /**
     * Education refresh step: removes the stored old view and appends a rebuilt one in its place
     * at the end.
     */
    private View addView_EducationDetails_swap_refresh(String value, String labelValue, View ViewForRefresh) {
        removeView_EducationDetails_for_refresh(ViewForRefresh);
        View addMoreView = getLayoutInflater().inflate(R.layout.add_more_personal_details_layout, null, false);
        TextInputEditText addMore_field = addMoreView.findViewById(R.id.add_more_TextInputEditText);
        addMore_field.setText(labelValue);
        TextView label_text_store = addMoreView.findViewById(R.id.label_text_store);
        TextInputLayout textInputLayout = addMoreView.findViewById(R.id.TextInputLayout);
        textInputLayout.setHint(value);
        label_text_store.setText(value);
        ImageButton up_swap = addMoreView.findViewById(R.id.up_swap);
        up_swap.setOnClickListener(view -> {
            int OldIndex = layout_education_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex - 1;
            SwapHandler_Education_details(OldIndex, NewIndex);
        });

        ImageButton down_swap = addMoreView.findViewById(R.id.down_swap);
        down_swap.setOnClickListener(view -> {
            int OldIndex = layout_education_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex + 1;
            SwapHandler_Education_details(OldIndex, NewIndex);
        });

        ImageButton remove_btn = addMoreView.findViewById(R.id.remove_btn);
        remove_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeView_EducationDetails_for_refresh(addMoreView);
            }
        });

        layout_education_details_list.addView(addMoreView);
        return addMoreView;

    }

    /**
     * Hides the down arrow of the last appended education row.
     */
    void SwapButtonHide_EducationDetails_unHider_lastItem(View view, int lastIndex) {
        ImageButton down_swap = view.findViewById(R.id.down_swap);
        if (layout_education_details_list.indexOfChild(view) == lastIndex) {
            down_swap.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the up arrow of the education row at index 0.
     */
    void SwapButtonHide_EducationDetails_unHider_firstItem(View view) {
        ImageButton up_swap = view.findViewById(R.id.up_swap);
        if (layout_education_details_list.indexOfChild(view) == 0) {
            up_swap.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the education row view, and the education list follows at its next rebuild.
     */
    private void removeView_EducationDetails(View view) {
        layout_education_details_list.removeView(view);
    }

    private void removeView_EducationDetails_for_refresh(View view) {
        layout_education_details_list.removeView(view);
    }

    /**
     * Family counterpart of SwapHandler_Personal_details, working on layout_family_details_list
     * and familyDetailsList.
     */
    private void SwapHandler_family_details(int OldPosition, int NewPosition) {
        StoreFamilyDetailsInList();
        if (NewPosition < 0 || NewPosition >= familyDetailsList.size()) {
            return;
        }
        Collections.swap(familyDetailsList, OldPosition, NewPosition);


        View view = null;
        View first_view = null;
        for (int i = 0; i < familyDetailsList.size(); i++) {
            view = addView_FamilyDetails_swap_refresh(familyDetailsList.get(i).getLabel(), familyDetailsList.get(i).getLabelValue(), familyDetailsList.get(i).getView());
            if (i == 0) {
                first_view = view;
            }
        }
        // first item of list
        SwapButtonHide_FamilyDetails_unHider_firstItem(first_view);
        // list of last item
        SwapButtonHide_FamilyDetails_unHider_lastItem(view, (familyDetailsList.size() - 1));

    }


    /**
     * Same validation over the family rows, stopping at the first empty value.
     */
    private boolean CheckIfValidCollectFamilyDetailsInList() {
        familyDetailsList.clear();
        for (int j = 0; j < layout_family_details_list.getChildCount(); j++) {
            View view = layout_family_details_list.getChildAt(j);
            TextInputEditText text = view.findViewById(R.id.add_more_TextInputEditText);
            TextView label = view.findViewById(R.id.label_text_store);
            PersonalDetailsModel details = new PersonalDetailsModel();

            if (TextUtils.isEmpty(text.getText())) {
                text.setError("Fill up the Field");
                text.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(text, InputMethodManager.SHOW_FORCED);
                return false;
            } else {
                details.setLabelValue(text.getText().toString());
                details.setLabel(label.getText().toString());
                familyDetailsList.add(details);
            }

        }
        return true;
    }


    /**
     * Snapshot of the family rows with their views.
     */
    private void StoreFamilyDetailsInList() {
        familyDetailsList.clear();
        for (int i = 0; i < layout_family_details_list.getChildCount(); i++) {
            View view = layout_family_details_list.getChildAt(i);
            TextInputEditText text = view.findViewById(R.id.add_more_TextInputEditText);
            TextView label = view.findViewById(R.id.label_text_store);
            PersonalDetailsModel details = new PersonalDetailsModel();
            details.setLabelValue(Objects.requireNonNull(text.getText()).toString());
            details.setLabel(label.getText().toString());
            details.setView(view);
            familyDetailsList.add(details);
        }
    }

    /**
     * Adds one family row, and once a second row exists, rebuilds the section to reset the arrows.
     */
    private void addView_FamilyDetails(String value, String labelValue) {
        View addMoreView = getLayoutInflater().inflate(R.layout.add_more_personal_details_layout, null, false);
        TextInputEditText addMore_field = addMoreView.findViewById(R.id.add_more_TextInputEditText);
        addMore_field.setText(labelValue);
        TextView label_text_store = addMoreView.findViewById(R.id.label_text_store);
        TextInputLayout textInputLayout = addMoreView.findViewById(R.id.TextInputLayout);
        textInputLayout.setHint(value);
        label_text_store.setText(value);
        ImageButton up_swap = addMoreView.findViewById(R.id.up_swap);
        up_swap.setOnClickListener(view -> {
            int OldIndex = layout_family_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex - 1;
            SwapHandler_family_details(OldIndex, NewIndex);
        });

        ImageButton down_swap = addMoreView.findViewById(R.id.down_swap);
        down_swap.setOnClickListener(view -> {
            int OldIndex = layout_family_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex + 1;
            SwapHandler_family_details(OldIndex, NewIndex);
        });

        ImageButton remove_btn = addMoreView.findViewById(R.id.remove_btn);
        remove_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeView_FamilyDetails(addMoreView);
            }
        });

        layout_family_details_list.addView(addMoreView);
        // first item of list
        if (layout_family_details_list.indexOfChild(addMoreView) == 0) {
            up_swap.setVisibility(View.GONE);
            down_swap.setVisibility(View.GONE);
        }

        StoreFamilyDetailsInList();
        if (familyDetailsList.size() > 1) {
            SwapHandler_family_details(0, 0);
        }

    }

    /**
     * Family refresh step, called only from the rebuild loop in SwapHandler_family_details.
     */
    private View addView_FamilyDetails_swap_refresh(String value, String labelValue, View ViewForRefresh) {
        removeView_FamilyDetails_for_refresh(ViewForRefresh);
        View addMoreView = getLayoutInflater().inflate(R.layout.add_more_personal_details_layout, null, false);
        TextInputEditText addMore_field = addMoreView.findViewById(R.id.add_more_TextInputEditText);
        addMore_field.setText(labelValue);
        TextView label_text_store = addMoreView.findViewById(R.id.label_text_store);
        TextInputLayout textInputLayout = addMoreView.findViewById(R.id.TextInputLayout);
        textInputLayout.setHint(value);
        label_text_store.setText(value);
        ImageButton up_swap = addMoreView.findViewById(R.id.up_swap);
        up_swap.setOnClickListener(view -> {
            int OldIndex = layout_family_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex - 1;
            SwapHandler_family_details(OldIndex, NewIndex);
        });

        ImageButton down_swap = addMoreView.findViewById(R.id.down_swap);
        down_swap.setOnClickListener(view -> {
            int OldIndex = layout_family_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex + 1;
            SwapHandler_family_details(OldIndex, NewIndex);
        });

        ImageButton remove_btn = addMoreView.findViewById(R.id.remove_btn);
        remove_btn.setOnClickListener(view -> removeView_FamilyDetails_for_refresh(addMoreView));

        layout_family_details_list.addView(addMoreView);
        return addMoreView;

    }


    /**
     * Hides the down arrow of the last family row after a rebuild.
     */
    void SwapButtonHide_FamilyDetails_unHider_lastItem(View view, int lastIndex) {
        ImageButton down_swap = view.findViewById(R.id.down_swap);
        if (layout_family_details_list.indexOfChild(view) == lastIndex) {
            down_swap.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the up arrow of the first family row after a rebuild.
     */
    void SwapButtonHide_FamilyDetails_unHider_firstItem(View view) {
        ImageButton up_swap = view.findViewById(R.id.up_swap);
        if (layout_family_details_list.indexOfChild(view) == 0) {
            up_swap.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the family row view, and the family list follows at its next rebuild.
     */
    private void removeView_FamilyDetails(View view) {
        layout_family_details_list.removeView(view);
    }

    private void removeView_FamilyDetails_for_refresh(View view) {
        layout_family_details_list.removeView(view);
    }

    /**
     * Other-details counterpart of SwapHandler_Personal_details, working on
     * layout_other_details_list and otherDetailsList.
     */
    private void SwapHandler_other_details(int OldPosition, int NewPosition) {
        StoreOtherDetailsInList();
        if (NewPosition < 0 || NewPosition >= otherDetailsList.size()) {
            return;
        }
        Collections.swap(otherDetailsList, OldPosition, NewPosition);


        View view = null;
        View first_view = null;
        for (int i = 0; i < otherDetailsList.size(); i++) {
            view = addView_OtherDetails_swap_refresh(otherDetailsList.get(i).getLabel(), otherDetailsList.get(i).getLabelValue(), otherDetailsList.get(i).getView());
            if (i == 0) {
                first_view = view;
            }
        }
        // first item of list
        SwapButtonHide_otherDetails_unHider_firstItem(first_view);
        // list of last item
        SwapButtonHide_otherDetails_unHider_lastItem(view, (otherDetailsList.size() - 1));

    }


    /**
     * Same validation over the other-details rows. It runs last in the save check, so it is
     * reached only when the four sections before it passed.
     */
    private boolean CheckIfValidCollectOtherDetailsInList() {
        otherDetailsList.clear();
        for (int j = 0; j < layout_other_details_list.getChildCount(); j++) {
            View view = layout_other_details_list.getChildAt(j);
            TextInputEditText text = view.findViewById(R.id.add_more_TextInputEditText);
            TextView label = view.findViewById(R.id.label_text_store);
            PersonalDetailsModel details = new PersonalDetailsModel();

            if (TextUtils.isEmpty(text.getText())) {
                text.setError("Fill up the Field");
                text.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(text, InputMethodManager.SHOW_FORCED);
                return false;
            } else {
                details.setLabelValue(text.getText().toString());
                details.setLabel(label.getText().toString());
                otherDetailsList.add(details);
            }

        }
        return true;
    }


    /**
     * Snapshot of the other-details rows with their views.
     */
    private void StoreOtherDetailsInList() {
        otherDetailsList.clear();
        for (int i = 0; i < layout_other_details_list.getChildCount(); i++) {
            View view = layout_other_details_list.getChildAt(i);
            TextInputEditText text = view.findViewById(R.id.add_more_TextInputEditText);
            TextView label = view.findViewById(R.id.label_text_store);
            PersonalDetailsModel details = new PersonalDetailsModel();
            details.setLabelValue(Objects.requireNonNull(text.getText()).toString());
            details.setLabel(label.getText().toString());
            details.setView(view);
            otherDetailsList.add(details);
        }
    }

    /**
     * Adds one other-details row, and from the second row on, rebuilds the section to reset the
     * arrows.
     */
    private void addView_OtherDetails(String value, String labelValue) {
        View addMoreView = getLayoutInflater().inflate(R.layout.add_more_personal_details_layout, null, false);
        TextInputEditText addMore_field = addMoreView.findViewById(R.id.add_more_TextInputEditText);
        addMore_field.setText(labelValue);
        TextView label_text_store = addMoreView.findViewById(R.id.label_text_store);
        TextInputLayout textInputLayout = addMoreView.findViewById(R.id.TextInputLayout);
        textInputLayout.setHint(value);
        label_text_store.setText(value);
        ImageButton up_swap = addMoreView.findViewById(R.id.up_swap);
        up_swap.setOnClickListener(view -> {
            int OldIndex = layout_other_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex - 1;
            SwapHandler_other_details(OldIndex, NewIndex);
        });

        ImageButton down_swap = addMoreView.findViewById(R.id.down_swap);
        down_swap.setOnClickListener(view -> {
            int OldIndex = layout_other_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex + 1;
            SwapHandler_other_details(OldIndex, NewIndex);
        });

        ImageButton remove_btn = addMoreView.findViewById(R.id.remove_btn);
        remove_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeView_OtherDetails(addMoreView);
            }
        });

        layout_other_details_list.addView(addMoreView);
        // first item of list
        if (layout_other_details_list.indexOfChild(addMoreView) == 0) {
            up_swap.setVisibility(View.GONE);
            down_swap.setVisibility(View.GONE);
        }

        StoreOtherDetailsInList();
        if (otherDetailsList.size() > 1) {
            SwapHandler_other_details(0, 0);
        }

    }

    /**
     * Other-details refresh step, called only from the rebuild loop in SwapHandler_other_details.
     */
    private View addView_OtherDetails_swap_refresh(String value, String labelValue, View ViewForRefresh) {
        removeView_OtherDetails_for_refresh(ViewForRefresh);
        View addMoreView = getLayoutInflater().inflate(R.layout.add_more_personal_details_layout, null, false);
        TextInputEditText addMore_field = addMoreView.findViewById(R.id.add_more_TextInputEditText);
        addMore_field.setText(labelValue);
        TextView label_text_store = addMoreView.findViewById(R.id.label_text_store);
        TextInputLayout textInputLayout = addMoreView.findViewById(R.id.TextInputLayout);
        textInputLayout.setHint(value);
        label_text_store.setText(value);
        ImageButton up_swap = addMoreView.findViewById(R.id.up_swap);
        up_swap.setOnClickListener(view -> {
            int OldIndex = layout_other_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex - 1;
            SwapHandler_other_details(OldIndex, NewIndex);
        });

        ImageButton down_swap = addMoreView.findViewById(R.id.down_swap);
        down_swap.setOnClickListener(view -> {
            int OldIndex = layout_other_details_list.indexOfChild(addMoreView);
            int NewIndex = OldIndex + 1;
            SwapHandler_other_details(OldIndex, NewIndex);
        });

        ImageButton remove_btn = addMoreView.findViewById(R.id.remove_btn);
        remove_btn.setOnClickListener(view -> removeView_OtherDetails_for_refresh(addMoreView));

        layout_other_details_list.addView(addMoreView);
        return addMoreView;

    }


    /**
     * Hides the down arrow of the last other-details row after a rebuild.
     */
    void SwapButtonHide_otherDetails_unHider_lastItem(View view, int lastIndex) {
        ImageButton down_swap = view.findViewById(R.id.down_swap);
        if (layout_other_details_list.indexOfChild(view) == lastIndex) {
            down_swap.setVisibility(View.GONE);
        }

    }

    /**
     * Hides the up arrow of the first other-details row after a rebuild.
     */
    void SwapButtonHide_otherDetails_unHider_firstItem(View view) {
        ImageButton up_swap = view.findViewById(R.id.up_swap);
        if (layout_other_details_list.indexOfChild(view) == 0) {
            up_swap.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the other-details row view, and the list follows at its next rebuild.
     */
    private void removeView_OtherDetails(View view) {
        layout_other_details_list.removeView(view);
    }

    private void removeView_OtherDetails_for_refresh(View view) {
        layout_other_details_list.removeView(view);
    }

}
