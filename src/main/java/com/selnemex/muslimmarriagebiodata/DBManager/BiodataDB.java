package com.selnemex.muslimmarriagebiodata.DBManager;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.selnemex.muslimmarriagebiodata.Auth.APIModel.AddBiodata;
import com.selnemex.muslimmarriagebiodata.Auth.config.BiodataApiSet;

/**
 * The app's Room database, opened as "MuslimBioData". Room loads the implementation
 * BiodataDB_Impl from this package by name.
 */
@Database(entities = {AddBiodata.class}, version = 1, exportSchema = false)
public abstract class BiodataDB extends RoomDatabase {

    // Room supplies the body, and BiodataDB_Impl returns the same DAO instance on every call.
    public abstract BiodataApiSet getBiodataApiSet();
}
