/*
 * Binds a layout inflated with a RelativeLayout root to sixteen typed view fields, including text
 * inputs, a button, images, nested layouts and a guideline. Callers get an instance from inflate
 * or bind; inflate builds the view tree and passes it to bind. bind resolves each id in a fixed
 * order, keeping the current id so a failure can name it, and builds the instance only once all
 * sixteen are found. A missing view makes bind throw NullPointerException, so a caller never sees
 * a binding with null fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class FragmentLinkVnpayBinding implements ViewBinding {
  /**
   * Held privately and exposed by getRoot; it is the same view bind searched, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLinkAccount;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtIndentify;

  @NonNull
  public final EditText edtPhoneNumber;

  /**
   * A Guideline is a view in the tree like the others, so bind requires it to be present even
   * though it has no content of its own.
   */
  @NonNull
  public final Guideline guidelineCenterVertical;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutContentInfo;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitleFrg;

  @NonNull
  public final TextView tvTitleInfo;

  private FragmentLinkVnpayBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLinkAccount, @NonNull EditText edtFullName,
      @NonNull EditText edtIndentify, @NonNull EditText edtPhoneNumber,
      @NonNull Guideline guidelineCenterVertical, @NonNull ImageView imvBack,
      @NonNull ImageView imvLogo, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutContentInfo, @NonNull RelativeLayout layoutTop,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView tvNote, @NonNull TextView tvTitleFrg, @NonNull TextView tvTitleInfo) {
    this.rootView = rootView;
    this.btnLinkAccount = btnLinkAccount;
    this.edtFullName = edtFullName;
    this.edtIndentify = edtIndentify;
    this.edtPhoneNumber = edtPhoneNumber;
    this.guidelineCenterVertical = guidelineCenterVertical;
    this.imvBack = imvBack;
    this.imvLogo = imvLogo;
    this.layoutContent = layoutContent;
    this.layoutContentInfo = layoutContentInfo;
    this.layoutTop = layoutTop;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.tvNote = tvNote;
    this.tvTitleFrg = tvTitleFrg;
    this.tvTitleInfo = tvTitleInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkVnpayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller is responsible for
    // placing the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkVnpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the layout root itself, not the parent; giving
    // parent here still lets the root take layout params from it.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_link_vnpay, parent, false);
    // When true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkVnpayBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.btnLinkAccount;
      // Each lookup only searches views under rootView; a view whose type differs from the
      // declared one fails the cast with ClassCastException rather than being treated as missing.
      Button btnLinkAccount = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLinkAccount == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtFullName;
      EditText edtFullName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtIndentify;
      EditText edtIndentify = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtIndentify == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtPhoneNumber;
      EditText edtPhoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.guidelineCenterVertical;
      // Guideline is a ConstraintLayout helper view; the cast requires the layout to declare this
      // id on that type.
      Guideline guidelineCenterVertical = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenterVertical == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvBack;
      ImageView imvBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvLogo;
      ImageView imvLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvLogo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutContent;
      // Both content containers are looked up by their own ids; a view nested inside them is still
      // found, because the search covers the whole subtree below rootView.
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutContentInfo;
      ConstraintLayout layoutContentInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContentInfo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutTop;
      RelativeLayout layoutTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title1;
      TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.title3;
      TextView title3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleFrg;
      TextView tvTitleFrg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrg == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleInfo;
      TextView tvTitleInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      // Only reached after all sixteen checks pass; argument order must match the constructor's
      // parameter list, because adjacent parameters share types and a swap would still compile.
      return new FragmentLinkVnpayBinding((RelativeLayout) rootView, btnLinkAccount, edtFullName,
          edtIndentify, edtPhoneNumber, guidelineCenterVertical, imvBack, imvLogo, layoutContent,
          layoutContentInfo, layoutTop, title1, title2, title3, tvNote, tvTitleFrg, tvTitleInfo);
    }
    // id holds the first missing view in check order: with both tvNote and tvTitleInfo absent,
    // tvNote is reported, since it is looked up before tvTitleInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines a fixed prefix with the full resource name; no partial binding is
    // built, so layout edits that drop one of these ids surface here at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
