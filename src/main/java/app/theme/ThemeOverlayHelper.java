package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Resolves the theme overlays set through view attributes.
 */
public class ThemeOverlayHelper {

    /**
     * resolveThemeId reads these by position, index 0 for android:theme and index 1 for app:theme.
     * Reordering the array swaps which one wins.
     */
    private static final int[] THEME_ATTRS = new int[]{
            android.R.attr.theme,
            com.google.android.material.R.attr.theme
    };

    private static final int[] OVERLAY_ATTRS = new int[]{com.google.android.material.R.attr.materialThemeOverlay};

    /**
     * Returns the theme set with the attr {@code android:theme}. If there is none, returns
     * the one set with {@code app:theme}.
     */
    @StyleRes
    private static int resolveThemeId(@NonNull Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int platformResId = a.getResourceId(0, 0);
        int appResId = a.getResourceId(1, 0);
        // Both ids are copied out before recycle(), since a recycled TypedArray must not be read
        // again.
        a.recycle();

        return platformResId == 0 ? appResId : platformResId;
    }

    /**
     * Returns the Theme overlay ID specified by the attribute
     */
    @StyleRes
    private static int resolveOverlayThemeId(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        // defStyleAttr and defStyleRes let a style supply the overlay when the layout attributes
        // don't.
        TypedArray a = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
        int themeOverlayId = a.getResourceId(0, 0);
        a.recycle();

        return themeOverlayId;
    }

    /**
     * Returns a themed context if there is a theme overlay to be applied. If no overlay needs
     * to be applied, then the passed in context is returned.
     */
    @NonNull
    public static Context createThemedContext(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        int materialThemeOverlayId = resolveOverlayThemeId(context, attrs, defStyleAttr, defStyleRes);
        // Skips wrapping when the context already carries this exact overlay, so nested views
        // don't stack it twice.
        boolean isContextWrapped = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == materialThemeOverlayId;
        // An overlay id of 0 means none was set, and the caller's context is returned unchanged.
        if (materialThemeOverlayId != 0 && !isContextWrapped) {
            Context themedContext = new ContextThemeWrapper(context, materialThemeOverlayId);

            // Apply the view's own theme on top of the overlay
            int appThemeId = resolveThemeId(context, attrs);
            if (appThemeId != 0) {
                // force=true lets the view's own theme values replace those the overlay set.
                themedContext.getTheme().applyStyle(appThemeId, true);
            }
            return themedContext;
        }

        return context;
    }

    private ThemeOverlayHelper() {
    }

}
