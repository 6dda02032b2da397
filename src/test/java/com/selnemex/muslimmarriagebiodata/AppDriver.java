/*
 * Builds and runs app screens under Robolectric as the system would, so tests can walk from the
 * launcher through each screen that a click starts. Every activity is built through start, which
 * records its controller in a shared map; resume later looks that controller up to pause and
 * resume the screen. The idle and wait methods drain the main looper. The layout method sizes a
 * list so its rows exist as child views. The pickPhoto method plays both sides of the image
 * picker's result round trip. The dao and biodata methods seed and read the Room database
 * directly.
 */
package com.selnemex.muslimmarriagebiodata;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.selnemex.muslimmarriagebiodata.Auth.APIModel.AddBiodata;
import com.selnemex.muslimmarriagebiodata.Auth.config.BiodataApiSet;
import com.selnemex.muslimmarriagebiodata.DBManager.BiodataDB;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user does: start from the launcher, follow the screens it starts.
 */
public final class AppDriver {
    /**
     * Keyed by activity instance so resume can find the controller for a screen it is handed. Only
     * activities built through start are present, and entries are never removed.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    private AppDriver() {
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so its views are
     * inflated and showing when it is returned.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Starts the activity that the manifest names as launcher. */
    public static Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher in the manifest", launch);
        try {
            // The launcher class is resolved by name from the manifest's launch intent. asSubclass
            // fails if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            return start(type, launch);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into a test failure, so callers need not declare it.
            throw new AssertionError(e);
        }
    }

    /** Builds the activity that `from` started last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Takes the intent off the shadow's queue of started activities. Opening the same screen
        // again therefore needs a new click first.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        // Requires an exact class-name match. A different target fails and names what was actually
        // started.
        if (!next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return start(type, next);
    }

    /** Returns to `screen`, as after the screen on top finished. */
    public static void resume(Activity screen) {
        // A screen not built through start has no entry, so this throws NullPointerException.
        // Pausing and then resuming runs the screen's onResume again.
        controllers.get(screen).pause().resume();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static RecyclerView layout(RecyclerView list) {
        // Idles first so that adapter updates posted to the main looper land before layout.
        // RecyclerView only creates views for rows that fit, so the list gets a width of exactly
        // 1080 and a height of up to 20000. For a short list, getChildCount then equals the item
        // count.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    public static String text(View view, int id) {
        // Works for any TextView subclass, including EditText. Any other view type throws
        // ClassCastException.
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    /** Lets time pass on the main thread, running what was posted for then. */
    public static void wait(int seconds) {
        // Advances the main looper's clock, so wait(1) runs tasks posted with delays of up to 1000
        // ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
    }

    public static android.app.Dialog dialog() {
        idle();
        // Idles first so that a dialog shown from a posted task exists before it is read.
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /**
     * Taps the form's photo, picks a width x height image through the picker stand-in and hands
     * its result back to the form, as the system does. Returns the picked file.
     */
    public static java.io.File pickPhoto(Activity form, int width, int height) throws java.io.IOException {
        form.findViewById(R.id.bio_data_image).performClick();
        // The same request intent builds the picker and later routes the picker's result back to
        // the form.
        Intent toPicker = shadowOf(form).getNextStartedActivityForResult().intent;
        Activity picker = start(com.github.dhaval2404.imagepicker.ImagePickerActivity.class, toPicker);
        Intent getContent = shadowOf(picker).getNextStartedActivityForResult().intent;
        // Fails unless the picker asked the system for any image through GET_CONTENT.
        if (!Intent.ACTION_GET_CONTENT.equals(getContent.getAction()) || !"image/*".equals(getContent.getType())) {
            throw new AssertionError("picker asked for " + getContent);
        }
        android.graphics.Bitmap image = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF3366CC);
        java.io.File png = new java.io.File(form.getCacheDir(), "camera.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(png)) {
            image.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(picker).receiveResult(getContent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(png)));
        Intent result = shadowOf(picker).getResultIntent();
        // The form receives whatever code and intent the picker set, so any resizing the picker
        // did reaches the form.
        shadowOf(form).receiveResult(toPicker, shadowOf(picker).getResultCode(), result);
        // This is the picker's output file, which can differ from the PNG written above.
        return new java.io.File(result.getData().getPath());
    }

    public static BiodataApiSet dao() {
        // Main-thread queries let tests insert and read rows synchronously.
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), BiodataDB.class, "MuslimBioData")
                .allowMainThreadQueries().build().getBiodataApiSet();
    }

    /** A row with every text column set from `name`; details hold one extra row each. */
    public static AddBiodata biodata(String name, String flag) {
        // One label/value pair in the JSON shape the details columns hold. The same string fills
        // all five of those columns.
        String rows = "[{\"label\":\"Hobby\",\"labelValue\":\"Reading\"}]";
        return new AddBiodata(0, name, "Sunni", "Ansari", "12-4-1995", "10:30 AM", "Pune", "5 ft  06 in", "60",
                "B+", "Fair", null, "today date", "", "English", rows, rows, rows, rows, rows, "Engineer", flag,
                "", "", "29", "9000000000", name + "@mail.example", "Reading", "Mr", "B.E.", "Engineer", "50,000",
                "G F", "G M", "Father " + name, "Teacher", "Mother " + name, "Home", "2", "1", "1", "Uncle", "Mama",
                "9111111111", "Kind", "12 Sample Street");
    }
}
