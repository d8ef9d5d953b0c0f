/*
 * Binds the dialog_timeout_queue layout, rooted in a RelativeLayout, to its close button, content
 * text and title text. inflate builds the tree without attaching it, adds it to a parent on
 * request and passes the root to bind. bind looks the three ids up in that order and throws
 * NullPointerException with the resource name of the first one absent.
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

import com.midero.driver.R;

/**
 * The type Timeout dialog binding.
 */
public final class TimeoutDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    private TimeoutDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnCloseDialog, @NonNull TextView tvContentDialog,
            @NonNull TextView tvTitleDialog) {
        this.rootView = rootView;
        this.closeButton = btnCloseDialog;
        this.contentText = tvContentDialog;
        this.titleText = tvTitleDialog;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimeoutDialogBinding bind(@NonNull View rootView) {
                // Worked case: the close button and content are found but tvTitleDialog is not.
                // The innermost if is skipped, control falls out of the block with id still set to
                // tvTitleDialog, and that name goes into the message.
                int id;
                missingId: {
                    id = R.id.btnCloseDialog;
                    Button btnCloseDialog = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (btnCloseDialog != null) {
                        id = R.id.tvContentDialog;
                        TextView tvContentDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvContentDialog != null) {
                            id = R.id.tvTitleDialog;
                            TextView tvTitleDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvTitleDialog != null) {
                                // The cast comes after all three children are found, so a root of
                                // another type fails here with ClassCastException rather than the
                                // missing-view exception.
                                return new TimeoutDialogBinding((RelativeLayout) rootView, btnCloseDialog,
                                    tvContentDialog, tvTitleDialog);
                            }
                        } else break missingId;
                    } else break missingId;
                }
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflate timeout dialog binding.
     *
     * @param inflater the inflater
     * @return the timeout dialog binding
     */
    @NonNull
    public static TimeoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload: nothing supplies LayoutParams for the root, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate timeout dialog binding.
     *
     * @param inflater   the inflater
     * @param parent     the parent
     * @param attachToParent the attach to parent
     * @return the timeout dialog binding
     */
    @NonNull
    public static TimeoutDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's own root; parent, when
        // non-null, only supplies its LayoutParams.
        View root = inflater.inflate(R.layout.dialog_timeout_queue, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
