/*
 * Keeps five static PersonalDetailsModel lists and a reload flag that any screen can read or
 * replace, turns JSON arrays into such lists with Gson, and builds a dialog for renaming a section
 * header. The dialog needs an instance made with an Activity, because the no-argument constructor
 * leaves activity null and suits JsonDataExtractor alone. EditHeaderDialog returns the dialog
 * unshown. On save it writes the new text to the given TextView and, for five known keys, to
 * SharedPrefManager.
 */
package com.selnemex.muslimmarriagebiodata.Runner;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selnemex.muslimmarriagebiodata.Model.PersonalDetailsModel;
import com.selnemex.muslimmarriagebiodata.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Common {
    public static List<PersonalDetailsModel> edit_personalDetailsList = new ArrayList<>();
    public static List<PersonalDetailsModel> edit_horoscopeDetailsList = new ArrayList<>();
    public static List<PersonalDetailsModel> edit_educationDetailsList = new ArrayList<>();
    public static List<PersonalDetailsModel> edit_familyDetailsList = new ArrayList<>();
    public static List<PersonalDetailsModel> edit_otherDetailsList = new ArrayList<>();
    public static boolean Home_reload_session;
    Activity activity;
    Dialog dialog;
    MaterialButton btn_save, cancel_btn;
    TextInputEditText header_name;

    /**
     * The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson builds
     * PersonalDetailsModel objects instead of plain maps. Malformed JSON makes Gson throw
     * JsonSyntaxException.
     */
    public List<PersonalDetailsModel> JsonDataExtractor(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<PersonalDetailsModel>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public Common(Activity activity) {
        this.activity = activity;
    }

    public Common() {
    }

    /**
     * The click handlers read the dialog and header_name fields, not locals, so they act on
     * whatever dialog this instance built last; keep one open per instance.
     */
    public Dialog EditHeaderDialog(TextView headerView, String existsValue, String key) {
        SharedPrefManager sharedPrefManager = new SharedPrefManager(activity);
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.edit_header_dialog_layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable: back press and outside touches do nothing, so only Save or Cancel closes
        // it.
        dialog.setCancelable(false);

        cancel_btn = dialog.findViewById(R.id.btn_cancel);
        header_name = dialog.findViewById(R.id.header_name);

        header_name.setText(existsValue);

        btn_save = dialog.findViewById(R.id.btn_save);
        btn_save.setOnClickListener(v -> {
            headerView.setText(header_name.getText());
            dialog.dismiss();
            // Only these five keys are saved. Any other key updates headerView on screen and
            // writes nothing to preferences.
            switch (key) {
                case "Personal":
                    sharedPrefManager.SaveHeader_PD(Objects.requireNonNull(header_name.getText()).toString());
                    break;
                case "Education":
                    sharedPrefManager.SaveHeader_ED(Objects.requireNonNull(header_name.getText()).toString());
                    break;
                case "Horoscope":
                    sharedPrefManager.SaveHeader_HD(Objects.requireNonNull(header_name.getText()).toString());
                    break;
                case "Family":
                    sharedPrefManager.SaveHeader_FD(Objects.requireNonNull(header_name.getText()).toString());
                    break;
                case "Others":
                    sharedPrefManager.SaveHeader_OD(Objects.requireNonNull(header_name.getText()).toString());
                    break;

            }
        });

        cancel_btn.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Returned without show(), so the caller must show it.
        return dialog;
    }
}
