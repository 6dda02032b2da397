package com.selnemex.muslimmarriagebiodata;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches the manifest's launcher in Robolectric and prints what the
 * home screen shows. Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {
    /**
     * Prints the toolbar title and one line per row: counter, name, caste, height, flag. It
     * asserts nothing.
     */
    @Test
    public void start() {
        Activity home = AppDriver.launch();
        System.out.println("== " + ((Toolbar) home.findViewById(R.id.my_toolbar)).getTitle());
        RecyclerView list = AppDriver.layout(home.findViewById(R.id.recyclerView));
        // An empty database gets a single placeholder line.
        if (list.getChildCount() == 0) {
            System.out.println("(no biodata yet)");
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(AppDriver.text(row, R.id.counter) + ". " + AppDriver.text(row, R.id.name) + " | "
                    + AppDriver.text(row, R.id.religion_caste) + " | " + AppDriver.text(row, R.id.height) + " | "
                    + AppDriver.text(row, R.id.flag));
        }
    }
}
