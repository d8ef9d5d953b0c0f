/*
 * Binds a dialog layout with two buttons, a location EditText, an ImageView and two TextViews
 * under a RelativeLayout root. The static inflate methods inflate the layout and defer to bind,
 * which resolves six children in a fixed order and builds the instance only when every one is
 * present. All fields are final, so a binding keeps referring to the views found at bind time.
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

import com.midero.driver.ResourceIds;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FakeGpsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnTurnOff;

  @NonNull
  public final Button btnTurnOn;

  @NonNull
  public final EditText edtLocationFake;

  @NonNull
  public final ImageView imvDialog;

  @NonNull
  public final TextView tvContent;

  /**
   * bind finds this through ResourceIds.ViewIds.tvTilte, so the id must keep that same spelling.
   */
  @NonNull
  public final TextView tvTilte;

  private FakeGpsDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnTurnOff,
      @NonNull Button btnTurnOn, @NonNull EditText edtLocationFake,
      @NonNull ImageView imvDialog, @NonNull TextView tvContent, @NonNull TextView tvTilte) {
    this.rootView = rootView;
    this.btnTurnOff = btnTurnOff;
    this.btnTurnOn = btnTurnOn;
    this.edtLocationFake = edtLocationFake;
    this.imvDialog = imvDialog;
    this.tvContent = tvContent;
    this.tvTilte = tvTilte;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FakeGpsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FakeGpsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent only supplying layout params; attaching happens
    // below so the method keeps hold of the inflated root.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_fake_gps, parent, false);
    if (attachToParent) {
      // Callers passing true must supply a parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FakeGpsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported by resource name.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.btnTurnOff;
      // Each lookup casts its result to the declared type on assignment; a same-id view of another
      // type throws ClassCastException instead of reaching the break.
      Button btnTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOff == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnTurnOn;
      Button btnTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOn == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edtLocationFake;
      EditText edtLocationFake = ViewBindings.findChildViewById(rootView, id);
      if (edtLocationFake == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvDialog;
      ImageView imvDialog = ViewBindings.findChildViewById(rootView, id);
      if (imvDialog == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root itself must be a RelativeLayout
      // for the cast.
      return new FakeGpsDialogBinding((RelativeLayout) rootView, btnTurnOff, btnTurnOn,
          edtLocationFake, imvDialog, tvContent, tvTilte);
    }
    // The last id assigned before the break names the first missing child: with btnTurnOff and
    // btnTurnOn present but edtLocationFake absent, the message names edtLocationFake.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
