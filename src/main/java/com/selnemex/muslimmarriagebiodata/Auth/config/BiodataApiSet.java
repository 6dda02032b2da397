/*
 * Declares the six operations the screens run on MuslimBiodatas: insert, one full and two partial
 * updates by id, delete by id and a read of all rows. Each runs synchronously on the calling
 * thread, which the database builder permits on the main thread.
 */
package com.selnemex.muslimmarriagebiodata.Auth.config;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.selnemex.muslimmarriagebiodata.Auth.APIModel.AddBiodata;

import java.util.List;

/**
 * Room DAO of the MuslimBiodatas table. BiodataApiSet_Impl is its implementation; the SQL below
 * must stay the same as the statements held there.
 */
@Dao
public interface BiodataApiSet {

    /**
     * No conflict strategy is given, so Room's default aborts the insert if the id is already
     * taken.
     */
    @Insert
    void addBiodata(AddBiodata addBiodata);

    /** Rewrites one row; education is not part of this statement, updateEducation sets it. */
    @Query("Update MuslimBiodatas set name=:name, complexion=:complexion, age=:age, address=:address, expectation=:expectation, parentsContact=:parentsContact, maternal=:maternal, paternal=:paternal, sisters=:sisters, brothers=:brothers, siblings=:siblings, moherOcc=:moherOcc, motherName=:motherName, fahterOcc=:fahterOcc, fatherName=:fatherName, gMotherName=:gMotherName, gFatherName=:gFatherName, income=:income, occupation=:occupation, educationDetail=:educationDetail, title=:title, hobbies=:hobbies, email=:email, contact=:contact, caste=:caste, subcaste=:subcaste, dob=:dob, birthtime=:birthtime, birthplace=:birthplace, height=:height, weight=:weight, blood_group=:blood_group, image=:image, createddate=:createddate, gender=:gender, language=:language, personaldetails=:personaldetails, horoscopeDetails=:horoscopeDetails, educationdetails=:educationdetails, familydetails=:familydetails, othersdetails=:othersdetails, othersdetails=:othersdetails, flag=:flag, path=:path, filename=:filename where id=:id")
    void updateData(int id, String name, String caste, String subcaste, String dob,
                    String birthtime, String birthplace, String height, String weight,
                    String blood_group, String image, String createddate, String gender,
                    String language, String personaldetails, String horoscopeDetails,
                    String educationdetails, String familydetails, String othersdetails,
                    String flag, String path, String filename, String age, String contact,
                    String email, String hobbies, String title, String educationDetail,
                    String occupation, String income, String gFatherName, String gMotherName,
                    String fatherName, String fahterOcc, String motherName, String moherOcc,
                    String siblings, String brothers, String sisters, String paternal,
                    String maternal, String parentsContact, String expectation, String address,
                    String complexion);

    /**
     * Changes only the three PDF columns; an id with no row updates nothing and raises no error.
     */
    @Query("Update MuslimBiodatas set flag=:flag, path=:path, filename=:filename where id=:id")
    void updatePath(int id, String flag, String path, String filename);

    /**
     * Kept apart from updateData, so saving the form and saving education are two calls, and each
     * leaves the other's columns as they were.
     */
    @Query("Update MuslimBiodatas set education=:education where id=:id")
    void updateEducation(int id, String education);

    /**
     * Deletes by id only; a missing id is not an error, and the other rows keep their ids.
     */
    @Query("Delete from MuslimBiodatas where id=:id")
    void deleteData(int id);

    /**
     * Loads every column of every row at once with no ORDER BY, so the order is whatever SQLite
     * returns; an empty table gives an empty list.
     */
    @Query("Select * from MuslimBiodatas")
    List<AddBiodata> getAllBiodatas();
}
