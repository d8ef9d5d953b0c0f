/*
 * Binds the fragment_content_history layout. Two LinearLayouts, a RecyclerView and a TextView are
 * found under a RelativeLayout root and kept as final fields. inflate produces the root and passes
 * it to bind, which either returns a complete binding or throws with the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class FragmentContentHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutEmptyHistory;

  @NonNull
  public final LinearLayout layoutWaitingHistory;

  /**
   * This binding only holds the RecyclerView. Nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView tvHistoryError;

  private FragmentContentHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutEmptyHistory, @NonNull LinearLayout layoutWaitingHistory,
      @NonNull RecyclerView recyclerHistory, @NonNull TextView tvHistoryError) {
    this.rootView = rootView;
    this.layoutEmptyHistory = layoutEmptyHistory;
    this.layoutWaitingHistory = layoutWaitingHistory;
    this.recyclerHistory = recyclerHistory;
    this.tvHistoryError = tvHistoryError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so bind gets the layout root and the parent only supplies
    // layout params. attachToParent then adds the view and requires a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_content_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentHistoryBinding bind(@NonNull View rootView) {
    // Every required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // This id uses the name layout_empty_history while the field is camelCase. It is looked up
      // first, so it is the one reported whenever it is missing, even if later ids are missing
      // too.
      id = ResourceIds.ViewIds.layout_empty_history;
      LinearLayout layoutEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyHistory == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutWaitingHistory;
      LinearLayout layoutWaitingHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutWaitingHistory == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.recyclerHistory;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvHistoryError;
      TextView tvHistoryError = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryError == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed.
      return new FragmentContentHistoryBinding((RelativeLayout) rootView, layoutEmptyHistory,
          layoutWaitingHistory, recyclerHistory, tvHistoryError);
    }
    // For example, if only tvHistoryError is absent, the three earlier lookups pass and the
    // message names ViewIds.tvHistoryError.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
