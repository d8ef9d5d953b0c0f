/*
 * Binds the fragment_item_service layout to two circular images, a state container, four text
 * views and a plain view, with a RelativeLayout as root. The inflate overloads create the tree and
 * delegate to bind. bind resolves the eight children by id and constructs the binding only when
 * all of them are present. Fields are public and final, so callers read views directly and a
 * binding cannot be pointed at another tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemServiceBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final CircleImageView imgAvatarShadow;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final TextView tvDescript;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvNotiNonAvailable;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the binding.
   */
  @NonNull
  public final View viewCenter;

  private ItemServiceBinding2(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imgAvatar, @NonNull CircleImageView imgAvatarShadow,
      @NonNull LinearLayout layoutState, @NonNull TextView tvDescript,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvNotiNonAvailable,
      @NonNull TextView tvServiceName, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgAvatarShadow = imgAvatarShadow;
    this.layoutState = layoutState;
    this.tvDescript = tvDescript;
    this.tvLicensePlate = tvLicensePlate;
    this.tvNotiNonAvailable = tvNotiNonAvailable;
    this.tvServiceName = tvServiceName;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but returns the layout's own root; attaching is a
    // separate addView, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding2 bind(@NonNull View rootView) {
    // id keeps the last id looked up, so a missing view can be named in the error.
    int id;
    // Lookups follow constructor order; with the two images and the state container found but
    // tvDescriptService absent, id holds that id at the break and the remaining four views are
    // never searched.
    missingId: {
      id = ResourceIds.ViewIds.circleImgAvatarService;
      // findChildViewById is generic, so if the view under this id is not a CircleImageView, the
      // assignment throws ClassCastException rather than taking the missing-view path.
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.circleImgAvatarServiceShadowBlur;
      CircleImageView imgAvatarShadow = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarShadow == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutServiceState;
      LinearLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvDescriptService;
      TextView tvDescript = ViewBindings.findChildViewById(rootView, id);
      if (tvDescript == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvLicensePlateFrgItemService;
      TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvNotiServiceNonAvailable;
      TextView tvNotiNonAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiNonAvailable == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvServiceNameFrgItemService;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.vCenter;
      // Unlike the other lookups, this one cannot fail on class, only on absence.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemServiceBinding2((RelativeLayout) rootView, imgAvatar, imgAvatarShadow,
          layoutState, tvDescript, tvLicensePlate, tvNotiNonAvailable, tvServiceName, viewCenter);
    }
    // If id had no resource entry, Resources.NotFoundException from getResourceName would surface
    // instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
