/*
 * Binds the qr_history_fragment layout: a back image, an action bar layout, a RecyclerView of QR
 * codes and an empty-state text. inflate creates the views and hands the root to bind, which finds
 * each view in a fixed order and throws with the missing view's resource name at the first
 * failure. A returned instance therefore always holds four non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds binding behavior for UI operations.
 */
public final class QrHistoryBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imvBack;

    /**
     * A nested RelativeLayout found by ID, distinct from the root returned by getRoot.
     */
    @NonNull
    public final RelativeLayout actionBarLayout;

    @NonNull
    public final RecyclerView qrCodeList;

    @NonNull
    public final TextView emptyQrText;

    private QrHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvBack, @NonNull RelativeLayout layoutActionBar, @NonNull RecyclerView rcvQrCode, @NonNull TextView tvEmptyQr) {
        this.rootView = rootView;
        this.imvBack = imvBack;
        this.actionBarLayout = layoutActionBar;
        this.qrCodeList = rcvQrCode;
        this.emptyQrText = tvEmptyQr;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QrHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QrHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; adding to it happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(ResourceIds.LayoutIds.qr_history_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QrHistoryBinding bind(@NonNull View rootView) {
        // Keeps the ID currently being looked up, so after a break it names the absent view.
        int id;
        missingId: {
            id = ResourceIds.ViewIds.imvBack;
            ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
            if (imvBack == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.layoutActionBar;
            RelativeLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutActionBar == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.rcvQrCode;
            RecyclerView rcvQrCode = ViewBindings.findChildViewById(rootView, id);
            if (rcvQrCode == null) {
                break missingId;
            }

            id = ResourceIds.ViewIds.tvEmptyQr;
            TextView tvEmptyQr = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyQr == null) {
                break missingId;
            }

            // Reached only after all four lookups return views; the root is cast to RelativeLayout
            // at this point.
            return new QrHistoryBinding((RelativeLayout) rootView, imvBack, layoutActionBar, rcvQrCode, tvEmptyQr);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If imvBack is missing no further lookups run, so only the first gap in the order is ever
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
