/*
 * Wraps the views of one inflated chat layout in typed, final fields so callers can reach them
 * without repeated lookups. The only way to create an instance is bind, which looks up each of ten
 * child views by id, throws on the first one that is absent, and then casts the root to
 * RelativeLayout. The two inflate overloads build the view tree from the fragment_chat layout
 * resource and hand it to bind. Once built, a binding holds no other state and never changes which
 * views it points to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

/**
 * View binding for the fragment_chat layout.
 */
public final class FragmentChatBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the interface's View return type to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout root;

    /**
     * Holds the view found under the btnBackFrgChat id. The field name drops the FrgChat suffix,
     * so match it to the layout by the id name, not the field name.
     */
    @NonNull
    public final ImageView btnBack;

    /**
     * Holds the view found under the btnCallFrgChat id, which is also a different name from this
     * field's.
     */
    @NonNull
    public final Button btnCall;

    @NonNull
    public final Button btnSendMessage;

    /**
     * Holds the view found under the edtTextContentChat id, a name that differs from this field's.
     */
    @NonNull
    public final EditText edtTextContent;

    @NonNull
    public final RelativeLayout lyContentChat;

    @NonNull
    public final RelativeLayout lyListMessage;

    @NonNull
    public final RelativeLayout lyTitleChat;

    @NonNull
    public final RecyclerView rcListMessageChat;

    @NonNull
    public final RecyclerView rcMessageSample;

    @NonNull
    public final TextView tvCustomerName;

    /**
     * Private, so bind is the only way to create a binding, and every field has already passed its
     * null check by the time this runs. Parameters arrive in the same order the fields are
     * declared.
     */
    private FragmentChatBinding(@NonNull RelativeLayout rootView,
                                 @NonNull ImageView btnBackFrgChat,
                                 @NonNull Button btnCallFrgChat,
                                 @NonNull Button btnSendMessage,
                                 @NonNull EditText edtTextContentChat,
                                 @NonNull RelativeLayout lyContentChat,
                                 @NonNull RelativeLayout lyListMessage,
                                 @NonNull RelativeLayout lyTitleChat,
                                 @NonNull RecyclerView rcListMessageChat,
                                 @NonNull RecyclerView rcMessageSample,
                                 @NonNull TextView tvCustomerName) {
        this.root = rootView;
        this.btnBack = btnBackFrgChat;
        this.btnCall = btnCallFrgChat;
        this.btnSendMessage = btnSendMessage;
        this.edtTextContent = edtTextContentChat;
        this.lyContentChat = lyContentChat;
        this.lyListMessage = lyListMessage;
        this.lyTitleChat = lyTitleChat;
        this.rcListMessageChat = rcListMessageChat;
        this.rcMessageSample = rcMessageSample;
        this.tvCustomerName = tvCustomerName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Checks the fields in declaration order, looking each id up beneath rootView. The first id
     * with no matching view stops the walk with a NullPointerException, so a layout missing both
     * btnCallFrgChat and tvCustomerName reports only btnCallFrgChat. A view of the wrong widget
     * type fails with ClassCastException when the generic findChildViewById result is assigned to
     * its typed local.
     */
    @NonNull
    public static FragmentChatBinding bind(@NonNull View rootView) {
        int btnBackFrgChat = ResourceIds.ViewIds.btnBackFrgChat;
        ImageView btnBackFrgChat_view = ViewBindings.findChildViewById(rootView, btnBackFrgChat);
        if (btnBackFrgChat_view == null) {
            // getResourceName turns the numeric id back into its package:type/name text so the
            // message is readable; this uses rootView's resources to resolve that id.
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(btnBackFrgChat));
        }

        int btnCallFrgChat = ResourceIds.ViewIds.btnCallFrgChat;
        Button btnCallFrgChat_view = ViewBindings.findChildViewById(rootView, btnCallFrgChat);
        if (btnCallFrgChat_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(btnCallFrgChat));
        }

        int btnSendMessage = ResourceIds.ViewIds.btnSendMessage;
        Button btnSendMessage_view = ViewBindings.findChildViewById(rootView, btnSendMessage);
        if (btnSendMessage_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(btnSendMessage));
        }

        int edtTextContentChat = ResourceIds.ViewIds.edtTextContentChat;
        EditText edtTextContentChat_view = ViewBindings.findChildViewById(rootView, edtTextContentChat);
        if (edtTextContentChat_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(edtTextContentChat));
        }

        int lyContentChat = ResourceIds.ViewIds.lyContentChat;
        RelativeLayout lyContentChat_view = ViewBindings.findChildViewById(rootView, lyContentChat);
        if (lyContentChat_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(lyContentChat));
        }

        int lyListMessage = ResourceIds.ViewIds.lyListMessage;
        RelativeLayout lyListMessage_view = ViewBindings.findChildViewById(rootView, lyListMessage);
        if (lyListMessage_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(lyListMessage));
        }

        int lyTitleChat = ResourceIds.ViewIds.lyTitleChat;
        RelativeLayout lyTitleChat_view = ViewBindings.findChildViewById(rootView, lyTitleChat);
        if (lyTitleChat_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(lyTitleChat));
        }

        int rcListMessageChat = ResourceIds.ViewIds.rcListMessageChat;
        RecyclerView rcListMessageChat_view = ViewBindings.findChildViewById(rootView, rcListMessageChat);
        if (rcListMessageChat_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(rcListMessageChat));
        }

        int rcMessageSample = ResourceIds.ViewIds.rcMessageSample;
        RecyclerView rcMessageSample_view = ViewBindings.findChildViewById(rootView, rcMessageSample);
        if (rcMessageSample_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(rcMessageSample));
        }

        int tvCustomerName = ResourceIds.ViewIds.tvCustomerName;
        TextView tvCustomerName_view = ViewBindings.findChildViewById(rootView, tvCustomerName);
        if (tvCustomerName_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(tvCustomerName));
        }

        // The root cast runs only after all ten lookups succeed, so a layout whose root is not a
        // RelativeLayout fails with ClassCastException instead of the missing-view message.
        return new FragmentChatBinding((RelativeLayout) rootView, btnBackFrgChat_view,
            btnCallFrgChat_view, btnSendMessage_view, edtTextContentChat_view,
            lyContentChat_view, lyListMessage_view, lyTitleChat_view,
            rcListMessageChat_view, rcMessageSample_view, tvCustomerName_view);
    }

    /**
     * Inflates with no parent, so the XML root's layout attributes have no parent to build
     * LayoutParams from, and the returned view is left detached.
     */
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate only so the root gets LayoutParams generated by that parent;
     * attaching happens separately afterwards.
     */
    @NonNull
    public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        int layoutId = ResourceIds.LayoutIds.fragment_chat;
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent, and that root is what bind needs as its rootView.
        View view = inflater.inflate(layoutId, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The view is added before bind runs, so a layout that is missing a
        // child view is still left attached to parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
