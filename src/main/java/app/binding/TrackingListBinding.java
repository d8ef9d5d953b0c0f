/*
 * Gives typed access to the fragment_tracking_list layout: two Buttons, three EditTexts, five
 * FloatingActionButtons, two layout containers, a RecyclerView and a TextView under a
 * RelativeLayout root. Either inflate overload builds the view tree and hands the root to bind.
 * bind finds all 14 children in a fixed order and builds the binding through the private
 * constructor. It throws a NullPointerException naming the first child that is missing. The fields
 * are final, so one binding always points at the same views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class TrackingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDraw;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final EditText edt1;

  @NonNull
  public final EditText edt2;

  @NonNull
  public final EditText edt3;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final FloatingActionButton floatingActionButton2;

  @NonNull
  public final FloatingActionButton floatingActionButton3;

  @NonNull
  public final FloatingActionButton floatingActionButton4;

  @NonNull
  public final FloatingActionButton floatingActionButton5;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final RelativeLayout layoutMap;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvTotalList;

  /**
   * Private, so bind is the only caller and no field can hold null; parameter order matches bind's
   * call, and because several parameters share a type (five FloatingActionButtons, three
   * EditTexts), a reordering would still compile but bind the wrong views.
   */
  private TrackingListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDraw,
      @NonNull Button btnQuery, @NonNull EditText edt1, @NonNull EditText edt2,
      @NonNull EditText edt3, @NonNull FloatingActionButton floatingActionButton,
      @NonNull FloatingActionButton floatingActionButton2,
      @NonNull FloatingActionButton floatingActionButton3,
      @NonNull FloatingActionButton floatingActionButton4,
      @NonNull FloatingActionButton floatingActionButton5, @NonNull LinearLayout layoutDate,
      @NonNull RelativeLayout layoutMap, @NonNull RecyclerView list, @NonNull TextView tvTotalList) {
    this.rootView = rootView;
    this.btnDraw = btnDraw;
    this.btnQuery = btnQuery;
    this.edt1 = edt1;
    this.edt2 = edt2;
    this.edt3 = edt3;
    this.floatingActionButton = floatingActionButton;
    this.floatingActionButton2 = floatingActionButton2;
    this.floatingActionButton3 = floatingActionButton3;
    this.floatingActionButton4 = floatingActionButton4;
    this.floatingActionButton5 = floatingActionButton5;
    this.layoutDate = layoutDate;
    this.layoutMap = layoutMap;
    this.list = list;
    this.tvTotalList = tvTotalList;
  }

  /**
   * Returns the RelativeLayout that bind cast from its argument, narrowing the ViewBinding return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no parent layout params and is
   * left detached.
   */
  @NonNull
  public static TrackingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it takes its layout params from
    // parent; the optional addView below does the attach and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_tracking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root may already
    // be in parent.
    return bind(root);
  }

  @NonNull
  public static TrackingListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; leaves the block with the id of the first missing one.
    int id;
    // Order decides which id is reported. If floatingActionButton3 and list are both missing, the
    // search stops at floatingActionButton3, and list is never looked up.
    missingId: {
      id = ResourceIds.ViewIds.btnDraw;
      // The generic lookup is cast to Button at this assignment; a view with this id but another
      // class throws ClassCastException rather than breaking out of the block.
      Button btnDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnDraw == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnQuery;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edt1;
      EditText edt1 = ViewBindings.findChildViewById(rootView, id);
      if (edt1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edt2;
      EditText edt2 = ViewBindings.findChildViewById(rootView, id);
      if (edt2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.edt3;
      EditText edt3 = ViewBindings.findChildViewById(rootView, id);
      if (edt3 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.floatingActionButton;
      // FloatingActionButton is the Material Components class, so the view with this id must be
      // that class or one of its subclasses for the cast here to pass.
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.floatingActionButton2;
      FloatingActionButton floatingActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.floatingActionButton3;
      FloatingActionButton floatingActionButton3 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton3 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.floatingActionButton4;
      FloatingActionButton floatingActionButton4 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton4 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.floatingActionButton5;
      FloatingActionButton floatingActionButton5 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton5 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutDate;
      LinearLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutMap;
      RelativeLayout layoutMap = ViewBindings.findChildViewById(rootView, id);
      if (layoutMap == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.list;
      // Only stored here; this binding never sets an adapter or layout manager on the
      // RecyclerView.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTotalList;
      TextView tvTotalList = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalList == null) {
        break missingId;
      }

      // Reached only after all 14 lookups succeeded; the root itself must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new TrackingListBinding((RelativeLayout) rootView, btnDraw, btnQuery, edt1, edt2,
          edt3, floatingActionButton, floatingActionButton2, floatingActionButton3,
          floatingActionButton4, floatingActionButton5, layoutDate, layoutMap, list, tvTotalList);
    }
    // id is whatever the failed step last set; getResourceName expands it to package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The fixed prefix plus that name, so a missing tvTotalList gives a message ending in
    // id/tvTotalList.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
