/*
 * Binds a fee-detail row, a LinearLayout holding a title, an amount and a surcharge currency text,
 * and exposes the three TextViews as fields. inflate builds the row detached, or adds it to a
 * parent on request, then calls bind. bind looks the children up by id and either returns the
 * binding or throws, naming the missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView surchargeCurrencyText;

  @NonNull
  public final TextView titleText;

  private FeesDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amountText,
      @NonNull TextView surchargeCurrencyText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.surchargeCurrencyText = surchargeCurrencyText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and adding happens on the next line, so
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_fees_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeesDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the exception can name the missing view.
    int id;
    // Order matters for the error: with tvAmount and tvTitle both absent, the message names
    // tvAmount, because the block is left at the first null.
    missingId: {
      id = R.id.tvAmount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tvSurchargeCurrency;
      TextView surchargeCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (surchargeCurrencyText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView must be the row's LinearLayout; binding any other view type fails on this cast.
      return new FeesDetailBinding((LinearLayout) rootView, amountText, surchargeCurrencyText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
