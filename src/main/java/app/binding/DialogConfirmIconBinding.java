/*
 * Binds the dialog_confirm_icon layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up a button, an image and two text views under
 * that root and wraps them, with the root, in one object. Callers reach the views through the
 * public fields and get the LinearLayout root from getRoot. Binding fails with a
 * NullPointerException naming the first view id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogConfirmIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imvDialog;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTilte;

  private DialogConfirmIconBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView imvDialog, @NonNull TextView tvContent, @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imvDialog = imvDialog;
    this.tvContent = tvContent;
    this.tvTilte = tvTilte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, so parent only supplies layout
   * parameters. The root is then added by hand, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static DialogConfirmIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_confirm_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmIconBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order btnConfirm, imvDialog, tvContent, tvTilte. The first null breaks
    // out with id still set to that view's id, so a missing tvContent skips the tvTilte lookup and
    // the message reports tvContent.
    missingId: {
      id = ResourceIds.ViewIds.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvDialog;
      ImageView imvDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imvDialog == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTilte;
      TextView tvTilte = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another class fails here with a
      // ClassCastException.
      return new DialogConfirmIconBinding((LinearLayout) rootView, btnConfirm, imvDialog, tvContent,
          tvTilte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
