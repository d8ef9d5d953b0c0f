/*
 * Wraps one inflated item_payment_using_pos row, exposing its ImageView and TextView as typed
 * fields next to the RelativeLayout root. bind locates both children by id and stops with
 * NullPointerException at the first missing one. The inflate overloads create the row and pass it
 * to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

/**
 * View binding for the item_payment_using_pos layout.
 */
public final class ItemPaymentUsingPosBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView imvCreditCard;

    @NonNull
    public final TextView tvDescrip;

    /**
     * Private, and bind is its sole caller, so imvCreditCard and tvDescrip are always non-null.
     */
    private ItemPaymentUsingPosBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView imvCreditCardParam,
                                        @NonNull TextView tvDescripParam) {
        this.root = rootView;
        this.imvCreditCard = imvCreditCardParam;
        this.tvDescrip = tvDescripParam;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * imvCreditCard is checked before tvDescrip, so a row lacking both reports imvCreditCard. The
     * root cast comes after both checks.
     */
    @NonNull
    public static ItemPaymentUsingPosBinding bind(@NonNull View rootView) {
        int imvCreditCard = ResourceIds.ViewIds.imvCreditCard;
        ImageView imvCreditCard_view = ViewBindings.findChildViewById(rootView, imvCreditCard);
        if (imvCreditCard_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(imvCreditCard));
        }

        int tvDescrip = ResourceIds.ViewIds.tvDescrip;
        TextView tvDescrip_view = ViewBindings.findChildViewById(rootView, tvDescrip);
        if (tvDescrip_view == null) {
            throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(tvDescrip));
        }

        return new ItemPaymentUsingPosBinding((RelativeLayout) rootView, imvCreditCard_view,
            tvDescrip_view);
    }

    /**
     * Same as inflate(inflater, null, false): the row is created detached and without layout
     * params derived from a parent.
     */
    @NonNull
    public static ItemPaymentUsingPosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentUsingPosBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        int layoutId = ResourceIds.LayoutIds.item_payment_using_pos;
        View view = inflater.inflate(layoutId, parent, false);
        // parent may be null only when attachToParent is false. The row is added to parent before
        // bind checks its children.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
