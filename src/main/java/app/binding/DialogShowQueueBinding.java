/*
 * Binds the dialog_show_queue layout. inflate creates the view tree, and bind checks that its one
 * required child, the queue RecyclerView, exists before exposing it as queueList alongside the
 * LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class DialogShowQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView queueList;

  private DialogShowQueueBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvListQueue) {
    this.rootView = rootView;
    this.queueList = rcvListQueue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params apply without adding the view;
    // addView then does the attach, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_show_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowQueueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewIds.rcvListQueue;
      RecyclerView rcvListQueue = ViewBindings.findChildViewById(rootView, id);
      if (rcvListQueue == null) {
        break missingId;
      }

      return new DialogShowQueueBinding((LinearLayout) rootView, rcvListQueue);
    }
    // Reached only through break, when rcvListQueue is absent; id still holds that id, so the
    // message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
