/*
 * Runs the home list of saved biodata: it builds the Room database, fills biodataList from
 * getAllBiodatas and shows it through RecyclerViewAdapter. The list is reloaded on create, from
 * the refresh menu item, after a copy, and on resume only when Common.Home_reload_session is set;
 * a delete edits the list in place instead. Row actions hand a record on through the
 * CreateBioDataHelper singleton, and for editing also through the Common.edit_* lists, and then
 * start TemplatesActivity or CreateBioDataActivity with the row id as the bio_key extra.
 */
package com.selnemex.muslimmarriagebiodata;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.selnemex.muslimmarriagebiodata.Adapter.RecyclerViewAdapter;
import com.selnemex.muslimmarriagebiodata.Auth.APIModel.AddBiodata;
import com.selnemex.muslimmarriagebiodata.Auth.config.BiodataApiSet;
import com.selnemex.muslimmarriagebiodata.DBManager.BiodataDB;
import com.selnemex.muslimmarriagebiodata.Runner.Common;
import com.selnemex.muslimmarriagebiodata.Runner.CreateBioDataHelper;
import com.selnemex.muslimmarriagebiodata.activities.CreateBioDataActivity;
import com.selnemex.muslimmarriagebiodata.activities.TemplatesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen: every saved biodata as a row. The row buttons call back into the four public
 * methods below.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Built in onCreate, so each new activity instance builds its own database object on the same
     * file.
     */
    BiodataDB biodataDB;
    BiodataApiSet biodataApiSet;
    RecyclerView recyclerView;
    RecyclerViewAdapter recyclerViewAdapter;
    /**
     * The adapter is given this list object, so it is refilled in place and never replaced.
     */
    List<AddBiodata> biodataList = new ArrayList<>();
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Set as the support action bar so that the items from onCreateOptionsMenu appear on this
        // toolbar.
        toolbar = findViewById(R.id.my_toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);

        // Same database, built the same way, as the create screen.
        biodataDB = Room.databaseBuilder(this, BiodataDB.class, "MuslimBioData")
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
        // allowMainThreadQueries lets every DAO call below run on the UI thread, and
        // fallbackToDestructiveMigration means a schema version change drops the saved rows
        // instead of failing the open.
        biodataApiSet = biodataDB.getBiodataApiSet();

        recyclerView = findViewById(R.id.recyclerView);
        // Rows stack in a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Attached before loadBiodata so the first notifyDataSetChanged has a view to update.
        recyclerViewAdapter = new RecyclerViewAdapter(biodataList, this);
        recyclerView.setAdapter(recyclerViewAdapter);
        loadBiodata();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set by the screens that write a row; cleared here so each write reloads once.
        if (Common.Home_reload_session) {
            Common.Home_reload_session = false;
            loadBiodata();
        }
    }

    private void loadBiodata() {
        // Clear and then addAll keeps the same list object the adapter holds; an empty table
        // leaves the list empty and the view blank.
        biodataList.clear();
        biodataList.addAll(biodataApiSet.getAllBiodatas());
        // A full refresh, because the new rows may differ from the old ones anywhere.
        recyclerViewAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items are matched by id; anything else is left to the superclass.
        if (item.getItemId() == R.id.menu_add) {
            // Opened without the ForEditBioData extra, unlike in moveToEditBioData.
            startActivity(new Intent(this, CreateBioDataActivity.class));
            return true;
        } else if (item.getItemId() == R.id.menu_refresh) {
            // Reloads on demand, without needing the reload flag.
            loadBiodata();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Puts the row into CreateBioDataHelper, which the templates screen and the PDF read.
     */
    public void moveToCreateCatalogTemplates(String id, String name, String caste, String subcaste, String dob,
                                             String birthtime, String birthplace, String height, String weight,
                                             String blood_group, String complexion, String education, String image,
                                             String createddate, String gender, String language,
                                             String personaldetails, String horoscopedetails,
                                             String educationdetails, String familydetails, String othersdetails,
                                             String flag, String age, String contact, String email, String hobbies,
                                             String title, String educationDetail, String occupation, String income,
                                             String gFatherName, String gMotherName, String fatherName,
                                             String fahterOcc, String motherName, String moherOcc, String siblings,
                                             String brothers, String sisters, String paternal, String maternal,
                                             String parentsContact, String expectation, String address) {
        // Shares fillHelper with the edit path, so both screens find the same values in the
        // helper; id and flag travel in the intent instead.
        fillHelper(name, caste, subcaste, dob, birthtime, birthplace, height, weight, blood_group, complexion,
                education, image, createddate, gender, language, personaldetails, horoscopedetails,
                educationdetails, familydetails, othersdetails, age, contact, email, hobbies, title,
                educationDetail, occupation, income, gFatherName, gMotherName, fatherName, fahterOcc, motherName,
                moherOcc, siblings, brothers, sisters, paternal, maternal, parentsContact, expectation, address);
        // Started only after the helper is filled, and launched on top of this screen, which stays
        // in the back stack.
        Intent intent = new Intent(this, TemplatesActivity.class);
        // bio_key carries the row id as a string and flag carries the paid state, for
        // TemplatesActivity to read.
        intent.putExtra("bio_key", id);
        intent.putExtra("flag", flag);
        startActivity(intent);
    }

    /**
     * Fills CreateBioDataHelper and the Common.edit_* lists, then opens the form in edit mode.
     */
    public void moveToEditBioData(String id, String name, String caste, String subcaste, String dob,
                                  String birthtime, String birthplace, String height, String weight,
                                  String blood_group, String complexion, String education, String image,
                                  String createddate, String gender, String language, String personaldetails,
                                  String horoscopedetails, String educationdetails, String familydetails,
                                  String othersdetails, String flag, String age, String contact, String email,
                                  String hobbies, String title, String educationDetail, String occupation,
                                  String income, String gFatherName, String gMotherName, String fatherName,
                                  String fahterOcc, String motherName, String moherOcc, String siblings,
                                  String brothers, String sisters, String paternal, String maternal,
                                  String parentsContact, String expectation, String address) {
        // Same helper fill as the templates path; for editing, the parsed section lists below are
        // added.
        fillHelper(name, caste, subcaste, dob, birthtime, birthplace, height, weight, blood_group, complexion,
                education, image, createddate, gender, language, personaldetails, horoscopedetails,
                educationdetails, familydetails, othersdetails, age, contact, email, hobbies, title,
                educationDetail, occupation, income, gFatherName, gMotherName, fatherName, fahterOcc, motherName,
                moherOcc, siblings, brothers, sisters, paternal, maternal, parentsContact, expectation, address);
        // Each of the five JSON section strings is parsed into its own static Common list for the
        // form opened below.
        Common common = new Common();
        Common.edit_personalDetailsList = common.JsonDataExtractor(personaldetails);
        Common.edit_horoscopeDetailsList = common.JsonDataExtractor(horoscopedetails);
        Common.edit_educationDetailsList = common.JsonDataExtractor(educationdetails);
        Common.edit_familyDetailsList = common.JsonDataExtractor(familydetails);
        Common.edit_otherDetailsList = common.JsonDataExtractor(othersdetails);

        Intent intent = new Intent(this, CreateBioDataActivity.class);
        // ForEditBioData set to true plus bio_key marks which row the form edits;
        // moveToCreateCatalogTemplates sends bio_key without this extra.
        intent.putExtra("ForEditBioData", true);
        intent.putExtra("bio_key", id);
        startActivity(intent);
    }

    /**
     * Inserts a new unpaid row with the same details; the copy has no PDF yet.
     */
    public void copyBioData(String id, String name, String caste, String subcaste, String dob, String birthtime,
                            String birthplace, String height, String weight, String blood_group, String complexion,
                            String education, String image, String createddate, String gender, String language,
                            String personaldetails, String horoscopedetails, String educationdetails,
                            String familydetails, String othersdetails, String age, String contact, String email,
                            String hobbies, String title, String educationDetail, String occupation, String income,
                            String gFatherName, String gMotherName, String fatherName, String fahterOcc,
                            String motherName, String moherOcc, String siblings, String brothers, String sisters,
                            String paternal, String maternal, String parentsContact, String expectation,
                            String address) {
        // The passed id is not reused, because 0 lets SQLite number the copy; if rows 3 and 5
        // exist and row 5 is copied, the copy gets an id above 5. In this constructor, education
        // moves to its table position after othersdetails.
        biodataApiSet.addBiodata(new AddBiodata(0, name, caste, subcaste, dob, birthtime, birthplace, height,
                weight, blood_group, complexion, image, createddate, gender, language, personaldetails,
                horoscopedetails, educationdetails, familydetails, othersdetails, education, "0", "", "", age,
                contact, email, hobbies, title, educationDetail, occupation, income, gFatherName, gMotherName,
                fatherName, fahterOcc, motherName, moherOcc, siblings, brothers, sisters, paternal, maternal,
                parentsContact, expectation, address));
        Toast.makeText(this, "Biodata copied", Toast.LENGTH_SHORT).show();
        // Reloaded in full so the copy appears wherever getAllBiodatas puts it.
        loadBiodata();
    }

    /**
     * Removes the row from the database and the list; the rows after it are rebound so their
     * counters and click positions follow.
     */
    public void deleteBioData(String id, int position) {
        // parseInt throws NumberFormatException on a non-numeric id before anything is deleted;
        // the database row goes first, then the list entry.
        biodataApiSet.deleteData(Integer.parseInt(id));
        // position must be this row's current index; an index past the end throws
        // IndexOutOfBoundsException after the database row is already gone.
        biodataList.remove(position);
        // Animates the removal of just that one row.
        recyclerViewAdapter.notifyItemRemoved(position);
        // Example: with 5 rows, deleting position 1 leaves 4, so positions 1 to 3 (count 4 − 1 =
        // 3) are rebound, and the old row 2 now binds as position 1.
        recyclerViewAdapter.notifyItemRangeChanged(position, biodataList.size() - position);
    }

    /**
     * Takes every row value except id and flag, in the order the callers list them, and writes
     * each one to the helper.
     */
    private void fillHelper(String name, String caste, String subcaste, String dob, String birthtime,
                            String birthplace, String height, String weight, String blood_group, String complexion,
                            String education, String image, String createddate, String gender, String language,
                            String personaldetails, String horoscopedetails, String educationdetails,
                            String familydetails, String othersdetails, String age, String contact, String email,
                            String hobbies, String title, String educationDetail, String occupation, String income,
                            String gFatherName, String gMotherName, String fatherName, String fahterOcc,
                            String motherName, String moherOcc, String siblings, String brothers, String sisters,
                            String paternal, String maternal, String parentsContact, String expectation,
                            String address) {
        // getInstance returns the same instance on every call, so the latest row filled here
        // replaces the previous one field by field.
        CreateBioDataHelper createBioDataHelper = CreateBioDataHelper.getInstance();
        // Values go in as received, null included, with no check; a few setter names differ from
        // the column names, such as setSubCaste for subcaste.
        createBioDataHelper.setName(name);
        createBioDataHelper.setCaste(caste);
        createBioDataHelper.setSubCaste(subcaste);
        createBioDataHelper.setDob(dob);
        createBioDataHelper.setBirthTime(birthtime);
        createBioDataHelper.setBirthPlace(birthplace);
        createBioDataHelper.setHeight(height);
        createBioDataHelper.setWeight(weight);
        createBioDataHelper.setBlood_group(blood_group);
        createBioDataHelper.setComplexion(complexion);
        createBioDataHelper.setEducation(education);
        createBioDataHelper.setImage(image);
        createBioDataHelper.setCreatedDate(createddate);
        createBioDataHelper.setGender(gender);
        createBioDataHelper.setLanguage(language);
        createBioDataHelper.setPersonalDetails(personaldetails);
        createBioDataHelper.setHoroscopeDetails(horoscopedetails);
        createBioDataHelper.setEducationDetails(educationdetails);
        createBioDataHelper.setFamilyDetails(familydetails);
        createBioDataHelper.setOthersDetails(othersdetails);
        createBioDataHelper.setAge(age);
        createBioDataHelper.setContact(contact);
        createBioDataHelper.setEmail(email);
        createBioDataHelper.setHobbies(hobbies);
        createBioDataHelper.setTitle(title);
        createBioDataHelper.setEducationDetail(educationDetail);
        createBioDataHelper.setOccupation(occupation);
        createBioDataHelper.setIncome(income);
        createBioDataHelper.setgFatherName(gFatherName);
        createBioDataHelper.setgMotherName(gMotherName);
        createBioDataHelper.setFatherName(fatherName);
        createBioDataHelper.setFahterOcc(fahterOcc);
        createBioDataHelper.setMotherName(motherName);
        createBioDataHelper.setMoherOcc(moherOcc);
        createBioDataHelper.setSiblings(siblings);
        createBioDataHelper.setBrothers(brothers);
        createBioDataHelper.setSisters(sisters);
        createBioDataHelper.setPaternal(paternal);
        createBioDataHelper.setMaternal(maternal);
        createBioDataHelper.setParentsContact(parentsContact);
        createBioDataHelper.setExpectation(expectation);
        createBioDataHelper.setAddress(address);
    }
}
