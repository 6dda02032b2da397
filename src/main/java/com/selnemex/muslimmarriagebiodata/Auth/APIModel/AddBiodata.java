/*
 * Holds one biodata as Room stores it: an int id that SQLite assigns and 45 text columns whose
 * field names are the column names. Rows go in through the long constructor and
 * BiodataApiSet.addBiodata, come back from getAllBiodatas through the empty constructor, and are
 * read field by field through the getters.
 */
package com.selnemex.muslimmarriagebiodata.Auth.APIModel;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One saved biodata, a row of MuslimBiodatas. The String fields are public because
 * BiodataApiSet_Impl binds and reads them directly; flag is "0" until the biodata is paid for.
 */
@Entity(tableName = "MuslimBiodatas")
public class AddBiodata {

    /**
     * Private, so Room reaches it through getId and setId; autoGenerate gives the column INTEGER
     * PRIMARY KEY AUTOINCREMENT, so SQLite never reuses an id after a delete.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    /**
     * Every column is declared TEXT and nullable, so age, height, weight and income are stored as
     * strings with no format check, and a missing value reads back as null.
     */
    public String name;
    public String caste;
    public String subcaste;
    public String dob;
    public String birthtime;
    public String birthplace;
    public String height;
    public String weight;
    public String blood_group;
    public String complexion;
    public String image;
    /**
     * Also plain text; nothing in these files parses it, and getAllBiodatas does not order by it.
     */
    public String createddate;
    public String gender;
    public String language;
    /**
     * This and the next four hold each form section as one JSON string;
     * MainActivity.moveToEditBioData turns them back into lists with Common.JsonDataExtractor.
     */
    public String personaldetails;
    public String horoscopedetails;
    public String educationdetails;
    public String familydetails;
    public String othersdetails;
    /**
     * Not covered by BiodataApiSet.updateData; once a row exists, only updateEducation changes
     * this column.
     */
    public String education;
    public String flag;
    /**
     * path and filename change together with flag through updatePath; a copy made on the home
     * screen starts with both empty.
     */
    public String path;
    public String filename;
    public String age;
    public String contact;
    public String email;
    public String hobbies;
    public String title;
    public String educationDetail;
    public String occupation;
    public String income;
    /**
     * Field names are used letter for letter in the CREATE TABLE, the schema check and the update
     * SQL, so renaming a field changes its column and makes the stored table fail the check on
     * open.
     */
    public String gFatherName;
    public String gMotherName;
    public String fatherName;
    public String fahterOcc;
    public String motherName;
    public String moherOcc;
    public String siblings;
    public String brothers;
    public String sisters;
    public String paternal;
    public String maternal;
    public String parentsContact;
    public String expectation;
    public String address;

    /** Used by Room when it reads rows back. */
    public AddBiodata() {
    }

    /** Id 0 lets SQLite pick the id, since the insert binds it through nullif(?, 0). */
    @Ignore
    public AddBiodata(int id, String name, String caste, String subcaste, String dob,
                      String birthtime, String birthplace, String height, String weight,
                      String blood_group, String complexion, String image, String createddate,
                      String gender, String language, String personaldetails,
                      String horoscopedetails, String educationdetails, String familydetails,
                      String othersdetails, String education, String flag, String path,
                      String filename, String age, String contact, String email, String hobbies,
                      String title, String educationDetail, String occupation, String income,
                      String gFatherName, String gMotherName, String fatherName, String fahterOcc,
                      String motherName, String moherOcc, String siblings, String brothers,
                      String sisters, String paternal, String maternal, String parentsContact,
                      String expectation, String address) {
        // Parameters run in table order, which is not updateData's order: here education sits
        // after othersdetails and before flag, path and filename, so callers must match by
        // position, not by name.
        this.id = id;
        this.name = name;
        this.caste = caste;
        this.subcaste = subcaste;
        this.dob = dob;
        this.birthtime = birthtime;
        this.birthplace = birthplace;
        this.height = height;
        this.weight = weight;
        this.blood_group = blood_group;
        this.complexion = complexion;
        this.image = image;
        this.createddate = createddate;
        this.gender = gender;
        this.language = language;
        this.personaldetails = personaldetails;
        this.horoscopedetails = horoscopedetails;
        this.educationdetails = educationdetails;
        this.familydetails = familydetails;
        this.othersdetails = othersdetails;
        this.education = education;
        this.flag = flag;
        this.path = path;
        this.filename = filename;
        this.age = age;
        this.contact = contact;
        this.email = email;
        this.hobbies = hobbies;
        this.title = title;
        this.educationDetail = educationDetail;
        this.occupation = occupation;
        this.income = income;
        this.gFatherName = gFatherName;
        this.gMotherName = gMotherName;
        this.fatherName = fatherName;
        this.fahterOcc = fahterOcc;
        this.motherName = motherName;
        this.moherOcc = moherOcc;
        this.siblings = siblings;
        this.brothers = brothers;
        this.sisters = sisters;
        this.paternal = paternal;
        this.maternal = maternal;
        this.parentsContact = parentsContact;
        this.expectation = expectation;
        this.address = address;
    }

    /**
     * With the id field private, Room goes through this getter and setId both to bind the id and
     * to fill it on rows it reads.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Each getter below returns the raw field, null when the column was NULL, with no trimming or
     * default.
     */
    public String getName() {
        return name;
    }

    public String getCaste() {
        return caste;
    }

    public String getSubcaste() {
        return subcaste;
    }

    public String getDob() {
        return dob;
    }

    public String getBirthtime() {
        return birthtime;
    }

    public String getBirthplace() {
        return birthplace;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getBlood_group() {
        return blood_group;
    }

    public String getComplexion() {
        return complexion;
    }

    public String getImage() {
        return image;
    }

    public String getCreateddate() {
        return createddate;
    }

    public String getGender() {
        return gender;
    }

    public String getLanguage() {
        return language;
    }

    public String getPersonaldetails() {
        return personaldetails;
    }

    public String getHoroscopedetails() {
        return horoscopedetails;
    }

    public String getEducationdetails() {
        return educationdetails;
    }

    public String getFamilydetails() {
        return familydetails;
    }

    public String getOthersdetails() {
        return othersdetails;
    }

    public String getEducation() {
        return education;
    }

    /**
     * Held as a string; copyBioData writes "0", and updatePath can change it together with the PDF
     * location.
     */
    public String getFlag() {
        return flag;
    }

    public String getPath() {
        return path;
    }

    public String getFilename() {
        return filename;
    }

    public String getAge() {
        return age;
    }

    public String getContact() {
        return contact;
    }

    public String getEmail() {
        return email;
    }

    public String getHobbies() {
        return hobbies;
    }

    public String getTitle() {
        return title;
    }

    public String getEducationDetail() {
        return educationDetail;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getIncome() {
        return income;
    }

    public String getgFatherName() {
        return gFatherName;
    }

    public String getgMotherName() {
        return gMotherName;
    }

    public String getFatherName() {
        return fatherName;
    }

    public String getFahterOcc() {
        return fahterOcc;
    }

    public String getMotherName() {
        return motherName;
    }

    public String getMoherOcc() {
        return moherOcc;
    }

    public String getSiblings() {
        return siblings;
    }

    public String getBrothers() {
        return brothers;
    }

    public String getSisters() {
        return sisters;
    }

    public String getPaternal() {
        return paternal;
    }

    public String getMaternal() {
        return maternal;
    }

    public String getParentsContact() {
        return parentsContact;
    }

    public String getExpectation() {
        return expectation;
    }

    public String getAddress() {
        return address;
    }
}
