/*
 * Binds the tracking fragment layout: five text views named content0 to content4 plus a plain
 * View, vContent4, under a LinearLayout root. inflate creates the tree and defers to bind, which
 * looks up the six views in order and throws NullPointerException naming the first missing one.
 * Otherwise it returns a holder whose final fields all point into that one tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class FragmentTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content0;

  @NonNull
  public final TextView content1;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content4;

  /**
   * Typed only as View, so callers get no TextView methods on it, and bind accepts a view of any
   * type with this id.
   */
  @NonNull
  public final View vContent4;

  /**
   * Private; bind is the only path that builds an instance.
   */
  private FragmentTrackingBinding(@NonNull LinearLayout rootView, @NonNull TextView content0,
      @NonNull TextView content1, @NonNull TextView content2, @NonNull TextView content3,
      @NonNull TextView content4, @NonNull View vContent4) {
    this.rootView = rootView;
    this.content0 = content0;
    this.content1 = content1;
    this.content2 = content2;
    this.content3 = content3;
    this.content4 = content4;
    this.vContent4 = vContent4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding to the parent happens once, below, and only when
    // asked.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // A break from any of the six checks skips the rest and lands at the name lookup; for
    // instance, a missing content2 stops the search there, leaving content3, content4 and
    // vContent4 unchecked.
    missingId: {
      id = ResourceIds.ViewIds.content0;
      TextView content0 = ViewBindings.findChildViewById(rootView, id);
      if (content0 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.content1;
      TextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.content2;
      TextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.content3;
      TextView content3 = ViewBindings.findChildViewById(rootView, id);
      if (content3 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.content4;
      TextView content4 = ViewBindings.findChildViewById(rootView, id);
      if (content4 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.vContent4;
      View vContent4 = ViewBindings.findChildViewById(rootView, id);
      if (vContent4 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FragmentTrackingBinding((LinearLayout) rootView, content0, content1, content2,
          content3, content4, vContent4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
