package com.calvorix.gramreposter.Utility;

/**
 * Names of the values kept in SharedPreferences
 */
public class CommonConstants {
    public static final String USER_SETTINGS_PREFERENCE = "user_settings";
    public static final String FIRST_LAUNCH = "first_launch";
}
