package com.selnemex.muslimmarriagebiodata.Model;

import android.view.View;

/**
 * One label/value row of a details section. Gson writes and reads it as
 * {"label": ..., "labelValue": ...}; the row view is only kept on screen and never serialised.
 */
public class PersonalDetailsModel {
    private String label;
    private String labelValue;
    /**
     * Transient, so Gson skips it: a row read back from JSON has a null view until one is set.
     */
    private transient View view;

    /**
     * Gson builds rows from JSON through this no-arg constructor.
     */
    public PersonalDetailsModel() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
