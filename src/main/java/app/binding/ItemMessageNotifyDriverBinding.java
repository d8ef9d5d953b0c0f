/*
 * Binds an item layout whose root is a LinearLayout holding a content text view and a time text
 * view. inflate creates the tree and calls bind, which finds both text views by ID and returns a
 * binding that holds them alongside the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

/**
 * View binding for the {@code item_message_notify_driver} layout.
 */
public final class ItemMessageNotifyDriverBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContentMessage;

    @NonNull
    public final TextView tvTimeMessage;

    private ItemMessageNotifyDriverBinding(@NonNull LinearLayout rootView,
                                           @NonNull TextView tvContentMessage,
                                           @NonNull TextView tvTimeMessage) {
        this.rootView = rootView;
        this.tvContentMessage = tvContentMessage;
        this.tvTimeMessage = tvTimeMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The content view is checked before the time view; if both are missing, only the content
     * view's resource name appears in the exception message.
     */
    @NonNull
    public static ItemMessageNotifyDriverBinding bind(@NonNull View rootView) {
        int tvCtrlId = ResourceIds.ViewIds.tvContentMessage;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, tvCtrlId);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(tvCtrlId));
        }

        int tvTimeId = ResourceIds.ViewIds.tvTimeMessage;
        TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, tvTimeId);
        if (tvTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(tvTimeId));
        }

        // The cast requires the item layout's top view to be a LinearLayout; any other root type
        // fails here with ClassCastException, after both lookups have passed.
        return new ItemMessageNotifyDriverBinding((LinearLayout) rootView, tvContent, tvTime);
    }

    @NonNull
    public static ItemMessageNotifyDriverBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form leaves the root without parent LayoutParams and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageNotifyDriverBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Inflates without attaching so the parent only contributes LayoutParams; addView below
        // attaches when asked, and bind sees the same root on both paths.
        View root = inflater.inflate(ResourceIds.LayoutIds.item_message_notify_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
