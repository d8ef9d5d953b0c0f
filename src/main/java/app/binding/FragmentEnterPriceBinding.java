/*
 * Binds the fragment_enter_price layout, a RelativeLayout root, to twenty-five public fields:
 * twenty-four views plus one nested DialogWaitingBinding for layoutWaiting. The views include
 * buttons, price and surcharge inputs, a Spinner, a RecyclerView and nine TextViews. inflate
 * builds the view tree and passes its root to bind. bind resolves every child by id in a fixed
 * order, wraps the layoutWaiting view in its own binding, and only then calls the private
 * constructor. If any id has no view, bind stops there and throws a NullPointerException carrying
 * the resource name, so a partly filled binding is never returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.R;

public final class FragmentEnterPriceBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the root as a RelativeLayout
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinueFrgEnterPrice;

  @NonNull
  public final Button btnContinueWithMonney;

  @NonNull
  public final EditText edtEnterPrice;

  @NonNull
  public final EditText edtEnterSurcharge;

  @NonNull
  public final ImageView imvBackFrgEnterPrice;

  @NonNull
  public final ImageView imvShowSpiner;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final RelativeLayout layoutChoiceSurcharge;

  @NonNull
  public final LinearLayout layoutContentFrgEnterPrice;

  @NonNull
  public final RelativeLayout layoutEnterPrice;

  @NonNull
  public final LinearLayout layoutInfoTrip;

  @NonNull
  public final RelativeLayout layoutTypeCharge;

  /**
   * Unlike every other field, this holds a nested binding rather than a View. Children bound by
   * DialogWaitingBinding are reached through it, not through fields of this class.
   */
  @NonNull
  public final DialogWaitingBinding layoutWaiting;

  /**
   * The RecyclerView is only located by bind; no adapter or layout manager is set here, so the
   * caller has to supply them before it can show items.
   */
  @NonNull
  public final RecyclerView rcvMonneyMode;

  @NonNull
  public final Spinner spinnerChoiceSurcharge;

  @NonNull
  public final TextView tNoteEnterPrice;

  @NonNull
  public final RelativeLayout titleLayoutInputMonney;

  @NonNull
  public final TextView tvDescripEnterPrice;

  @NonNull
  public final TextView tvDescripEnterSurcharge;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartWayPoint;

  @NonNull
  public final TextView tvTimeStartTrip;

  @NonNull
  public final TextView tvTitleEnterPrice;

  @NonNull
  public final TextView tvTitleEnterSurcharge;

  @NonNull
  public final TextView tvTitleFrgEnterPrice;

  /**
   * Arguments are positional and several share a type, nine TextViews and four RelativeLayouts
   * among them. When adding or reordering a view, keep the call in bind in the same order, or
   * references swap without any compile error.
   */
  private FragmentEnterPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnContinueFrgEnterPrice, @NonNull Button btnContinueWithMonney,
      @NonNull EditText edtEnterPrice, @NonNull EditText edtEnterSurcharge,
      @NonNull ImageView imvBackFrgEnterPrice, @NonNull ImageView imvShowSpiner,
      @NonNull LinearLayout layoutButton, @NonNull RelativeLayout layoutChoiceSurcharge,
      @NonNull LinearLayout layoutContentFrgEnterPrice, @NonNull RelativeLayout layoutEnterPrice,
      @NonNull LinearLayout layoutInfoTrip, @NonNull RelativeLayout layoutTypeCharge,
      @NonNull DialogWaitingBinding layoutWaiting, @NonNull RecyclerView rcvMonneyMode,
      @NonNull Spinner spinnerChoiceSurcharge, @NonNull TextView tNoteEnterPrice,
      @NonNull RelativeLayout titleLayoutInputMonney, @NonNull TextView tvDescripEnterPrice,
      @NonNull TextView tvDescripEnterSurcharge, @NonNull TextView tvPrice,
      @NonNull TextView tvStartWayPoint, @NonNull TextView tvTimeStartTrip,
      @NonNull TextView tvTitleEnterPrice, @NonNull TextView tvTitleEnterSurcharge,
      @NonNull TextView tvTitleFrgEnterPrice) {
    this.rootView = rootView;
    this.btnContinueFrgEnterPrice = btnContinueFrgEnterPrice;
    this.btnContinueWithMonney = btnContinueWithMonney;
    this.edtEnterPrice = edtEnterPrice;
    this.edtEnterSurcharge = edtEnterSurcharge;
    this.imvBackFrgEnterPrice = imvBackFrgEnterPrice;
    this.imvShowSpiner = imvShowSpiner;
    this.layoutButton = layoutButton;
    this.layoutChoiceSurcharge = layoutChoiceSurcharge;
    this.layoutContentFrgEnterPrice = layoutContentFrgEnterPrice;
    this.layoutEnterPrice = layoutEnterPrice;
    this.layoutInfoTrip = layoutInfoTrip;
    this.layoutTypeCharge = layoutTypeCharge;
    this.layoutWaiting = layoutWaiting;
    this.rcvMonneyMode = rcvMonneyMode;
    this.spinnerChoiceSurcharge = spinnerChoiceSurcharge;
    this.tNoteEnterPrice = tNoteEnterPrice;
    this.titleLayoutInputMonney = titleLayoutInputMonney;
    this.tvDescripEnterPrice = tvDescripEnterPrice;
    this.tvDescripEnterSurcharge = tvDescripEnterSurcharge;
    this.tvPrice = tvPrice;
    this.tvStartWayPoint = tvStartWayPoint;
    this.tvTimeStartTrip = tvTimeStartTrip;
    this.tvTitleEnterPrice = tvTitleEnterPrice;
    this.tvTitleEnterSurcharge = tvTitleEnterSurcharge;
    this.tvTitleFrgEnterPrice = tvTitleFrgEnterPrice;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get the RelativeLayout
   * directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shorthand: no parent supplies layout params to the root, and nothing is attached
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the fragment's root rather than the parent. When
    // attachToParent is true the view is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_enter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPriceBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    // All lookups share this labeled block. Any miss breaks straight to the throw below and skips
    // the constructor, so no binding with a null field is returned.
    missingId: {
      // Order matters for diagnosis: with edtEnterPrice and tvPrice both absent, the error names
      // edtEnterPrice because it is checked first.
      id = R.id.btnContinueFrgEnterPrice;
      Button btnContinueFrgEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueFrgEnterPrice == null) {
        break missingId;
      }

      id = R.id.btnContinueWithMonney;
      Button btnContinueWithMonney = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithMonney == null) {
        break missingId;
      }

      id = R.id.edtEnterPrice;
      EditText edtEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterPrice == null) {
        break missingId;
      }

      id = R.id.edtEnterSurcharge;
      EditText edtEnterSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (edtEnterSurcharge == null) {
        break missingId;
      }

      id = R.id.imvBackFrgEnterPrice;
      ImageView imvBackFrgEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (imvBackFrgEnterPrice == null) {
        break missingId;
      }

      id = R.id.imvShowSpiner;
      ImageView imvShowSpiner = ViewBindings.findChildViewById(rootView, id);
      if (imvShowSpiner == null) {
        break missingId;
      }

      // Container views and anything nested inside them are all searched from rootView, and that
      // descendant search reaches any depth. A view placed inside one of these containers is
      // therefore still found directly from the root.
      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutChoiceSurcharge;
      RelativeLayout layoutChoiceSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutChoiceSurcharge == null) {
        break missingId;
      }

      id = R.id.layoutContentFrgEnterPrice;
      LinearLayout layoutContentFrgEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentFrgEnterPrice == null) {
        break missingId;
      }

      id = R.id.layoutEnterPrice;
      RelativeLayout layoutEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnterPrice == null) {
        break missingId;
      }

      id = R.id.layoutInfoTrip;
      LinearLayout layoutInfoTrip = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoTrip == null) {
        break missingId;
      }

      id = R.id.layoutTypeCharge;
      RelativeLayout layoutTypeCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeCharge == null) {
        break missingId;
      }

      // Looked up as a plain View because its children are bound separately by
      // DialogWaitingBinding rather than here.
      id = R.id.layoutWaiting;
      View layoutWaiting = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaiting == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later view such as
      // rcvMonneyMode is missing, this binding is simply dropped when the throw below runs.
      DialogWaitingBinding binding_layoutWaiting = DialogWaitingBinding.bind(layoutWaiting);

      id = R.id.rcvMonneyMode;
      RecyclerView rcvMonneyMode = ViewBindings.findChildViewById(rootView, id);
      if (rcvMonneyMode == null) {
        break missingId;
      }

      id = R.id.spinnerChoiceSurcharge;
      Spinner spinnerChoiceSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (spinnerChoiceSurcharge == null) {
        break missingId;
      }

      id = R.id.tNoteEnterPrice;
      TextView tNoteEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tNoteEnterPrice == null) {
        break missingId;
      }

      id = R.id.titleLayoutInputMonney;
      RelativeLayout titleLayoutInputMonney = ViewBindings.findChildViewById(rootView, id);
      if (titleLayoutInputMonney == null) {
        break missingId;
      }

      id = R.id.tvDescripEnterPrice;
      TextView tvDescripEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripEnterPrice == null) {
        break missingId;
      }

      id = R.id.tvDescripEnterSurcharge;
      TextView tvDescripEnterSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (tvDescripEnterSurcharge == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvStartWayPoint;
      TextView tvStartWayPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvStartWayPoint == null) {
        break missingId;
      }

      id = R.id.tvTimeStartTrip;
      TextView tvTimeStartTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStartTrip == null) {
        break missingId;
      }

      id = R.id.tvTitleEnterPrice;
      TextView tvTitleEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnterPrice == null) {
        break missingId;
      }

      id = R.id.tvTitleEnterSurcharge;
      TextView tvTitleEnterSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEnterSurcharge == null) {
        break missingId;
      }

      id = R.id.tvTitleFrgEnterPrice;
      TextView tvTitleFrgEnterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrgEnterPrice == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so bind fails with ClassCastException on a root of
      // another type. The arguments must line up with the constructor's positional order.
      return new FragmentEnterPriceBinding((RelativeLayout) rootView, btnContinueFrgEnterPrice,
          btnContinueWithMonney, edtEnterPrice, edtEnterSurcharge, imvBackFrgEnterPrice,
          imvShowSpiner, layoutButton, layoutChoiceSurcharge, layoutContentFrgEnterPrice,
          layoutEnterPrice, layoutInfoTrip, layoutTypeCharge, binding_layoutWaiting, rcvMonneyMode,
          spinnerChoiceSurcharge, tNoteEnterPrice, titleLayoutInputMonney, tvDescripEnterPrice,
          tvDescripEnterSurcharge, tvPrice, tvStartWayPoint, tvTimeStartTrip, tvTitleEnterPrice,
          tvTitleEnterSurcharge, tvTitleFrgEnterPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry instead of a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
