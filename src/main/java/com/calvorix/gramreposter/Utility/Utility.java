package com.calvorix.gramreposter.Utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

/**
 * Fonts and screen dimensions shared by the activities
 */
public class Utility {
    // Height in px of the screen that the layout sizes were given for.
    public static int benchmarkHeight = 1920;
    // 0 until GetScreenDimensions has measured the display.
    public static int screenHeight = 0;

    public static Typeface UbuntuRegular(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Regular.ttf");
    }

    public static Typeface UbuntuMedium(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Medium.ttf");
    }

    public static Typeface UbuntuBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Ubuntu-Bold.ttf");
    }

    /**
     * This method is used to store the display's height in px in screenHeight
     *
     */
    public static void GetScreenDimensions(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
    }
}
