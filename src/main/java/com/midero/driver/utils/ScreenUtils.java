/*
 * Reads screen and view sizes: a view's natural height from an unconstrained measure pass, a
 * tablet check from the display diagonal in inches, and raw pixel width and height from the system
 * display metrics.
 */
package com.midero.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

public class ScreenUtils {

    /**
     * Returns the height the view reports after measuring it with an unspecified measure spec for
     * both dimensions.
     */
    public static int measureViewHeight(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public static Boolean isTablet(Context context) {
        // The context must be an Activity, or the cast throws ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        double x = Math.pow((double) metrics.widthPixels / metrics.densityDpi, 2);
        double y = Math.pow((double) metrics.heightPixels / metrics.densityDpi, 2);
        // Pixels over dpi give inches; 1200 by 1920 at 240 dpi is 5 by 8, a diagonal near 9.4, so
        // true.
        double screenInches = Math.sqrt(x + y); // Screen size
        return screenInches >= 7.0;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

}
