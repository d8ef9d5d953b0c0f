/*
 * Wraps an inflated confirmation-dialog view tree and keeps direct references to its two buttons
 * and two text views, so callers do not need to look them up again. Callers either call inflate,
 * which inflates the layout and passes the result to bind, or call bind on a tree they already
 * have. bind finds each child by ID and stops at the first one that is absent. An instance only
 * stores references and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

/**
 * View binding for the {@code dialog_confirm} layout.
 */
public final class DialogConfirmBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; bind casts the given view to RelativeLayout, so
     * a root of any other type fails with ClassCastException.
     */
    @NonNull private final RelativeLayout rootView;

    @NonNull public final Button btnLeft;
    @NonNull public final Button btnRight;
    @NonNull public final TextView tvBody;
    @NonNull public final TextView tvTitle;

    private DialogConfirmBinding(
            @NonNull RelativeLayout rootView,
            @NonNull Button btnLeftDialogConfirm,
            @NonNull Button btnRightDialogConfirm,
            @NonNull TextView tvBodyDialogConfirm,
            @NonNull TextView tvTitleDialogConfirm) {
        this.rootView = rootView;
        this.btnLeft = btnLeftDialogConfirm;
        this.btnRight = btnRightDialogConfirm;
        this.tvBody = tvBodyDialogConfirm;
        this.tvTitle = tvTitleDialogConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() { return rootView; }

    /**
     * Checks the four IDs in field order and throws on the first absent one, so the message names
     * only that view; for example, with btnLeft found and btnRight missing, the message carries
     * btnRight's resource name and the text views are never looked up.
     */
    @NonNull
    public static DialogConfirmBinding bind(@NonNull View rootView) {
        int btnLeftId = ResourceIds.ViewIds.btnLeftDialogConfirm;
        Button btnLeft = (Button) ViewBindings.findChildViewById(rootView, btnLeftId);
        if (btnLeft == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(btnLeftId));

        int btnRightId = ResourceIds.ViewIds.btnRightDialogConfirm;
        Button btnRight = (Button) ViewBindings.findChildViewById(rootView, btnRightId);
        if (btnRight == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(btnRightId));

        int tvBodyId = ResourceIds.ViewIds.tvBodyDialogConfirm;
        TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, tvBodyId);
        if (tvBody == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(tvBodyId));

        int tvTitleId = ResourceIds.ViewIds.tvTitleDialogConfirm;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, tvTitleId);
        if (tvTitle == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(tvTitleId));

        return new DialogConfirmBinding((RelativeLayout) rootView, btnLeft, btnRight, tvBody, tvTitle);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so no LayoutParams come from a parent and the returned
        // root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets LayoutInflater build the root's
        // LayoutParams from the parent without adding it; adding happens below only when
        // requested.
        View root = inflater.inflate(ResourceIds.LayoutIds.dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
