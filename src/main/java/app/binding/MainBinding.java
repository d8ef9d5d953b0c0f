/*
 * Binds the main layout to typed fields for two RelativeLayout containers, two LinearLayout
 * containers, a ListView, an EditText, two buttons and four text views. Both inflate overloads end
 * in bind, which looks up twelve children by id in sequence. It builds the binding only when all
 * twelve exist, and otherwise throws with the resource name of the first missing id. Several
 * fields have different names from the ids they are bound to, so an exception message shows the
 * id's name, not the field's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class MainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is bound to the view whose id is RelativeLayout, and layoutMiddle is bound to
   * RelativeLayout1. Renaming those ids in the layout means changing the lookups in bind, not
   * these fields.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutMiddle;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final TextView deviceLabel;

  @NonNull
  public final TextView deviceName;

  /**
   * This field is bound to id linearLayout2, and layoutRight is bound to linearLayout3.
   */
  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ListView listMessage;

  @NonNull
  public final TextView rssival;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText sendText;

  @NonNull
  public final TextView tvTitleBluetoothScanning;

  private MainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layoutTop,
      @NonNull RelativeLayout layoutMiddle, @NonNull Button btnSelect, @NonNull TextView deviceLabel,
      @NonNull TextView deviceName, @NonNull LinearLayout layoutLeft,
      @NonNull LinearLayout layoutRight, @NonNull ListView listMessage, @NonNull TextView rssival,
      @NonNull Button sendButton, @NonNull EditText sendText,
      @NonNull TextView tvTitleBluetoothScanning) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.layoutMiddle = layoutMiddle;
    this.btnSelect = btnSelect;
    this.deviceLabel = deviceLabel;
    this.deviceName = deviceName;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.listMessage = listMessage;
    this.rssival = rssival;
    this.sendButton = sendButton;
    this.sendText = sendText;
    this.tvTitleBluetoothScanning = tvTitleBluetoothScanning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, so the inflated root reaches bind. A true
    // attachToParent then needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(ResourceIds.LayoutIds.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception below.
    int id;
    missingId: {
      // For example, if this view is absent, the message carries the resource name of id
      // RelativeLayout, even though the field is called layoutTop.
      id = ResourceIds.ViewIds.RelativeLayout;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.RelativeLayout1;
      RelativeLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      // The id uses the underscore name btn_select, while the field is camel case. When this
      // lookup fails, look for btn_select in the layout.
      id = ResourceIds.ViewIds.btn_select;
      Button btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.deviceLabel;
      TextView deviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceLabel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.linearLayout2;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.linearLayout3;
      LinearLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.listMessage;
      ListView listMessage = ViewBindings.findChildViewById(rootView, id);
      if (listMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rssival;
      TextView rssival = ViewBindings.findChildViewById(rootView, id);
      if (rssival == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.sendText;
      // If a view with this id is not an EditText, the assignment throws ClassCastException before
      // the null check.
      EditText sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleBluetoothScanning;
      TextView tvTitleBluetoothScanning = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBluetoothScanning == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws after all twelve lookups
      // have succeeded.
      return new MainBinding((RelativeLayout) rootView, layoutTop, layoutMiddle, btnSelect,
          deviceLabel, deviceName, layoutLeft, layoutRight, listMessage, rssival, sendButton,
          sendText, tvTitleBluetoothScanning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
