/*
 * Holds the string keys that SharedPrefManager stores for photo shape and size, the header
 * defaults, JSON section data, and mutable static flags that DialogScheduler and other screens use
 * as shared state. The shape and size keys are both the stored values and the switch labels in
 * DialogScheduler, so they must stay in step.
 */
package com.selnemex.muslimmarriagebiodata.Runner;

public class Constants {
    /**
     * If any key here is renamed, a value saved under the old text matches no switch case, and its
     * picker opens with no box ticked.
     */
    public static final String key_NoImage = "NoImage";
    public static final String key_CircleShape = "CircleShape";
    public static final String key_SquareShape = "SquareShape";
    public static final String key_RoundSquareShape = "RoundSquareShape";

    public static final String key_Size_Decrease_1x = "Decrease 1x";
    public static final String key_Size_Default = "Default";
    public static final String key_Size_Increase_1x = "Increase 1x";
    public static final String key_Size_Increase_2x = "Increase 2x";

    public static String login_country = "India";
    public static String SelectedTemplate;
    /**
     * DialogScheduler clears each of the three tuner flags when the matching dialog closes.
     */
    public static boolean font_size_tuner = false;
    public static boolean image_size_tuner = false;
    public static boolean image_shape_tuner = false;
    /**
     * Each is a JSON array of objects with label and labelValue, the shape that JsonDataExtractor
     * in Common reads into a PersonalDetailsModel list.
     */
    public static final String personalDetails = "[{\"label\":\"Age\",\"labelValue\":\"27\"},{\"label\":\"Personal Contact Number\",\"labelValue\":\"1234567890\"},{\"label\":\"Email\",\"labelValue\":\"user@mail.example\"},{\"label\":\"Hobbies\",\"labelValue\":\"Singling, Cricket\"}]";
    public static final String horoscopeDetails = "[{\"label\":\"Time of Birth\",\"labelValue\":\"12:00 A.M. \"},{\"label\":\"Place of Birth\",\"labelValue\":\"Rajasthan\"},{\"label\":\"Mangal\",\"labelValue\":\"No\"},{\"label\":\"Kuldevak/Gotra\",\"labelValue\":\"Gotra\"}]";
    public static final String educationDetails = "[{\"label\":\"Education Detail\",\"labelValue\":\"MBBS \"},{\"label\":\"Occupation\",\"labelValue\":\"Cancer Specialist\"},{\"label\":\"Income\",\"labelValue\":\"50,000/month\"}]";
    /**
     * The \n sequences are Java escapes, so those labelValue strings hold real line breaks.
     */
    public static final String familyDetails = "[{\"label\":\"Grand Father Name\",\"labelValue\":\"Ravi Verma\"},{\"label\":\"Grand Mother Name\",\"labelValue\":\"Meena Verma\"},{\"label\":\"Father Name\",\"labelValue\":\"Anil Verma\"},{\"label\":\"Father Occupation\",\"labelValue\":\"Lawyer\"},{\"label\":\"Mother Name\",\"labelValue\":\"Geeta Verma\"},{\"label\":\"Mother Occupation\",\"labelValue\":\"Housewife \"},{\"label\":\"No. of Siblings ( Brothers and Sisters)\",\"labelValue\":\"Brothers: 2\nSisters: 2\"},{\"label\":\"Siblings Details (Brothers)\",\"labelValue\":\"1 Married\n1 Un-married\"},{\"label\":\"Siblings Details (Sisters)\",\"labelValue\":\"Both married\"},{\"label\":\"Paternal Uncle/Aunt Details\",\"labelValue\":\"Uncle: Vijay Verma\"},{\"label\":\"Maternal Uncle/Aunt Details\",\"labelValue\":\"Mama: Suresh Verma\"},{\"label\":\"Parents Contact Number\",\"labelValue\":\"9000000000\"},{\"label\":\"Partner's Expectations\",\"labelValue\":\"Sensible and understandable.\"}]";
    public static final String othersDetails = "[{\"label\":\"Residential address\",\"labelValue\":\"12 SAMPLE STREET, EXAMPLE CITY 000000\"}]";
    /**
     * These header texts are the fallback values of the SharedPrefManager header getters.
     */
    public static final String PD_Header = "Personal Details";
    public static final String HD_Header = "Horoscope Details";
    public static final String OD_Header = "Others Details";
    public static final String ED_Header = "Education and Occupation Details";
    public static final String FD_Header = "Family Details";

    public static final String Language_1 = "English";
    /**
     * When true, closing the shape or size dialog, or saving the font size, resets this to false
     * and then casts the activity to PreviewOnViewActivity to redraw it, so each setting triggers
     * one redraw.
     */
    public static boolean SelectedTemplate_handler;
    /**
     * SharedPrefManager.getFontSize falls back to 12, not to this value.
     */
    public static int key_Font_Size = 13;
}
