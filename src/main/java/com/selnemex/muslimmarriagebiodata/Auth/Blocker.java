/*
 * Wraps the Context used for the network check and the Activity that owns every dialog;
 * buildDialog gives each dialog full width, content height and its cancel setting.
 */
package com.selnemex.muslimmarriagebiodata.Auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnemex.muslimmarriagebiodata.R;

/**
 * The connection check and the three status dialogs. Each dialog is built and returned; the
 * caller shows it.
 */
public class Blocker {
    Context context;
    Activity activity;

    public Blocker(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /**
     * True only when the system reports an active, connected network.
     */
    public boolean CheckInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // comes first; a network that is present but still connecting also gives false.
        return networkInfo != null && networkInfo.isConnected();
    }

    public Dialog NoInternetConnection() {
        Dialog dialog = buildDialog(R.layout.internet_connection_layout, true);
        // Retry only closes the dialog; checking the connection again is left to the caller.
        dialog.findViewById(R.id.btn_retry).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /**
     * Not cancelable: the caller dismisses it when its work ends.
     */
    public Dialog ProgressDialog() {
        return buildDialog(R.layout.progress_layout, false);
    }

    public Dialog onFailureDialog(String message) {
        Dialog dialog = buildDialog(R.layout.onfailure_layout, true);
        TextView error_msg = dialog.findViewById(R.id.error_msg);
        error_msg.setText(message);
        dialog.findViewById(R.id.close_btn).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    private Dialog buildDialog(int layout, boolean cancelable) {
        // Built on the Activity rather than the Context, since a dialog window needs an activity's
        // window token.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(layout);
        // Set after setContentView so the full-width size applies to the window that now holds the
        // content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
