/*
 * Stand-in for the image picker library com.github.dhaval2404:imagepicker, which no registry here
 * serves. Only the builder calls this app makes; ImagePickerActivity does the work.
 */
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

public class ImagePicker {
    static final String EXTRA_CROP_SQUARE = "imagepicker.crop_square";
    static final String EXTRA_MAX_KB = "imagepicker.max_kb";
    static final String EXTRA_MAX_WIDTH = "imagepicker.max_width";
    static final String EXTRA_MAX_HEIGHT = "imagepicker.max_height";
    static final String EXTRA_SAVE_DIR = "imagepicker.save_dir";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private final Intent intent;

        Builder(Activity activity) {
            this.activity = activity;
            this.intent = new Intent(activity, ImagePickerActivity.class);
        }

        public Builder cropSquare() {
            intent.putExtra(EXTRA_CROP_SQUARE, true);
            return this;
        }

        /** The result file stays under this many kilobytes. */
        public Builder compress(int maxSizeKb) {
            intent.putExtra(EXTRA_MAX_KB, maxSizeKb);
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            intent.putExtra(EXTRA_MAX_WIDTH, width);
            intent.putExtra(EXTRA_MAX_HEIGHT, height);
            return this;
        }

        public Builder saveDir(File dir) {
            intent.putExtra(EXTRA_SAVE_DIR, dir.getAbsolutePath());
            return this;
        }

        /** The picked image's file Uri comes back as the result data for requestCode. */
        public void start(int requestCode) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
