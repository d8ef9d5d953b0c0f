/*
 * Holds typed references to the views of the fragment_shb_loan layout: a LinearLayout root holding
 * two buttons, thirteen MaterialEditText fields, a back image, two ScrollView forms, a title
 * RelativeLayout, four MaterialSpinner pickers and four text views, twenty-seven children in all.
 * Both inflate overloads end in bind, which looks up each child in a fixed order and constructs
 * the binding only after every one is found. Callers then read the public final fields directly
 * and use getRoot as the view to display.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.midero.driver.R;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.tiper.MaterialSpinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShbLoanBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the same type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnTracklead;

  @NonNull
  public final MaterialEditText edtAddress;

  @NonNull
  public final MaterialEditText edtAge;

  @NonNull
  public final MaterialEditText edtAvgInCome;

  @NonNull
  public final MaterialEditText edtBankLoan;

  @NonNull
  public final MaterialEditText edtCccd;

  @NonNull
  public final MaterialEditText edtCccd2;

  @NonNull
  public final MaterialEditText edtCccdAddress;

  @NonNull
  public final MaterialEditText edtCccdDate;

  @NonNull
  public final MaterialEditText edtCompanyAddress;

  @NonNull
  public final MaterialEditText edtFullName;

  @NonNull
  public final MaterialEditText edtInComeLevel;

  @NonNull
  public final MaterialEditText edtPhoneNumber;

  @NonNull
  public final MaterialEditText edtPhoneNumber2;

  @NonNull
  public final ImageView imvBack;

  /**
   * layoutFormSubmit and layoutFormTracklead are separate ScrollView children. Both must exist for
   * bind to succeed, and nothing here changes their visibility.
   */
  @NonNull
  public final ScrollView layoutFormSubmit;

  @NonNull
  public final ScrollView layoutFormTracklead;

  @NonNull
  public final RelativeLayout layoutTitleFrgSignup;

  /**
   * The Adrress spelling mirrors the layout ids referenced in bind, so renaming the field alone
   * leaves the R.id reference unchanged, and renaming the layout id alone breaks the R.id
   * reference in bind.
   */
  @NonNull
  public final MaterialSpinner spinnerAdrressDistrict;

  @NonNull
  public final MaterialSpinner spinnerAdrressProvince;

  @NonNull
  public final MaterialSpinner spinnerLengthOfLoan;

  @NonNull
  public final MaterialSpinner spinnerPurposeLoan;

  @NonNull
  public final TextView tvInfoShbTracklead;

  @NonNull
  public final TextView tvNotiMessage;

  @NonNull
  public final TextView tvTitleFrgShb;

  @NonNull
  public final TextView tvTrackLead;

  /**
   * Private and called only from bind, after every argument has been checked for null. Many
   * parameters share a type, so the call in bind must list the views in exactly this order; a swap
   * would still compile but would put the wrong view in a field.
   */
  private ShbLoanBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull Button btnTracklead, @NonNull MaterialEditText edtAddress,
      @NonNull MaterialEditText edtAge, @NonNull MaterialEditText edtAvgInCome,
      @NonNull MaterialEditText edtBankLoan, @NonNull MaterialEditText edtCccd,
      @NonNull MaterialEditText edtCccd2, @NonNull MaterialEditText edtCccdAddress,
      @NonNull MaterialEditText edtCccdDate, @NonNull MaterialEditText edtCompanyAddress,
      @NonNull MaterialEditText edtFullName, @NonNull MaterialEditText edtInComeLevel,
      @NonNull MaterialEditText edtPhoneNumber, @NonNull MaterialEditText edtPhoneNumber2,
      @NonNull ImageView imvBack, @NonNull ScrollView layoutFormSubmit,
      @NonNull ScrollView layoutFormTracklead, @NonNull RelativeLayout layoutTitleFrgSignup,
      @NonNull MaterialSpinner spinnerAdrressDistrict,
      @NonNull MaterialSpinner spinnerAdrressProvince,
      @NonNull MaterialSpinner spinnerLengthOfLoan,
      @NonNull MaterialSpinner spinnerPurposeLoan, @NonNull TextView tvInfoShbTracklead,
      @NonNull TextView tvNotiMessage, @NonNull TextView tvTitleFrgShb,
      @NonNull TextView tvTrackLead) {
    // Only assignments happen here; no view is changed, so every view keeps the state inflation
    // gave it.
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnTracklead = btnTracklead;
    this.edtAddress = edtAddress;
    this.edtAge = edtAge;
    this.edtAvgInCome = edtAvgInCome;
    this.edtBankLoan = edtBankLoan;
    this.edtCccd = edtCccd;
    this.edtCccd2 = edtCccd2;
    this.edtCccdAddress = edtCccdAddress;
    this.edtCccdDate = edtCccdDate;
    this.edtCompanyAddress = edtCompanyAddress;
    this.edtFullName = edtFullName;
    this.edtInComeLevel = edtInComeLevel;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtPhoneNumber2 = edtPhoneNumber2;
    this.imvBack = imvBack;
    this.layoutFormSubmit = layoutFormSubmit;
    this.layoutFormTracklead = layoutFormTracklead;
    this.layoutTitleFrgSignup = layoutTitleFrgSignup;
    this.spinnerAdrressDistrict = spinnerAdrressDistrict;
    this.spinnerAdrressProvince = spinnerAdrressProvince;
    this.spinnerLengthOfLoan = spinnerLengthOfLoan;
    this.spinnerPurposeLoan = spinnerPurposeLoan;
    this.tvInfoShbTracklead = tvInfoShbTracklead;
    this.tvNotiMessage = tvNotiMessage;
    this.tvTitleFrgShb = tvTitleFrgShb;
    this.tvTrackLead = tvTrackLead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShbLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShbLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent only supplies layout params, and
    // adding happens below. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shb_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShbLoanBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still naming the
    // view that was not found. For example, if both edtCccd2 and tvTrackLead were absent, the
    // chain stops at edtCccd2, and the message names only that view.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches the views under the root and returns null when none has the id,
      // which triggers the break.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnTracklead;
      Button btnTracklead = ViewBindings.findChildViewById(rootView, id);
      if (btnTracklead == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      MaterialEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtAge;
      MaterialEditText edtAge = ViewBindings.findChildViewById(rootView, id);
      if (edtAge == null) {
        break missingId;
      }

      id = R.id.edtAvgInCome;
      MaterialEditText edtAvgInCome = ViewBindings.findChildViewById(rootView, id);
      if (edtAvgInCome == null) {
        break missingId;
      }

      id = R.id.edtBankLoan;
      MaterialEditText edtBankLoan = ViewBindings.findChildViewById(rootView, id);
      if (edtBankLoan == null) {
        break missingId;
      }

      id = R.id.edtCccd;
      MaterialEditText edtCccd = ViewBindings.findChildViewById(rootView, id);
      if (edtCccd == null) {
        break missingId;
      }

      id = R.id.edtCccd2;
      MaterialEditText edtCccd2 = ViewBindings.findChildViewById(rootView, id);
      if (edtCccd2 == null) {
        break missingId;
      }

      id = R.id.edtCccdAddress;
      MaterialEditText edtCccdAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtCccdAddress == null) {
        break missingId;
      }

      id = R.id.edtCccdDate;
      MaterialEditText edtCccdDate = ViewBindings.findChildViewById(rootView, id);
      if (edtCccdDate == null) {
        break missingId;
      }

      id = R.id.edtCompanyAddress;
      MaterialEditText edtCompanyAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtCompanyAddress == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      MaterialEditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edtInComeLevel;
      MaterialEditText edtInComeLevel = ViewBindings.findChildViewById(rootView, id);
      if (edtInComeLevel == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber;
      MaterialEditText edtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber2;
      MaterialEditText edtPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber2 == null) {
        break missingId;
      }

      // Lookups follow field order. The order only decides which missing view is reported first;
      // it does not change the result when all views are present.
      id = R.id.imvBack;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.layoutFormSubmit;
      ScrollView layoutFormSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormSubmit == null) {
        break missingId;
      }

      id = R.id.layoutFormTracklead;
      ScrollView layoutFormTracklead = ViewBindings.findChildViewById(rootView, id);
      if (layoutFormTracklead == null) {
        break missingId;
      }

      id = R.id.layoutTitleFrgSignup;
      RelativeLayout layoutTitleFrgSignup = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleFrgSignup == null) {
        break missingId;
      }

      id = R.id.spinnerAdrressDistrict;
      MaterialSpinner spinnerAdrressDistrict = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAdrressDistrict == null) {
        break missingId;
      }

      id = R.id.spinnerAdrressProvince;
      MaterialSpinner spinnerAdrressProvince = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAdrressProvince == null) {
        break missingId;
      }

      id = R.id.spinnerLengthOfLoan;
      MaterialSpinner spinnerLengthOfLoan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLengthOfLoan == null) {
        break missingId;
      }

      id = R.id.spinnerPurposeLoan;
      MaterialSpinner spinnerPurposeLoan = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPurposeLoan == null) {
        break missingId;
      }

      id = R.id.tvInfoShbTracklead;
      TextView tvInfoShbTracklead = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoShbTracklead == null) {
        break missingId;
      }

      id = R.id.tvNotiMessage;
      TextView tvNotiMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotiMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleFrgShb;
      TextView tvTitleFrgShb = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFrgShb == null) {
        break missingId;
      }

      id = R.id.tvTrackLead;
      TextView tvTrackLead = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackLead == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. The root cast throws
      // ClassCastException if the top view of the layout is not a LinearLayout.
      return new ShbLoanBinding((LinearLayout) rootView, btnSubmit, btnTracklead, edtAddress,
          edtAge, edtAvgInCome, edtBankLoan, edtCccd, edtCccd2, edtCccdAddress, edtCccdDate,
          edtCompanyAddress, edtFullName, edtInComeLevel, edtPhoneNumber, edtPhoneNumber2, imvBack,
          layoutFormSubmit, layoutFormTracklead, layoutTitleFrgSignup, spinnerAdrressDistrict,
          spinnerAdrressProvince, spinnerLengthOfLoan, spinnerPurposeLoan, tvInfoShbTracklead,
          tvNotiMessage, tvTitleFrgShb, tvTrackLead);
    }
    // getResourceName returns the package:type/entry form, so a missing spinnerPurposeLoan
    // produces a NullPointerException whose message ends in id/spinnerPurposeLoan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
