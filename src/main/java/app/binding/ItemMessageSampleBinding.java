/*
 * Binds the item_message_sample layout, whose RelativeLayout root holds one TextView,
 * tvMessageSample. inflate creates the view tree, and bind wraps the root and that text view
 * together. If the text view is absent, bind throws a NullPointerException carrying the view's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.midero.driver.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageSampleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMessageSample;

  private ItemMessageSampleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMessageSample) {
    this.rootView = rootView;
    this.tvMessageSample = tvMessageSample;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView, so it needs a non-null parent. With false, the root
   * stays detached and adding it is left to the caller.
   */
  @NonNull
  public static ItemMessageSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.LayoutIds.item_message_sample, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSampleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // With a single lookup, the only id that can reach the error path is tvMessageSample's.
    missingId: {
      id = ResourceIds.ViewIds.tvMessageSample;
      TextView tvMessageSample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessageSample == null) {
        break missingId;
      }

      // Casting to RelativeLayout means bind expects the layout's root, not just any view that
      // contains the text view.
      return new ItemMessageSampleBinding((RelativeLayout) rootView, tvMessageSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
