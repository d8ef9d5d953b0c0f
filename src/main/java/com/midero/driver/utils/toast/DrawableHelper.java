/*
 * Builds tinted toast backgrounds: it loads a nine-patch frame drawable, colors its visible pixels
 * with one color, and sets drawables as view backgrounds.
 */
package com.midero.driver.utils.toast;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.midero.driver.ResourceIds;

final class DrawableHelper {

  private DrawableHelper() {
  }

  static Drawable getToastBackground(@NonNull Context context, @ColorInt int color) {
    // The frame resource must be a nine-patch, or the cast throws ClassCastException.
    NinePatchDrawable toastBackground = (NinePatchDrawable) getDrawable(context,
        ResourceIds.RDrawable.toast_frame);
    return tintDrawable(toastBackground, color);
  }

  static Drawable getDrawable(@NonNull Context context, @DrawableRes int drawableRes) {
    return context.getDrawable(drawableRes);
  }

  static void setViewBackground(@NonNull View view, Drawable drawable) {
    view.setBackground(drawable);
  }

  static Drawable tintDrawable(@NonNull Drawable inputDrawable, @ColorInt int color) {
    final Drawable drawable = inputDrawable;
    // SRC_IN keeps the drawable's alpha but replaces its colors; the filter is set on the passed
    // object itself, which is then returned.
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    return drawable;
  }
}
