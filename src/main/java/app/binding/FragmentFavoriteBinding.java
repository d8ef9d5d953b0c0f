/*
 * Binds the fragment_favorite layout, exposing its action bar, home and company point areas,
 * favorite and search lists, icons and search input as typed fields. inflate builds the view tree
 * and hands it to bind, which looks up 24 child views by id in a fixed order and stops at the
 * first one missing. Every field is required, so a binding that exists holds no null views. The
 * root must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields are final and set once by the constructor, which bind calls only after all 24 lookups
   * succeed.
   */
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final LinearLayout addCompanyPointLayout;

  @NonNull
  public final LinearLayout addHomePointLayout;

  @NonNull
  public final RelativeLayout companyPointLayout;

  @NonNull
  public final TextView companyFullNameText;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView deleteCompanyPointText;

  @NonNull
  public final TextView deleteHomePointText;

  @NonNull
  public final LinearLayout favoritePointLayout;

  @NonNull
  public final RecyclerView favoritePointList;

  @NonNull
  public final RelativeLayout homePointLayout;

  @NonNull
  public final TextView homeFullNameText;

  @NonNull
  public final TextView homeNameText;

  /**
   * icon1, icon11, icon111 and icon2 come from ids ic1, ic11, ic111 and ic2; field names differ
   * from the id names, so search the layout by the id names.
   */
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon11;

  @NonNull
  public final ImageView icon111;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final LinearLayout iconLayout1;

  /**
   * Taken from the imvBack id; like the other fields, its name differs from the layout id it is
   * found by.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final LinearLayout searchPointLayout;

  @NonNull
  public final RecyclerView searchPointList;

  @NonNull
  public final EditText searchPointInput;

  /**
   * Parameters are positional and repeat types (seven TextViews, six LinearLayouts, five
   * ImageViews). Swapping two same-typed arguments in the call from bind compiles silently and
   * binds the wrong view, so keep that call in step with this parameter list, not with the lookup
   * order.
   */
  private FragmentFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutActionBar, @NonNull LinearLayout layoutAddCompanyPoint,
      @NonNull LinearLayout layoutAddHomePoint, @NonNull RelativeLayout layoutCompanyPoint,
      @NonNull TextView tvNameCompanyFull, @NonNull TextView tvNameCompany,
      @NonNull TextView tvDeleteCompanyPoint, @NonNull TextView tvDeleteHomePoint,
      @NonNull LinearLayout layoutFavoritePoint, @NonNull RecyclerView rcvListFavoritePoint,
      @NonNull RelativeLayout layoutHomePoint, @NonNull TextView tvNameHomeFull,
      @NonNull TextView tvNameHome, @NonNull ImageView ic1, @NonNull ImageView ic11,
      @NonNull ImageView ic111, @NonNull ImageView ic2, @NonNull LinearLayout layoutIcon,
      @NonNull LinearLayout layoutIcon1, @NonNull ImageView imvBack, @NonNull TextView tvMessage,
      @NonNull LinearLayout layoutSearchPoint, @NonNull RecyclerView rcvSearchPoint,
      @NonNull EditText edtSearchPoint) {
    this.rootView = rootView;
    this.actionBar = layoutActionBar;
    this.addCompanyPointLayout = layoutAddCompanyPoint;
    this.addHomePointLayout = layoutAddHomePoint;
    this.companyPointLayout = layoutCompanyPoint;
    this.companyFullNameText = tvNameCompanyFull;
    this.companyNameText = tvNameCompany;
    this.deleteCompanyPointText = tvDeleteCompanyPoint;
    this.deleteHomePointText = tvDeleteHomePoint;
    this.favoritePointLayout = layoutFavoritePoint;
    this.favoritePointList = rcvListFavoritePoint;
    this.homePointLayout = layoutHomePoint;
    this.homeFullNameText = tvNameHomeFull;
    this.homeNameText = tvNameHome;
    this.icon1 = ic1;
    this.icon11 = ic11;
    this.icon111 = ic111;
    this.icon2 = ic2;
    this.iconLayout = layoutIcon;
    this.iconLayout1 = layoutIcon1;
    this.back = imvBack;
    this.messageText = tvMessage;
    this.searchPointLayout = layoutSearchPoint;
    this.searchPointList = rcvSearchPoint;
    this.searchPointInput = edtSearchPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; the manual addView below needs
    // a non-null parent when attachToParent is true, and bind runs whether or not the view was
    // attached.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it survives the break and tells the error path
    // which lookup failed.
    int id;
    missingId: {
      // Lookups run in the order below, which is not the constructor's order, and the first null
      // ends the block. For example, if ic11 is missing, id holds ic11, the 21 lookups after it
      // never run, and the error names ic11 even if later views are also absent.
      id = ResourceIds.ViewIds.edtSearchPoint;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // here with ClassCastException instead of reaching the missing-view error.
      EditText edtSearchPoint = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchPoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ic1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ic11;
      ImageView ic11 = ViewBindings.findChildViewById(rootView, id);
      if (ic11 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ic111;
      ImageView ic111 = ViewBindings.findChildViewById(rootView, id);
      if (ic111 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ic2;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      // Three containers come back as RelativeLayout and six as LinearLayout; changing a
      // container's class in the layout requires changing the matching variable, field and
      // constructor type too.
      id = ResourceIds.ViewIds.layoutActionBar;
      RelativeLayout layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutAddCompanyPoint;
      LinearLayout layoutAddCompanyPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCompanyPoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutAddHomePoint;
      LinearLayout layoutAddHomePoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddHomePoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutCompanyPoint;
      RelativeLayout layoutCompanyPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompanyPoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutFavoritePoint;
      LinearLayout layoutFavoritePoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoritePoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutHomePoint;
      RelativeLayout layoutHomePoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomePoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutIcon;
      LinearLayout layoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutIcon1;
      LinearLayout layoutIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutIcon1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutSearchPoint;
      LinearLayout layoutSearchPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchPoint == null) {
        break missingId;
      }

      // Both RecyclerViews are required, so a layout without either list cannot be bound.
      id = ResourceIds.ViewIds.rcvListFavoritePoint;
      RecyclerView rcvListFavoritePoint = ViewBindings.findChildViewById(rootView, id);
      if (rcvListFavoritePoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.rcvSearchPoint;
      RecyclerView rcvSearchPoint = ViewBindings.findChildViewById(rootView, id);
      if (rcvSearchPoint == null) {
        break missingId;
      }

      // The seven TextView lookups from here to the end all feed same-typed constructor
      // parameters, where an argument mix-up would go unnoticed.
      id = ResourceIds.ViewIds.tvDeleteCompanyPoint;
      TextView tvDeleteCompanyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCompanyPoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDeleteHomePoint;
      TextView tvDeleteHomePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteHomePoint == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameCompany;
      TextView tvNameCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCompany == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameCompanyFull;
      TextView tvNameCompanyFull = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCompanyFull == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameHome;
      TextView tvNameHome = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHome == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNameHomeFull;
      TextView tvNameHomeFull = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHomeFull == null) {
        break missingId;
      }

      // Only reached when all 24 lookups returned non-null; the root cast throws
      // ClassCastException if the root of fragment_favorite is not a RelativeLayout.
      return new FragmentFavoriteBinding((RelativeLayout) rootView, layoutActionBar,
          layoutAddCompanyPoint, layoutAddHomePoint, layoutCompanyPoint, tvNameCompanyFull,
          tvNameCompany, tvDeleteCompanyPoint, tvDeleteHomePoint, layoutFavoritePoint,
          rcvListFavoritePoint, layoutHomePoint, tvNameHomeFull, tvNameHome, ic1, ic11, ic111, ic2,
          layoutIcon, layoutIcon1, imvBack, tvMessage, layoutSearchPoint, rcvSearchPoint,
          edtSearchPoint);
    }
    // getResourceName returns the full package:type/entry name for the failed id, and the
    // NullPointerException carries it so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
