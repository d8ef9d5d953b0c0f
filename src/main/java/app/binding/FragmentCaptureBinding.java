/*
 * Binds the capture screen layout to typed fields for its app bar and toolbar, a camera preview,
 * capture and confirm controls, a recycler list and title texts. Both inflate overloads inflate
 * the layout and then call bind. bind resolves twelve children by id, one after another, and
 * returns a binding only when all of them are found. The root shows up twice: privately as
 * rootView for getRoot and publicly as root, and both are the same object. A missing child ends
 * the lookup and throws with that child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirmImage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageButton imgCapture;

  @NonNull
  public final RelativeLayout layoutAction;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final CardView layoutViewFinder;

  @NonNull
  public final RecyclerView rcvImage;

  /**
   * This public alias of the root view is not found by id. bind fills it with the same object it
   * stores in rootView.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleScreen;

  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final AppBarLayout widgetToolbar;

  private FragmentCaptureBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirmImage, @NonNull ImageView imgBack,
      @NonNull ImageButton imgCapture, @NonNull RelativeLayout layoutAction,
      @NonNull LinearLayout layoutBottom, @NonNull CardView layoutViewFinder,
      @NonNull RecyclerView rcvImage, @NonNull RelativeLayout root, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleScreen, @NonNull PreviewView viewFinder,
      @NonNull AppBarLayout widgetToolbar) {
    this.rootView = rootView;
    this.btnConfirmImage = btnConfirmImage;
    this.imgBack = imgBack;
    this.imgCapture = imgCapture;
    this.layoutAction = layoutAction;
    this.layoutBottom = layoutBottom;
    this.layoutViewFinder = layoutViewFinder;
    this.rcvImage = rcvImage;
    this.root = root;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleScreen = tvTitleScreen;
    this.viewFinder = viewFinder;
    this.widgetToolbar = widgetToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated root rather than the parent reaches bind. The
    // parent is used only to build layout parameters.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_capture, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception below.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null ends the block. A layout missing
      // several views therefore reports only the earliest one in this sequence.
      id = ResourceIds.ViewIds.btnConfirmImage;
      // Each lookup takes its type from the variable it is assigned to. A view with the right id
      // but the wrong class throws ClassCastException at the assignment, before the null check
      // runs.
      Button btnConfirmImage = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imgCapture;
      ImageButton imgCapture = ViewBindings.findChildViewById(rootView, id);
      if (imgCapture == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutAction;
      RelativeLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutViewFinder;
      CardView layoutViewFinder = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewFinder == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rcvImage;
      RecyclerView rcvImage = ViewBindings.findChildViewById(rootView, id);
      if (rcvImage == null) {
        break missingId;
      }

      // The root is taken by a cast, not by an id lookup, so id is left unchanged. If this step
      // fails, it fails with a ClassCastException, not with the missing-view exception.
      RelativeLayout root = (RelativeLayout) rootView;

      id = ResourceIds.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvTitleScreen;
      TextView tvTitleScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleScreen == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.widgetToolbar;
      AppBarLayout widgetToolbar = ViewBindings.findChildViewById(rootView, id);
      if (widgetToolbar == null) {
        break missingId;
      }

      // rootView and root receive the same cast view. Code using binding.root and code using
      // getRoot() therefore work on one object.
      return new FragmentCaptureBinding((RelativeLayout) rootView, btnConfirmImage, imgBack,
          imgCapture, layoutAction, layoutBottom, layoutViewFinder, rcvImage, root, toolbar,
          tvTitle, tvTitleScreen, viewFinder, widgetToolbar);
    }
    // For example, if the toolbar resolves but tvTitle does not, id was last set to tvTitle's id
    // before the break, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
