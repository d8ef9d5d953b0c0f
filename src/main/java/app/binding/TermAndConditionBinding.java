/*
 * Gives typed access to the twelve child views of the fragment_term_and_condition layout, whose
 * root is a RelativeLayout: agree and disagree buttons, a title bar, a ProgressBar, five
 * TextViews, a RelativeLayout named tvFrgTerm1, a View named viewCenter and a WebView. Both
 * inflate methods end in bind, which is also the entry point for a view inflated elsewhere. bind
 * walks the twelve ids one after another and constructs the binding only when all of them are
 * found. The first absent id aborts the walk and is reported by resource name in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midero.driver.ResourceIds;

/**
 * Class này dùng để chứa các view được đề cập trong layout fragment_term_and_condition.
 */
public final class TermAndConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under id btnAgreeFrgTermAndCondition; this field and btnDontAgree are the first two
   * views bind checks.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDontAgree;

  /**
   * Title bar container found under id layoutTitleFrgTermAndCondition.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ProgressBar prgWait;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvContentTerm;

  @NonNull
  public final RelativeLayout tvFrgTerm1;

  @NonNull
  public final TextView tvFrgTerm2;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final View viewCenter;

  /**
   * WebView found under id webViewTermAndCondition, the last id bind checks.
   */
  @NonNull
  public final WebView webViewTerm;

  /**
   * The constructor only stores its arguments; every null check happens earlier in bind, and
   * keeping the constructor private routes all construction through those checks.
   */
  private TermAndConditionBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnDontAgree, @NonNull RelativeLayout layoutTitle,
      @NonNull ProgressBar prgWait, @NonNull TextView tvAnd, @NonNull TextView tvContentTerm,
      @NonNull RelativeLayout tvFrgTerm1, @NonNull TextView tvFrgTerm2,
      @NonNull TextView tvPolicy, @NonNull TextView tvPrivacy, @NonNull View viewCenter,
      @NonNull WebView webViewTerm) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnDontAgree = btnDontAgree;
    this.layoutTitle = layoutTitle;
    this.prgWait = prgWait;
    this.tvAnd = tvAnd;
    this.tvContentTerm = tvContentTerm;
    this.tvFrgTerm1 = tvFrgTerm1;
    this.tvFrgTerm2 = tvFrgTerm2;
    this.tvPolicy = tvPolicy;
    this.tvPrivacy = tvPrivacy;
    this.viewCenter = viewCenter;
    this.webViewTerm = webViewTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermAndConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the result is a detached view that the caller must place
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TermAndConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root rather than parent, which gives
    // bind the view it searches under.
    View root = inflater.inflate(ResourceIds.LayoutIds.fragment_term_and_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermAndConditionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    // Checking runs from btnAgreeFrgTermAndCondition down to webViewTermAndCondition. If
    // tvAndFrgTerm and tvPolicyFrgTerm are both absent, only tvAndFrgTerm is reported, and nothing
    // after the first miss is looked up.
    missingId: {
      id = ResourceIds.ViewIds.btnAgreeFrgTermAndCondition;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.btnDontAgreeFrgTermAndCondition;
      Button btnDontAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnDontAgree == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.layoutTitleFrgTermAndCondition;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.prgWaitTerm;
      ProgressBar prgWait = ViewBindings.findChildViewById(rootView, id);
      if (prgWait == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAndFrgTerm;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvContentTermAndCondition;
      TextView tvContentTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTerm == null) {
        break missingId;
      }

      // The id tvFrgTerm1 is expected to hold a RelativeLayout. A view of another type under that
      // id fails with ClassCastException, not with the missing-view exception.
      id = ResourceIds.ViewIds.tvFrgTerm1;
      RelativeLayout tvFrgTerm1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFrgTerm1 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvFrgTerm2;
      TextView tvFrgTerm2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFrgTerm2 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPolicyFrgTerm;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvPrivacyFrgTerm;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.webViewTermAndCondition;
      WebView webViewTerm = ViewBindings.findChildViewById(rootView, id);
      if (webViewTerm == null) {
        break missingId;
      }

      return new TermAndConditionBinding((RelativeLayout) rootView, btnAgree, btnDontAgree,
          layoutTitle, prgWait, tvAnd, tvContentTerm, tvFrgTerm1, tvFrgTerm2, tvPolicy, tvPrivacy,
          viewCenter, webViewTerm);
    }
    // id still holds the value set just before the failed lookup, and that value names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
