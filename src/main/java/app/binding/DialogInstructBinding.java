/*
 * Binds the dialog_instruct layout, a LinearLayout root holding a confirm button, a title and four
 * content text views. inflate creates the tree and delegates to bind, which checks six IDs in a
 * fixed order and throws on the first that is missing. Field names are offset from the IDs: each
 * contentNText field holds the view whose ID carries the number one lower.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds binding behavior for UI operations.
 */
public final class DialogInstructBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView contentText;

    /**
     * Holds the view with ID tvContent1; likewise content3Text holds tvContent2 and content4Text
     * holds tvContent3, while contentText holds tvContent.
     */
    @NonNull
    public final TextView content2Text;

    @NonNull
    public final TextView content3Text;

    @NonNull
    public final TextView content4Text;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in the same order bind looks the views up, and each is stored without
     * further checks.
     */
    private DialogInstructBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull TextView tvContent, @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.confirmButton = btnConfirm;
        this.contentText = tvContent;
        this.content2Text = tvContent1;
        this.content3Text = tvContent2;
        this.content4Text = tvContent3;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogInstructBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInstructBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false the parent only lends layout params; attachToParent true then adds the
        // view itself, which needs a non-null parent.
        View root = inflater.inflate(ResourceIds.LayoutIds.dialog_instruct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInstructBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's ID so the code after the block can name whichever view broke
        // out.
        int id;
        missingId: {
            id = ResourceIds.ViewIds.btnConfirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tvContent1;
            TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent1 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tvContent2;
            TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent2 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tvContent3;
            TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
            if (tvContent3 == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type fails with
            // ClassCastException only after all six views are found.
            return new DialogInstructBinding((LinearLayout) rootView, btnConfirm, tvContent, tvContent1, tvContent2, tvContent3, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported: if both tvContent2 and tvTitle are absent, the
        // message names tvContent2 because it is checked earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
