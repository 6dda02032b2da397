package com.selnemex.muslimmarriagebiodata.Auth;

/**
 * App-wide values of the signed-in user. Nothing sets the gender, so it stays empty.
 */
public class AHConstants {
    private static AHConstants instance;
    private String gender = "";

    private AHConstants() {
    }

    /**
     * synchronized so that two threads arriving first at the same time still share one instance.
     */
    public static synchronized AHConstants getInstance() {
        if (instance == null) {
            instance = new AHConstants();
        }
        return instance;
    }

    /**
     * Empty string, never null.
     */
    public String getGender() {
        return gender;
    }
}
