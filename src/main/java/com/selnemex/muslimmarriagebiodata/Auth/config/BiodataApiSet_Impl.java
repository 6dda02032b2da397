/*
 * Stores, changes, removes and lists biodata records in the MuslimBiodatas table of a Room
 * database, mapping each AddBiodata object to one row of 46 columns. Each write runs inside its
 * own transaction, which is marked successful only after its statement returns, so a thrown error
 * rolls that write back and reaches the caller. The constructor builds one insertion adapter and
 * four reusable statement holders from the same database. Each write method acquires its
 * statement, binds values by placeholder position, executes it, and releases it in a finally
 * block. The one read runs a fresh query and copies every cursor row field by field into new
 * AddBiodata objects.
 */
package com.selnemex.muslimmarriagebiodata.Auth.config;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selnemex.muslimmarriagebiodata.Auth.APIModel.AddBiodata;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BiodataApiSet_Impl implements BiodataApiSet {
  // The database that every statement and query runs against. It also supplies the begin, success
  // and end transaction calls that each write wraps around its statement.
  private final RoomDatabase __db;

  // Turns one AddBiodata into the INSERT built below. Its bind method fills all 46 placeholders in
  // the column order of createQuery.
  private final EntityInsertionAdapter<AddBiodata> __insertionAdapterOfAddBiodata;

  // Reusable holder for the full-row UPDATE keyed by id, which has 46 placeholders. updateData
  // acquires it and releases it on every call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateData;

  // Holder for the UPDATE that writes only flag, path and filename for one id. updatePath uses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePath;

  // Holder for the single-column education UPDATE used by updateEducation.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEducation;

  // Holder for the DELETE by id used by deleteData.
  private final SharedSQLiteStatement __preparedStmtOfDeleteData;

  // Builds every statement holder up front from the passed database, so the write methods only
  // acquire, bind, execute and release. Each SQL text is fixed here. Renaming a column means
  // changing both the query text here and the bind or read code that names it.
  public BiodataApiSet_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bind and createQuery must agree position by position. Bind index n fills the n-th column
    // named in the INSERT; for example, index 12 is image and index 46 is address.
    this.__insertionAdapterOfAddBiodata = new EntityInsertionAdapter<AddBiodata>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement stmt, AddBiodata value) {
        // id is a primitive int, read through getId and bound as a long at placeholder 1. The
        // query wraps that placeholder in nullif(?, 0), so an id of 0 is written as NULL, which
        // SQLite replaces with a fresh rowid when id is an INTEGER PRIMARY KEY. A nonzero id such
        // as 7 is inserted as 7.
        stmt.bindLong(1, value.getId());
        // Every text field from here to the end follows the same rule. A null field is sent as SQL
        // NULL through bindNull, and any other value is bound as text at its fixed position.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.caste == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.caste);
        }
        if (value.subcaste == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subcaste);
        }
        if (value.dob == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.dob);
        }
        if (value.birthtime == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.birthtime);
        }
        if (value.birthplace == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.birthplace);
        }
        if (value.height == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.height);
        }
        if (value.weight == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.weight);
        }
        if (value.blood_group == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.blood_group);
        }
        if (value.complexion == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.complexion);
        }
        if (value.image == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.image);
        }
        if (value.createddate == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.createddate);
        }
        if (value.gender == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.gender);
        }
        if (value.language == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.language);
        }
        if (value.personaldetails == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.personaldetails);
        }
        if (value.horoscopedetails == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.horoscopedetails);
        }
        if (value.educationdetails == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.educationdetails);
        }
        if (value.familydetails == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.familydetails);
        }
        if (value.othersdetails == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.othersdetails);
        }
        if (value.education == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.education);
        }
        if (value.flag == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.flag);
        }
        // flag, path and filename are written here on insert, and updatePath can later change just
        // these three.
        if (value.path == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.path);
        }
        if (value.filename == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.filename);
        }
        if (value.age == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.age);
        }
        if (value.contact == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.contact);
        }
        if (value.email == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.email);
        }
        if (value.hobbies == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.hobbies);
        }
        if (value.title == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.title);
        }
        if (value.educationDetail == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.educationDetail);
        }
        if (value.occupation == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.occupation);
        }
        if (value.income == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.income);
        }
        if (value.gFatherName == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.gFatherName);
        }
        if (value.gMotherName == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.gMotherName);
        }
        if (value.fatherName == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.fatherName);
        }
        if (value.fahterOcc == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.fahterOcc);
        }
        if (value.motherName == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.motherName);
        }
        if (value.moherOcc == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.moherOcc);
        }
        if (value.siblings == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.siblings);
        }
        if (value.brothers == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.brothers);
        }
        if (value.sisters == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.sisters);
        }
        if (value.paternal == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.paternal);
        }
        if (value.maternal == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.maternal);
        }
        if (value.parentsContact == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.parentsContact);
        }
        if (value.expectation == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.expectation);
        }
        // address is the last column, placeholder 46. Adding a column needs a new bind here plus a
        // new name and a new ? in the INSERT, or the counts stop matching.
        if (value.address == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.address);
        }
      }

      // With OR ABORT, a row that breaks a constraint, such as reusing an existing nonzero id,
      // makes SQLite abort this one statement. The insert then throws inside addBiodata before
      // setTransactionSuccessful runs.
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `MuslimBiodatas` (`id`,`name`,`caste`,`subcaste`,`dob`,`birthtime`,`birthplace`,`height`,`weight`,`blood_group`,`complexion`,`image`,`createddate`,`gender`,`language`,`personaldetails`,`horoscopedetails`,`educationdetails`,`familydetails`,`othersdetails`,`education`,`flag`,`path`,`filename`,`age`,`contact`,`email`,`hobbies`,`title`,`educationDetail`,`occupation`,`income`,`gFatherName`,`gMotherName`,`fatherName`,`fahterOcc`,`motherName`,`moherOcc`,`siblings`,`brothers`,`sisters`,`paternal`,`maternal`,`parentsContact`,`expectation`,`address`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // Full-row update. Its placeholder order comes from the SET list, and updateData binds against
    // that order.
    this.__preparedStmtOfUpdateData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The placeholders are numbered in the order of this SET list, not the order of the
        // updateData parameters. Reordering either side means renumbering every bind in
        // updateData. The id in the WHERE clause is always the last placeholder, 46.
        final String _query = "Update MuslimBiodatas set name=?, complexion=?, age=?, address=?, expectation=?, parentsContact=?, maternal=?, paternal=?, sisters=?, brothers=?, siblings=?, moherOcc=?, motherName=?, fahterOcc=?, fatherName=?, gMotherName=?, gFatherName=?, income=?, occupation=?, educationDetail=?, title=?, hobbies=?, email=?, contact=?, caste=?, subcaste=?, dob=?, birthtime=?, birthplace=?, height=?, weight=?, blood_group=?, image=?, createddate=?, gender=?, language=?, personaldetails=?, horoscopeDetails=?, educationdetails=?, familydetails=?, othersdetails=?, othersdetails=?, flag=?, path=?, filename=? where id=?";
        return _query;
      }
    };
    // Placeholders 1 to 3 are flag, path and filename, and 4 is the id. updatePath binds in
    // exactly that order.
    this.__preparedStmtOfUpdatePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update MuslimBiodatas set flag=?, path=?, filename=? where id=?";
        return _query;
      }
    };
    // Placeholder 1 is the new education value and 2 is the id.
    this.__preparedStmtOfUpdateEducation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Update MuslimBiodatas set education=? where id=?";
        return _query;
      }
    };
    // Only placeholder is the id of the row to remove.
    this.__preparedStmtOfDeleteData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from MuslimBiodatas where id=?";
        return _query;
      }
    };
  }

  // Opens a transaction, lets the adapter acquire, bind and run the INSERT, and marks the
  // transaction successful. endTransaction runs in finally. If the insert throws, for example on
  // an OR ABORT conflict, the success mark is skipped, the transaction rolls back, and the
  // exception goes on to the caller.
  @Override
  public void addBiodata(final AddBiodata addBiodata) {
    // Room check that throws when this blocking call is made while a suspending transaction is
    // open on the database, before any statement is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddBiodata.insert(addBiodata);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites nearly every column of the row whose id matches. A null argument sets that column
  // to NULL instead of leaving it unchanged, so callers must pass the current value for any field
  // they do not mean to clear. The parameter order differs from the placeholder order; complexion
  // is the last parameter, yet it binds at 2 because it is second in the SET list.
  @Override
  public void updateData(final int id, final String name, final String caste, final String subcaste,
      final String dob, final String birthtime, final String birthplace, final String height,
      final String weight, final String blood_group, final String image, final String createddate,
      final String gender, final String language, final String personaldetails,
      final String horoscopeDetails, final String educationdetails, final String familydetails,
      final String othersdetails, final String flag, final String path, final String filename,
      final String age, final String contact, final String email, final String hobbies,
      final String title, final String educationDetail, final String occupation,
      final String income, final String gFatherName, final String gMotherName,
      final String fatherName, final String fahterOcc, final String motherName,
      final String moherOcc, final String siblings, final String brothers, final String sisters,
      final String paternal, final String maternal, final String parentsContact,
      final String expectation, final String address, final String complexion) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement for this query. Room hands out a new one instead if the
    // shared statement is already in use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateData.acquire();
    // _argIndex is set to a literal before each bind rather than incremented. Each block therefore
    // stands alone, and its number must equal that field's place in the SET list.
    int _argIndex = 1;
    if (name == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, name);
    }
    // complexion goes second to match the SET list, even though it is the final method parameter.
    _argIndex = 2;
    if (complexion == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, complexion);
    }
    _argIndex = 3;
    if (age == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, age);
    }
    _argIndex = 4;
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex = 5;
    if (expectation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, expectation);
    }
    _argIndex = 6;
    if (parentsContact == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, parentsContact);
    }
    _argIndex = 7;
    if (maternal == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, maternal);
    }
    _argIndex = 8;
    if (paternal == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paternal);
    }
    _argIndex = 9;
    if (sisters == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sisters);
    }
    _argIndex = 10;
    if (brothers == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, brothers);
    }
    _argIndex = 11;
    if (siblings == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, siblings);
    }
    _argIndex = 12;
    if (moherOcc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, moherOcc);
    }
    _argIndex = 13;
    if (motherName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, motherName);
    }
    _argIndex = 14;
    if (fahterOcc == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fahterOcc);
    }
    _argIndex = 15;
    if (fatherName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fatherName);
    }
    _argIndex = 16;
    if (gMotherName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gMotherName);
    }
    _argIndex = 17;
    if (gFatherName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gFatherName);
    }
    _argIndex = 18;
    if (income == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, income);
    }
    _argIndex = 19;
    if (occupation == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, occupation);
    }
    _argIndex = 20;
    if (educationDetail == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, educationDetail);
    }
    _argIndex = 21;
    if (title == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, title);
    }
    _argIndex = 22;
    if (hobbies == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, hobbies);
    }
    _argIndex = 23;
    if (email == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, email);
    }
    _argIndex = 24;
    if (contact == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, contact);
    }
    // caste is the second parameter but the 25th SET entry, so it binds at 25.
    _argIndex = 25;
    if (caste == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, caste);
    }
    _argIndex = 26;
    if (subcaste == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, subcaste);
    }
    _argIndex = 27;
    if (dob == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dob);
    }
    _argIndex = 28;
    if (birthtime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, birthtime);
    }
    _argIndex = 29;
    if (birthplace == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, birthplace);
    }
    _argIndex = 30;
    if (height == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, height);
    }
    _argIndex = 31;
    if (weight == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, weight);
    }
    _argIndex = 32;
    if (blood_group == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, blood_group);
    }
    _argIndex = 33;
    if (image == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, image);
    }
    _argIndex = 34;
    if (createddate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createddate);
    }
    _argIndex = 35;
    if (gender == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, gender);
    }
    _argIndex = 36;
    if (language == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, language);
    }
    _argIndex = 37;
    if (personaldetails == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, personaldetails);
    }
    // horoscopeDetails here fills the SET entry spelled horoscopeDetails. SQLite matches column
    // names without regard to case, so this reaches the same column the INSERT calls
    // horoscopedetails.
    _argIndex = 38;
    if (horoscopeDetails == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, horoscopeDetails);
    }
    _argIndex = 39;
    if (educationdetails == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, educationdetails);
    }
    _argIndex = 40;
    if (familydetails == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, familydetails);
    }
    _argIndex = 41;
    if (othersdetails == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, othersdetails);
    }
    _argIndex = 42;
    if (othersdetails == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, othersdetails);
    }
    // flag, path and filename take 43 to 45, the three entries just before the WHERE clause.
    _argIndex = 43;
    if (flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag);
    }
    _argIndex = 44;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 45;
    if (filename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filename);
    }
    _argIndex = 46;
    _stmt.bindLong(_argIndex, id);
    // All binds finish before the transaction opens, so a failing bind never leaves a transaction
    // open. The outer try always releases the statement, and the inner try always ends the
    // transaction.
    try {
      __db.beginTransaction();
      try {
        // The returned count of changed rows is ignored. An id that matches no row changes nothing
        // and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to its holder. Without this, the shared statement would stay marked
      // in use and later calls would keep building new ones.
      __preparedStmtOfUpdateData.release(_stmt);
    }
  }

  // Changes only flag, path and filename for one id and leaves every other column as it was. A
  // null argument clears its own column.
  @Override
  public void updatePath(final int id, final String flag, final String path, final String filename) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePath.acquire();
    int _argIndex = 1;
    if (flag == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, flag);
    }
    _argIndex = 2;
    if (path == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, path);
    }
    _argIndex = 3;
    if (filename == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, filename);
    }
    _argIndex = 4;
    // id binds last, at 4, after the three SET values.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // As in updateData, a missing id makes this update zero rows without error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePath.release(_stmt);
    }
  }

  // Sets the education level that updateData leaves out, for one id.
  @Override
  public void updateEducation(final int id, final String education) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEducation.acquire();
    // Uses literal indexes, education at 1 and id at 2. A null education clears the column.
    if (education == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, education);
    }
    _stmt.bindLong(2, id);
    // Same pattern as the other writes: the transaction is ended inside, and the statement is
    // released outside.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateEducation.release(_stmt);
    }
  }

  // Removes the row with the given id inside its own transaction. An id with no row deletes
  // nothing and raises no error.
  @Override
  public void deleteData(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteData.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteData.release(_stmt);
    }
  }

  // Returns every row of the table as a new list, in whatever order SQLite yields without an ORDER
  // BY. An empty table gives an empty list, not null. No explicit transaction is opened for this
  // read.
  @Override
  public List<AddBiodata> getAllBiodatas() {
    final String _sql = "Select * from MuslimBiodatas";
    // Gets a pooled query object declared with zero bind arguments, since the SQL has no
    // placeholders. It is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as returned, not a copied one, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // select * does not matter. getColumnIndexOrThrow throws when the table lacks a named
      // column, so a table without, say, address fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCaste = CursorUtil.getColumnIndexOrThrow(_cursor, "caste");
      final int _cursorIndexOfSubcaste = CursorUtil.getColumnIndexOrThrow(_cursor, "subcaste");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfBirthtime = CursorUtil.getColumnIndexOrThrow(_cursor, "birthtime");
      final int _cursorIndexOfBirthplace = CursorUtil.getColumnIndexOrThrow(_cursor, "birthplace");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfBloodGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "blood_group");
      final int _cursorIndexOfComplexion = CursorUtil.getColumnIndexOrThrow(_cursor, "complexion");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfCreateddate = CursorUtil.getColumnIndexOrThrow(_cursor, "createddate");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfPersonaldetails = CursorUtil.getColumnIndexOrThrow(_cursor, "personaldetails");
      final int _cursorIndexOfHoroscopedetails = CursorUtil.getColumnIndexOrThrow(_cursor, "horoscopedetails");
      final int _cursorIndexOfEducationdetails = CursorUtil.getColumnIndexOrThrow(_cursor, "educationdetails");
      final int _cursorIndexOfFamilydetails = CursorUtil.getColumnIndexOrThrow(_cursor, "familydetails");
      final int _cursorIndexOfOthersdetails = CursorUtil.getColumnIndexOrThrow(_cursor, "othersdetails");
      final int _cursorIndexOfEducation = CursorUtil.getColumnIndexOrThrow(_cursor, "education");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfHobbies = CursorUtil.getColumnIndexOrThrow(_cursor, "hobbies");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfEducationDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "educationDetail");
      final int _cursorIndexOfOccupation = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation");
      final int _cursorIndexOfIncome = CursorUtil.getColumnIndexOrThrow(_cursor, "income");
      final int _cursorIndexOfGFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "gFatherName");
      final int _cursorIndexOfGMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "gMotherName");
      final int _cursorIndexOfFatherName = CursorUtil.getColumnIndexOrThrow(_cursor, "fatherName");
      final int _cursorIndexOfFahterOcc = CursorUtil.getColumnIndexOrThrow(_cursor, "fahterOcc");
      final int _cursorIndexOfMotherName = CursorUtil.getColumnIndexOrThrow(_cursor, "motherName");
      final int _cursorIndexOfMoherOcc = CursorUtil.getColumnIndexOrThrow(_cursor, "moherOcc");
      final int _cursorIndexOfSiblings = CursorUtil.getColumnIndexOrThrow(_cursor, "siblings");
      final int _cursorIndexOfBrothers = CursorUtil.getColumnIndexOrThrow(_cursor, "brothers");
      final int _cursorIndexOfSisters = CursorUtil.getColumnIndexOrThrow(_cursor, "sisters");
      final int _cursorIndexOfPaternal = CursorUtil.getColumnIndexOrThrow(_cursor, "paternal");
      final int _cursorIndexOfMaternal = CursorUtil.getColumnIndexOrThrow(_cursor, "maternal");
      final int _cursorIndexOfParentsContact = CursorUtil.getColumnIndexOrThrow(_cursor, "parentsContact");
      final int _cursorIndexOfExpectation = CursorUtil.getColumnIndexOrThrow(_cursor, "expectation");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      // Sized from the row count, so the list does not grow while filling; 3 rows give capacity 3.
      final List<AddBiodata> _result = new ArrayList<AddBiodata>(_cursor.getCount());
      // The cursor starts before the first row, and moveToNext returns false after the last. The
      // loop runs once per row and not at all on an empty table.
      while(_cursor.moveToNext()) {
        final AddBiodata _item;
        _item = new AddBiodata();
        final int _tmpId;
        // id is the only numeric field, read as an int and set through setId. Every other field is
        // a string assigned directly.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        // Checking isNull first keeps a stored NULL as a Java null instead of depending on what
        // getString returns for NULL. Every field below uses the same check.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _item.name = null;
        } else {
          _item.name = _cursor.getString(_cursorIndexOfName);
        }
        if (_cursor.isNull(_cursorIndexOfCaste)) {
          _item.caste = null;
        } else {
          _item.caste = _cursor.getString(_cursorIndexOfCaste);
        }
        if (_cursor.isNull(_cursorIndexOfSubcaste)) {
          _item.subcaste = null;
        } else {
          _item.subcaste = _cursor.getString(_cursorIndexOfSubcaste);
        }
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _item.dob = null;
        } else {
          _item.dob = _cursor.getString(_cursorIndexOfDob);
        }
        if (_cursor.isNull(_cursorIndexOfBirthtime)) {
          _item.birthtime = null;
        } else {
          _item.birthtime = _cursor.getString(_cursorIndexOfBirthtime);
        }
        if (_cursor.isNull(_cursorIndexOfBirthplace)) {
          _item.birthplace = null;
        } else {
          _item.birthplace = _cursor.getString(_cursorIndexOfBirthplace);
        }
        if (_cursor.isNull(_cursorIndexOfHeight)) {
          _item.height = null;
        } else {
          _item.height = _cursor.getString(_cursorIndexOfHeight);
        }
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _item.weight = null;
        } else {
          _item.weight = _cursor.getString(_cursorIndexOfWeight);
        }
        if (_cursor.isNull(_cursorIndexOfBloodGroup)) {
          _item.blood_group = null;
        } else {
          _item.blood_group = _cursor.getString(_cursorIndexOfBloodGroup);
        }
        if (_cursor.isNull(_cursorIndexOfComplexion)) {
          _item.complexion = null;
        } else {
          _item.complexion = _cursor.getString(_cursorIndexOfComplexion);
        }
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _item.image = null;
        } else {
          _item.image = _cursor.getString(_cursorIndexOfImage);
        }
        if (_cursor.isNull(_cursorIndexOfCreateddate)) {
          _item.createddate = null;
        } else {
          _item.createddate = _cursor.getString(_cursorIndexOfCreateddate);
        }
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _item.gender = null;
        } else {
          _item.gender = _cursor.getString(_cursorIndexOfGender);
        }
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _item.language = null;
        } else {
          _item.language = _cursor.getString(_cursorIndexOfLanguage);
        }
        if (_cursor.isNull(_cursorIndexOfPersonaldetails)) {
          _item.personaldetails = null;
        } else {
          _item.personaldetails = _cursor.getString(_cursorIndexOfPersonaldetails);
        }
        // Read by the lowercase name horoscopedetails. This is the same column that updateData
        // writes as horoscopeDetails, because SQLite column names ignore case.
        if (_cursor.isNull(_cursorIndexOfHoroscopedetails)) {
          _item.horoscopedetails = null;
        } else {
          _item.horoscopedetails = _cursor.getString(_cursorIndexOfHoroscopedetails);
        }
        if (_cursor.isNull(_cursorIndexOfEducationdetails)) {
          _item.educationdetails = null;
        } else {
          _item.educationdetails = _cursor.getString(_cursorIndexOfEducationdetails);
        }
        if (_cursor.isNull(_cursorIndexOfFamilydetails)) {
          _item.familydetails = null;
        } else {
          _item.familydetails = _cursor.getString(_cursorIndexOfFamilydetails);
        }
        if (_cursor.isNull(_cursorIndexOfOthersdetails)) {
          _item.othersdetails = null;
        } else {
          _item.othersdetails = _cursor.getString(_cursorIndexOfOthersdetails);
        }
        if (_cursor.isNull(_cursorIndexOfEducation)) {
          _item.education = null;
        } else {
          _item.education = _cursor.getString(_cursorIndexOfEducation);
        }
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _item.flag = null;
        } else {
          _item.flag = _cursor.getString(_cursorIndexOfFlag);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        if (_cursor.isNull(_cursorIndexOfFilename)) {
          _item.filename = null;
        } else {
          _item.filename = _cursor.getString(_cursorIndexOfFilename);
        }
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _item.age = null;
        } else {
          _item.age = _cursor.getString(_cursorIndexOfAge);
        }
        if (_cursor.isNull(_cursorIndexOfContact)) {
          _item.contact = null;
        } else {
          _item.contact = _cursor.getString(_cursorIndexOfContact);
        }
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _item.email = null;
        } else {
          _item.email = _cursor.getString(_cursorIndexOfEmail);
        }
        if (_cursor.isNull(_cursorIndexOfHobbies)) {
          _item.hobbies = null;
        } else {
          _item.hobbies = _cursor.getString(_cursorIndexOfHobbies);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfEducationDetail)) {
          _item.educationDetail = null;
        } else {
          _item.educationDetail = _cursor.getString(_cursorIndexOfEducationDetail);
        }
        if (_cursor.isNull(_cursorIndexOfOccupation)) {
          _item.occupation = null;
        } else {
          _item.occupation = _cursor.getString(_cursorIndexOfOccupation);
        }
        if (_cursor.isNull(_cursorIndexOfIncome)) {
          _item.income = null;
        } else {
          _item.income = _cursor.getString(_cursorIndexOfIncome);
        }
        if (_cursor.isNull(_cursorIndexOfGFatherName)) {
          _item.gFatherName = null;
        } else {
          _item.gFatherName = _cursor.getString(_cursorIndexOfGFatherName);
        }
        if (_cursor.isNull(_cursorIndexOfGMotherName)) {
          _item.gMotherName = null;
        } else {
          _item.gMotherName = _cursor.getString(_cursorIndexOfGMotherName);
        }
        if (_cursor.isNull(_cursorIndexOfFatherName)) {
          _item.fatherName = null;
        } else {
          _item.fatherName = _cursor.getString(_cursorIndexOfFatherName);
        }
        if (_cursor.isNull(_cursorIndexOfFahterOcc)) {
          _item.fahterOcc = null;
        } else {
          _item.fahterOcc = _cursor.getString(_cursorIndexOfFahterOcc);
        }
        if (_cursor.isNull(_cursorIndexOfMotherName)) {
          _item.motherName = null;
        } else {
          _item.motherName = _cursor.getString(_cursorIndexOfMotherName);
        }
        if (_cursor.isNull(_cursorIndexOfMoherOcc)) {
          _item.moherOcc = null;
        } else {
          _item.moherOcc = _cursor.getString(_cursorIndexOfMoherOcc);
        }
        if (_cursor.isNull(_cursorIndexOfSiblings)) {
          _item.siblings = null;
        } else {
          _item.siblings = _cursor.getString(_cursorIndexOfSiblings);
        }
        if (_cursor.isNull(_cursorIndexOfBrothers)) {
          _item.brothers = null;
        } else {
          _item.brothers = _cursor.getString(_cursorIndexOfBrothers);
        }
        if (_cursor.isNull(_cursorIndexOfSisters)) {
          _item.sisters = null;
        } else {
          _item.sisters = _cursor.getString(_cursorIndexOfSisters);
        }
        if (_cursor.isNull(_cursorIndexOfPaternal)) {
          _item.paternal = null;
        } else {
          _item.paternal = _cursor.getString(_cursorIndexOfPaternal);
        }
        if (_cursor.isNull(_cursorIndexOfMaternal)) {
          _item.maternal = null;
        } else {
          _item.maternal = _cursor.getString(_cursorIndexOfMaternal);
        }
        if (_cursor.isNull(_cursorIndexOfParentsContact)) {
          _item.parentsContact = null;
        } else {
          _item.parentsContact = _cursor.getString(_cursorIndexOfParentsContact);
        }
        if (_cursor.isNull(_cursorIndexOfExpectation)) {
          _item.expectation = null;
        } else {
          _item.expectation = _cursor.getString(_cursorIndexOfExpectation);
        }
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _item.address = null;
        } else {
          _item.address = _cursor.getString(_cursorIndexOfAddress);
        }
        // Each item is added only after all 46 fields have been copied from the current row.
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and releases the query even when a column lookup or read throws, so
      // neither is left open on the error path.
      _cursor.close();
      _statement.release();
    }
  }

  // Lists no type converter classes, because every column maps to a String or an int, which Room
  // binds and reads directly. Collections.emptyList gives an immutable list, so callers cannot add
  // to it.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
