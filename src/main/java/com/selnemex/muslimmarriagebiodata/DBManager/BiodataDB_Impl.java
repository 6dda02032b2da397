/*
 * Supplies BiodataDB's concrete database: on first open it creates MuslimBiodatas and Room's
 * master table, after creation or migration it checks that the stored table matches the 46
 * expected columns, and it hands out one shared BiodataApiSet_Impl. Room calls createOpenHelper
 * and createInvalidationTracker while it builds the database. The open helper's callbacks then run
 * in SQLite's order: create or migrate, then validate, then onOpen. Callers use clearAllTables and
 * getBiodataApiSet directly.
 */
package com.selnemex.muslimmarriagebiodata.DBManager;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selnemex.muslimmarriagebiodata.Auth.config.BiodataApiSet;
import com.selnemex.muslimmarriagebiodata.Auth.config.BiodataApiSet_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the form Room 2.3.0's annotation processor generates, because no processor
 * runs in this build. Room.databaseBuilder finds it by name next to BiodataDB. The identity hash
 * is a fixed md5 of the CREATE TABLE statement; a database stored with another hash fails the
 * identity check on open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BiodataDB_Impl extends BiodataDB {
    // Passed twice to RoomOpenHelper, as the current and the legacy hash, and also written into
    // room_master_table; any schema change needs a new value both here and in that row.
    private static final String IDENTITY_HASH = "69533cd2415ee9efbc2a8f45d056ca00";

    // volatile so the unlocked read in getBiodataApiSet sees a fully built instance that another
    // thread published.
    private volatile BiodataApiSet _biodataApiSet;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 must equal the @Database version on BiodataDB; a stored database with
        // another version goes to migration, which MainActivity's builder turns into drop and
        // recreate.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Same 46 columns, in the same order, as the insert in BiodataApiSet_Impl.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `MuslimBiodatas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `caste` TEXT, `subcaste` TEXT, `dob` TEXT, `birthtime` TEXT, `birthplace` TEXT, `height` TEXT, `weight` TEXT, `blood_group` TEXT, `complexion` TEXT, `image` TEXT, `createddate` TEXT, `gender` TEXT, `language` TEXT, `personaldetails` TEXT, `horoscopedetails` TEXT, `educationdetails` TEXT, `familydetails` TEXT, `othersdetails` TEXT, `education` TEXT, `flag` TEXT, `path` TEXT, `filename` TEXT, `age` TEXT, `contact` TEXT, `email` TEXT, `hobbies` TEXT, `title` TEXT, `educationDetail` TEXT, `occupation` TEXT, `income` TEXT, `gFatherName` TEXT, `gMotherName` TEXT, `fatherName` TEXT, `fahterOcc` TEXT, `motherName` TEXT, `moherOcc` TEXT, `siblings` TEXT, `brothers` TEXT, `sisters` TEXT, `paternal` TEXT, `maternal` TEXT, `parentsContact` TEXT, `expectation` TEXT, `address` TEXT)");
                // Room's own table, which holds the schema hash it compares on open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed row key that RoomOpenHelper reads back; OR REPLACE keeps it at exactly
                // one row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the entity table is dropped; room_master_table stays, and createAllTables
                // rewrites its row afterwards.
                _db.execSQL("DROP TABLE IF EXISTS `MuslimBiodatas`");
                // mCallbacks holds the callbacks given to the builder and is null when none were
                // added; each one is told that the rows are gone.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables, so callbacks see the new, empty table.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set up before user callbacks run, so
                // a callback that queries finds the database ready.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration step and removes the triggers Room keeps for FTS
                // tables, of which this schema has none.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Called by RoomOpenHelper after the tables are created and after migrations, to
            // confirm the result matches the entity.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Capacity 46, one slot per column; each entry gives the name, affinity, not-null
                // flag, primary key position, default and origin.
                final HashMap<String, TableInfo.Column> _columnsMuslimBiodatas = new HashMap<String, TableInfo.Column>(46);
                // id is the only not-null column and holds primary key position 1; every other
                // column is nullable with position 0.
                _columnsMuslimBiodatas.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("caste", new TableInfo.Column("caste", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("subcaste", new TableInfo.Column("subcaste", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("birthtime", new TableInfo.Column("birthtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("birthplace", new TableInfo.Column("birthplace", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("blood_group", new TableInfo.Column("blood_group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("complexion", new TableInfo.Column("complexion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("createddate", new TableInfo.Column("createddate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("personaldetails", new TableInfo.Column("personaldetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("horoscopedetails", new TableInfo.Column("horoscopedetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("educationdetails", new TableInfo.Column("educationdetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("familydetails", new TableInfo.Column("familydetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("othersdetails", new TableInfo.Column("othersdetails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("education", new TableInfo.Column("education", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("age", new TableInfo.Column("age", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("hobbies", new TableInfo.Column("hobbies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("educationDetail", new TableInfo.Column("educationDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("income", new TableInfo.Column("income", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("gFatherName", new TableInfo.Column("gFatherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("gMotherName", new TableInfo.Column("gMotherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("fatherName", new TableInfo.Column("fatherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("fahterOcc", new TableInfo.Column("fahterOcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("motherName", new TableInfo.Column("motherName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("moherOcc", new TableInfo.Column("moherOcc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("siblings", new TableInfo.Column("siblings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("brothers", new TableInfo.Column("brothers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("sisters", new TableInfo.Column("sisters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("paternal", new TableInfo.Column("paternal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("maternal", new TableInfo.Column("maternal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("parentsContact", new TableInfo.Column("parentsContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("expectation", new TableInfo.Column("expectation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMuslimBiodatas.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets, since the entity declares no foreign keys or indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysMuslimBiodatas = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMuslimBiodatas = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMuslimBiodatas = new TableInfo("MuslimBiodatas", _columnsMuslimBiodatas, _foreignKeysMuslimBiodatas, _indicesMuslimBiodatas);
                // Reads the live columns through SQLite's table info, so a stored table whose
                // columns differ in name, type, nullability or key fails the comparison.
                final TableInfo _existingMuslimBiodatas = TableInfo.read(_db, "MuslimBiodatas");
                if (!_infoMuslimBiodatas.equals(_existingMuslimBiodatas)) {
                    // On a false result RoomOpenHelper stops the open with an
                    // IllegalStateException carrying this text, which lists the expected and found
                    // schemas.
                    return new RoomOpenHelper.ValidationResult(false, "MuslimBiodatas(com.selnemex.muslimmarriagebiodata.Auth.APIModel.AddBiodata).\n"
                            + " Expected:\n" + _infoMuslimBiodatas + "\n"
                            + " Found:\n" + _existingMuslimBiodatas);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file name comes from the builder, "MuslimBioData" in MainActivity; the factory is
        // also the builder's, by default the framework SQLite helper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // Returned to RoomDatabase, which opens the file on first use rather than here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so the tracker watches only the one table named
        // below.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MuslimBiodatas");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries, as
        // MainActivity's builder does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in Room's transaction, so the invalidation tracker refreshes once
            // when it ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `MuslimBiodatas`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even when the delete failed; a full checkpoint moves WAL pages into the main
            // file before VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so it is skipped while the caller still
            // holds one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps the DAO to the converter classes its statements need; Room checks these against the
        // converters given to the builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BiodataApiSet.class, BiodataApiSet_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public BiodataApiSet getBiodataApiSet() {
        // Double-checked: the fast path reads the volatile field without locking, and the locked
        // second check stops two threads from each building a DAO.
        if (_biodataApiSet != null) {
            return _biodataApiSet;
        } else {
            synchronized (this) {
                if (_biodataApiSet == null) {
                    _biodataApiSet = new BiodataApiSet_Impl(this);
                }
                // Returned inside the lock, so the caller gets the instance this thread either saw
                // or made.
                return _biodataApiSet;
            }
        }
    }
}
