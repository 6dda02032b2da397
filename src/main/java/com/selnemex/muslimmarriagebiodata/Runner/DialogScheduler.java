/*
 * Builds four dialogs for a preview screen: photo shape and photo size pickers, a font size
 * stepper and a searchable drop-down list. The pickers tick the box that matches the value stored
 * in SharedPrefManager and save each new tick at once, keeping one box ticked by clearing the
 * others by hand. Closing a picker, or saving the font size, clears its Constants tuner flag and,
 * if Constants.SelectedTemplate_handler is set, asks the host PreviewOnViewActivity to redraw.
 * RecyclerDropDown shows its dialog itself and shares dataList and dropDownAdapter with filter;
 * the other three return their dialog unshown.
 */
package com.selnemex.muslimmarriagebiodata.Runner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnemex.muslimmarriagebiodata.Adapter.DropDownAdapter;
import com.selnemex.muslimmarriagebiodata.R;
import com.selnemex.muslimmarriagebiodata.activities.PreviewOnViewActivity;

import java.io.IOException;
import java.util.ArrayList;

public class DialogScheduler {
    /**
     * context is used for preferences, resources and toasts. activity owns the dialogs and, in the
     * close handlers, is cast to PreviewOnViewActivity.
     */
    Context context;
    Activity activity;
    ArrayList<String> dataList;
    Dialog photo_dialog, Image_size_dialog;
    CheckBox check_no_image, check_circle, check_square, check_rounded_square;
    CheckBox decrease_1x, increase_1x, increase_2x, Default;
    DropDownAdapter dropDownAdapter;
    Dialog font_size_dialog;
    /**
     * Working font size for the open font dialog, stored only when Save is pressed.
     */
    int fontSize;

