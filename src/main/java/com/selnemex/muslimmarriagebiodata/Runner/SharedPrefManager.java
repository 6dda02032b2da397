/*
 * Stores display settings in four private SharedPreferences files, one each for photo shape,
 * section header texts, font size and photo size. Every method reopens its file through the
 * Context, so an instance caches no values and any number of instances see the same data. Writes
 * use apply, which updates the in-memory copy at once and writes to disk in the background, so a
 * following getter already returns the new value. When nothing is stored, getters fall back to
 * Constants values, or to 12 for font size.
 */
package com.selnemex.muslimmarriagebiodata.Runner;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefManager {
    /**
     * Every call overwrites both fields, so they only refer to the file touched last; no method
     * relies on their earlier value.
     */
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * These are the file names on the device. Changing one leaves values stored under the old name
     * unread, so the getters return their fallbacks.
     */
    private static final String shared_pref_photo_shape = "user_bioData_photo_shape";
    private static final String shared_pref_header_text = "user_header_text";
    private static final String shared_pref_font_size = "user_font_size";
    private static final String shared_pref_photo_size = "user_photo_size";
    /**
     * Any Context works; DialogScheduler and Common pass the one they were given.
     */
    Context context;

    public SharedPrefManager(Context context) {
        this.context = context;
    }

    public void SavePhotoShape(String photo_key) {
        sharedPreferences = context.getSharedPreferences(shared_pref_photo_shape, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The stored value is one of the Constants shape keys, which DialogScheduler.PhotoStyler
        // compares in a switch.
        editor.putString("PhotoKey", photo_key);
        editor.apply();
    }

    public String getPhotoShape() {
        sharedPreferences = context.getSharedPreferences(shared_pref_photo_shape, Context.MODE_PRIVATE);
        // With nothing stored, the picker opens with the rounded-square box ticked.
        return sharedPreferences.getString("PhotoKey", Constants.key_RoundSquareShape);
    }

    //PD --> Personal Details
    public void SaveHeader_PD(String PD_value) {
        sharedPreferences = context.getSharedPreferences(shared_pref_header_text, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // All five headers share the user_header_text file under the keys Personal, Horoscope,
        // Education, Family and Others.
        editor.putString("Personal", PD_value);
        editor.apply();
    }

    public String getHeader_PD() {
        sharedPreferences = context.getSharedPreferences(shared_pref_header_text, Context.MODE_PRIVATE);
        // Each header falls back to its text in Constants.
        return sharedPreferences.getString("Personal", Constants.PD_Header);
    }

    //HD --> Horoscope Details
    public void SaveHeader_HD(String HD_value) {
        sharedPreferences = context.getSharedPreferences(shared_pref_header_text, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString("Horoscope", HD_value);
        editor.apply();
    }

    public String getHeader_HD() {
        sharedPreferences = context.getSharedPreferences(shared_pref_header_text, Context.MODE_PRIVATE);
        return sharedPreferences.getString("Horoscope", Constants.HD_Header);
    }

    //ED --> Education Details
    public void SaveHeader_ED(String ED_value) {
        sharedPreferences = context.getSharedPreferences(shared_pref_header_text, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString("Education", ED_value);
        editor.apply();
    }

    public String getHeader_ED() {
        sharedPreferences = context.getSharedPreferences(shared_pref_header_text, Context.MODE_PRIVATE);
        return sharedPreferences.getString("Education", Constants.ED_Header);
    }

    //FD --> Family Details
    public void SaveHeader_FD(String FD_value) {
        sharedPreferences = context.getSharedPreferences(shared_pref_header_text, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString("Family", FD_value);
        editor.apply();
    }

    public String getHeader_FD() {
        sharedPreferences = context.getSharedPreferences(shared_pref_header_text, Context.MODE_PRIVATE);
        return sharedPreferences.getString("Family", Constants.FD_Header);
    }

    //OD --> Others Details
    public void SaveHeader_OD(String OD_value) {
        sharedPreferences = context.getSharedPreferences(shared_pref_header_text, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString("Others", OD_value);
        editor.apply();
    }

    public String getHeader_OD() {
        sharedPreferences = context.getSharedPreferences(shared_pref_header_text, Context.MODE_PRIVATE);
        return sharedPreferences.getString("Others", Constants.OD_Header);
    }

    public void SaveFontSize(int fontSize) {
        sharedPreferences = context.getSharedPreferences(shared_pref_font_size, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putInt("FontSize", fontSize);
        editor.apply();
    }

    public int getFontSize() {
        sharedPreferences = context.getSharedPreferences(shared_pref_font_size, Context.MODE_PRIVATE);
        // The fallback of 12 lies inside the 9 to 14 range that FontSizer steps within.
        return sharedPreferences.getInt("FontSize", 12);
    }

    public void SavePhotoSize(String photo_size_key) {
        sharedPreferences = context.getSharedPreferences(shared_pref_photo_size, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putString("PhotoSize", photo_size_key);
        editor.apply();
    }

    public String getPhotoSize() {
        sharedPreferences = context.getSharedPreferences(shared_pref_photo_size, Context.MODE_PRIVATE);
        // The fallback is the Default size key, so with nothing stored the size picker opens with
        // Default ticked.
        return sharedPreferences.getString("PhotoSize", Constants.key_Size_Default);
    }
}
