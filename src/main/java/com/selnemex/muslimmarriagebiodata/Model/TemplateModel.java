package com.selnemex.muslimmarriagebiodata.Model;

/**
 * One template thumbnail: the drawable shown in the grid and the key that picks the template.
 */
public class TemplateModel {
    private final int drawable;
    private final String key;

    /**
     * Both fields are final, so a thumbnail's image and key never change once built.
     */
    public TemplateModel(int drawable, String key) {
        this.drawable = drawable;
        this.key = key;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getKey() {
        return key;
    }
}