    public DialogScheduler(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * Builds the photo shape picker. Each tick is stored immediately, so Close only ends the
     * session and triggers the optional redraw.
     */
    public Dialog PhotoStyler() {
        SharedPrefManager sharedPrefManager = new SharedPrefManager(context);
        photo_dialog = new Dialog(activity);
        photo_dialog.setContentView(R.layout.onphoto_style_layout);
        photo_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not cancelable, so Close is the only user exit, and that is where the flag reset lives.
        photo_dialog.setCancelable(false);
        photo_dialog.findViewById(R.id.dismiss_btn).setOnClickListener(v -> {
            photo_dialog.dismiss();
            Constants.image_shape_tuner = false;
            // The flag is cleared before the redraw call, so a second close, or a later dialog,
            // does not redraw again.
            if (Constants.SelectedTemplate_handler) {
                Constants.SelectedTemplate_handler = false;
                try {
                    ((PreviewOnViewActivity) activity).PhotoHandler();
                } catch (IOException e) {
                    // PhotoHandler may throw IOException; it is rethrown unchecked, so it
                    // propagates out of the click listener.
                    throw new RuntimeException(e);
                }
            }
        });

        check_no_image = photo_dialog.findViewById(R.id.check_no_image);
        check_circle = photo_dialog.findViewById(R.id.check_circle);
        check_square = photo_dialog.findViewById(R.id.check_square);
        check_rounded_square = photo_dialog.findViewById(R.id.check_rounded_square);

        // The initial ticks are set before the listeners are attached, so restoring them saves
        // nothing. There is no default case: with nothing stored, getPhotoShape returns
        // RoundSquareShape, but any other unknown value leaves all four boxes clear.
        switch (sharedPrefManager.getPhotoShape()) {
            case Constants.key_NoImage:
                check_no_image.setChecked(true);
                check_circle.setChecked(false);
                check_square.setChecked(false);
                check_rounded_square.setChecked(false);
                break;

            case Constants.key_CircleShape:
                check_no_image.setChecked(false);
                check_circle.setChecked(true);
                check_square.setChecked(false);
                check_rounded_square.setChecked(false);
                break;

            case Constants.key_SquareShape:
                check_no_image.setChecked(false);
                check_circle.setChecked(false);
                check_square.setChecked(true);
                check_rounded_square.setChecked(false);
                break;

            case Constants.key_RoundSquareShape:
                check_no_image.setChecked(false);
                check_circle.setChecked(false);
                check_square.setChecked(false);
                check_rounded_square.setChecked(true);
                break;
        }

        // Unticking the other boxes fires their listeners with the box unchecked, and those
        // listeners do nothing, so no loop arises. Tapping the ticked box unticks it, leaving no
        // box ticked while the stored shape stays unchanged.
        check_no_image.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                check_circle.setChecked(false);
                check_square.setChecked(false);
                check_rounded_square.setChecked(false);
                sharedPrefManager.SavePhotoShape(Constants.key_NoImage);
            }
        });
        check_circle.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                check_no_image.setChecked(false);
                check_square.setChecked(false);
                check_rounded_square.setChecked(false);
                sharedPrefManager.SavePhotoShape(Constants.key_CircleShape);
            }
        });
        check_square.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                check_no_image.setChecked(false);
                check_circle.setChecked(false);
                check_rounded_square.setChecked(false);
                sharedPrefManager.SavePhotoShape(Constants.key_SquareShape);
            }
        });
        check_rounded_square.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                check_no_image.setChecked(false);
                check_circle.setChecked(false);
                check_square.setChecked(false);
                sharedPrefManager.SavePhotoShape(Constants.key_RoundSquareShape);
            }
        });
        return photo_dialog;
    }


    /**
     * Builds the font size stepper. Plus and minus change only fontSize and the preview text; Save
     * stores the value and Close discards it.
     */
    public Dialog FontSizer() {
        SharedPrefManager sharedPrefManager = new SharedPrefManager(context);
        font_size_dialog = new Dialog(activity);
        font_size_dialog.setContentView(R.layout.font_dialog_layout);
        font_size_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        font_size_dialog.setCancelable(false);
        // Reads the stored size, or 12 when none is saved, into the field shared by the button
        // handlers.
        fontSize = sharedPrefManager.getFontSize();
        TextView font_size_view = font_size_dialog.findViewById(R.id.font_size_view);
        TextView text_view = font_size_dialog.findViewById(R.id.text_view);

        // setTextSize with a bare number uses sp units, so the preview shows the size as stored.
        text_view.setTextSize(fontSize);
        font_size_view.setText(String.valueOf(fontSize));

        font_size_dialog.findViewById(R.id.dismiss_btn).setOnClickListener(v -> {
            font_size_dialog.dismiss();
            Constants.font_size_tuner = false;
            // Nothing to redraw, but the flag must not outlive this dialog: the next dialog,
            // perhaps on another screen, would take its activity for a PreviewOnViewActivity.
            Constants.SelectedTemplate_handler = false;
        });

        font_size_dialog.findViewById(R.id.save_btn).setOnClickListener(v -> {
            sharedPrefManager.SaveFontSize(fontSize);
            font_size_dialog.dismiss();
            Constants.font_size_tuner = false;
            if (Constants.SelectedTemplate_handler) {
                Constants.SelectedTemplate_handler = false;
                try {
                    ((PreviewOnViewActivity) activity).PhotoHandler();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        font_size_dialog.findViewById(R.id.add_size).setOnClickListener(v -> {
            // The check runs before the increment, so 13 goes to 14 and 14 shows the toast; from
            // inside the range the size tops out at 14.
            if (fontSize <= 13) {
                fontSize++;
                font_size_view.setText(String.valueOf(fontSize));
                text_view.setTextSize(fontSize);
            } else {
                Toast.makeText(context, "Exceed Limit", Toast.LENGTH_SHORT).show();
            }
        });

        font_size_dialog.findViewById(R.id.dec_size).setOnClickListener(v -> {
            // Likewise 10 goes to 9 and 9 shows the toast, so the floor is 9. A stored value
            // outside 9 to 14 can still be stepped back toward that range.
            if (fontSize >= 10) {
                fontSize--;
                font_size_view.setText(String.valueOf(fontSize));
                text_view.setTextSize(fontSize);
            } else {
                Toast.makeText(context, "Exceed Limit", Toast.LENGTH_SHORT).show();
            }
        });
        return font_size_dialog;
    }

    /**
     * Shows a searchable list of data under Title. identity and the dialog are passed to
     * DropDownAdapter unchanged. data is kept by reference in dataList as the unfiltered source
     * for filter.
     */
    public Dialog RecyclerDropDown(String Title, ArrayList<String> data, String identity) {
        dataList = data;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dropdown_layout_search);
        // Height is 60 percent of the screen height in pixels, truncated: a 2340 px screen gives
        // 1404 px.
        int dialogHeight = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.6);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight);
        // Unlike the other dialogs, this one closes on back press or an outside touch as well as
        // through the cancel icon.
        dialog.setCancelable(true);

        EditText search_view = dialog.findViewById(R.id.search_work_role);
        TextView title = dialog.findViewById(R.id.title);
        ImageView cancel = dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
        RecyclerView recyclerView = dialog.findViewById(R.id.rv_drop_down);
        title.setText(Title);
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filters after every edit, deletions included, since filter always starts from
                // the full dataList.
                filter(s.toString());
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        dropDownAdapter = new DropDownAdapter(dataList, activity, dialog, identity);
        recyclerView.setAdapter(dropDownAdapter);
        dialog.show();
        return dialog;
    }

    /**
     * Keeps items whose lower-cased text contains the lower-cased query, in their original order,
     * so an empty query keeps every item. It uses the dataList and dropDownAdapter of the most
     * recent RecyclerDropDown call.
     */
    private void filter(String text) {
        ArrayList<String> filterList = new ArrayList<String>();
        for (String item : dataList) {
            if (item.toLowerCase().contains(text.toLowerCase())) {
                filterList.add(item);
            }
        }
        dropDownAdapter.filterList(filterList);
    }
    /**
     * Builds the photo size picker with the same tick-and-save scheme as PhotoStyler, using the
     * four size keys and PhotoSizeHandler for the redraw.
     */
    public Dialog ImageSizer() {
        SharedPrefManager sharedPrefManager = new SharedPrefManager(context);
        Image_size_dialog = new Dialog(activity);
        Image_size_dialog.setContentView(R.layout.onphoto_size_layout);
        Image_size_dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Image_size_dialog.setCancelable(false);

        Image_size_dialog.findViewById(R.id.dismiss_btn).setOnClickListener(v -> {
            Image_size_dialog.dismiss();
            Constants.image_size_tuner = false;
            if (Constants.SelectedTemplate_handler) {
                Constants.SelectedTemplate_handler = false;
                ((PreviewOnViewActivity) activity).PhotoSizeHandler();
            }
        });

        decrease_1x = Image_size_dialog.findViewById(R.id.decrease_1x);
        Default = Image_size_dialog.findViewById(R.id.Default);
        increase_1x = Image_size_dialog.findViewById(R.id.increase_1x);
        increase_2x = Image_size_dialog.findViewById(R.id.increase_2x);


        // Restored before the listeners are attached. With nothing stored, Default is ticked; an
        // unknown stored value leaves all four boxes clear.
        switch (sharedPrefManager.getPhotoSize()) {
            case Constants.key_Size_Decrease_1x:
                decrease_1x.setChecked(true);
                Default.setChecked(false);
                increase_1x.setChecked(false);
                increase_2x.setChecked(false);
                break;

            case Constants.key_Size_Default:
                decrease_1x.setChecked(false);
                Default.setChecked(true);
                increase_1x.setChecked(false);
                increase_2x.setChecked(false);
                break;

            case Constants.key_Size_Increase_1x:
                decrease_1x.setChecked(false);
                Default.setChecked(false);
                increase_1x.setChecked(true);
                increase_2x.setChecked(false);
                break;

            case Constants.key_Size_Increase_2x:
                decrease_1x.setChecked(false);
                Default.setChecked(false);
                increase_1x.setChecked(false);
                increase_2x.setChecked(true);
                break;
        }

        // Each listener saves only on a tick. Its listeners ignore the unticks that a tick causes
        // in the other boxes, and unticking the ticked box saves nothing.
        decrease_1x.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                Default.setChecked(false);
                increase_1x.setChecked(false);
                increase_2x.setChecked(false);
                sharedPrefManager.SavePhotoSize(Constants.key_Size_Decrease_1x);
            }
        });
        Default.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                decrease_1x.setChecked(false);
                increase_1x.setChecked(false);
                increase_2x.setChecked(false);
                sharedPrefManager.SavePhotoSize(Constants.key_Size_Default);
            }
        });
        increase_1x.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                decrease_1x.setChecked(false);
                increase_2x.setChecked(false);
                Default.setChecked(false);
                sharedPrefManager.SavePhotoSize(Constants.key_Size_Increase_1x);
            }
        });

        increase_2x.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isChecked()) {
                decrease_1x.setChecked(false);
                Default.setChecked(false);
                increase_1x.setChecked(false);
                sharedPrefManager.SavePhotoSize(Constants.key_Size_Increase_2x);
            }
        });
        return Image_size_dialog;
    }
}
