/*
 * Binds the layout_snackbar layout: a LinearLayout root with an ImageView and a TextView under it.
 * inflate creates the tree and passes its root to bind. bind finds both child views and fails on
 * the first one that is absent. It returns them with the root in one object, whose getRoot gives
 * the LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SnackbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSnackbarMain;

  @NonNull
  public final TextView tvContentSnackbarMain;

  private SnackbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSnackbarMain,
      @NonNull TextView tvContentSnackbarMain) {
    this.rootView = rootView;
    this.imgSnackbarMain = imgSnackbarMain;
    this.tvContentSnackbarMain = tvContentSnackbarMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation, and attaching happens afterwards
   * with addView. Because of this, attachToParent true with a null parent throws.
   */
  @NonNull
  public static SnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.layout_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // imgSnackbarMain is checked before tvContentSnackbarMain, so when both are absent the message
    // names imgSnackbarMain.
    missingId: {
      id = ResourceIds.ViewIds.imgSnackbarMain;
      ImageView imgSnackbarMain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSnackbarMain == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvContentSnackbarMain;
      TextView tvContentSnackbarMain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentSnackbarMain == null) {
        break missingId;
      }

      return new SnackbarBinding((LinearLayout) rootView, imgSnackbarMain, tvContentSnackbarMain);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
