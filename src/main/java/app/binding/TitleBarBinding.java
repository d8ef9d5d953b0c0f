/*
 * Binds the title_bar layout, a LinearLayout root with a single TextView found under the id
 * title_devices. inflate passes the inflated root to bind, which throws if that child is absent.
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

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleDevices;

  private TitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView titleDevices) {
    this.rootView = rootView;
    this.titleDevices = titleDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root and not the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(ResourceIds.LayoutIds.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The id is title_devices while the field is titleDevices. Because there is only one lookup,
      // any thrown message names this id.
      id = ResourceIds.ViewIds.title_devices;
      TextView titleDevices = ViewBindings.findChildViewById(rootView, id);
      if (titleDevices == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the child lookup has succeeded.
      return new TitleBarBinding((LinearLayout) rootView, titleDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
