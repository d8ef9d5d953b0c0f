/*
 * Binds the fragment_free_trip layout, whose root is a RelativeLayout, to a swipe button, two text
 * fields, an image view and a text view. Callers either inflate a new tree, optionally attached to
 * a parent, or pass an existing root to bind. Both routes reach the private constructor only after
 * all five lookups succeed, so every public field is non-null once an instance exists. The fields
 * are final, so the holder keeps the same views for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.R;
import com.midero.driver.view.swipebutton.SwipeButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFreeTripBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeButton btnStartFreeTrip;

  @NonNull
  public final EditText edtNoteFrgFreeTrip;

  @NonNull
  public final EditText edtPhoneFrgFreeTrip;

  @NonNull
  public final ImageView imvBackFrgFreeTrip;

  @NonNull
  public final TextView tvContentFrgFreeTrip;

  /**
   * Private, so construction goes only through bind, whose checks back the non-null annotations.
   */
  private FragmentFreeTripBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeButton btnStartFreeTrip, @NonNull EditText edtNoteFrgFreeTrip,
      @NonNull EditText edtPhoneFrgFreeTrip, @NonNull ImageView imvBackFrgFreeTrip,
      @NonNull TextView tvContentFrgFreeTrip) {
    this.rootView = rootView;
    this.btnStartFreeTrip = btnStartFreeTrip;
    this.edtNoteFrgFreeTrip = edtNoteFrgFreeTrip;
    this.edtPhoneFrgFreeTrip = edtPhoneFrgFreeTrip;
    this.imvBackFrgFreeTrip = imvBackFrgFreeTrip;
    this.tvContentFrgFreeTrip = tvContentFrgFreeTrip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout's own RelativeLayout root, which bind
    // casts. The parent, if given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_free_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeTripBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Example: if the layout lacks edtPhoneFrgFreeTrip, id holds that resource id when the break
    // fires. getResourceName turns it into its full resource name, and the NullPointerException
    // message ends with that name. imvBackFrgFreeTrip and tvContentFrgFreeTrip are never looked
    // up.
    missingId: {
      id = R.id.btnStartFreeTrip;
      // A view with this id but of another class throws ClassCastException here rather than the
      // missing-view error.
      SwipeButton btnStartFreeTrip = (SwipeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStartFreeTrip == null) {
        break missingId;
      }

      id = R.id.edtNoteFrgFreeTrip;
      EditText edtNoteFrgFreeTrip = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtNoteFrgFreeTrip == null) {
        break missingId;
      }

      id = R.id.edtPhoneFrgFreeTrip;
      EditText edtPhoneFrgFreeTrip = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneFrgFreeTrip == null) {
        break missingId;
      }

      id = R.id.imvBackFrgFreeTrip;
      ImageView imvBackFrgFreeTrip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBackFrgFreeTrip == null) {
        break missingId;
      }

      id = R.id.tvContentFrgFreeTrip;
      TextView tvContentFrgFreeTrip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentFrgFreeTrip == null) {
        break missingId;
      }

      return new FragmentFreeTripBinding((RelativeLayout) rootView, btnStartFreeTrip,
          edtNoteFrgFreeTrip, edtPhoneFrgFreeTrip, imvBackFrgFreeTrip, tvContentFrgFreeTrip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
