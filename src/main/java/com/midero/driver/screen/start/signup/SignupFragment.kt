/*
 * Collects a driver's sign-up details: the password twice, full name, sex, birthday, region,
 * address, an optional email and an invite code. submit checks them one after another and, when
 * they pass, hands them as string arguments to a TermsFragment added on the host activity.
 * readArguments fills the phone-number and social-id fields that submit later reads, and submit
 * goes back when there is no phone number. The nested dialog fragment writes the chosen birthday
 * straight into a text view on the activity. The SignUpPresenter2 callbacks report results, error
 * codes and network failures, and the waiting dialog lives on DialogUtils.getOrCreate(), so
 * onDestroyView dismisses it.
 */
package com.midero.driver.screen.start.signup

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.SignupBinding
import com.midero.driver.dialog.dialogutil.DialogThreeButtonListener
import com.midero.driver.dialog.dialogutil.DialogUtils
import com.midero.driver.model.dialog.ContentBtnDialogNotifyNormal
import com.midero.driver.network.dto.EmptyDtoA
import com.midero.driver.screen.start.StartActivity
import com.midero.driver.screen.start.term.TermsFragment
import com.midero.driver.utils.Logger2
import com.midero.driver.utils.StringUtils
import app.validation.Validator
import java.util.Calendar

class SignupFragment : ViewBindingFragment<SignUpView, StartActivity, SignupBinding>(SignupBinding::inflate), SignUpPresenter2 {
    /**
     * Argument names that readArguments looks up, so callers must store the phone number and ids
     * under exactly these keys.
     */
    interface SignupArgs {
        companion object ArgKeys {
            val phoneNumberKey = "PHONE_NUMBER"
            val facebookIdKey = "FACEBOOK_ID"
            val googleIdKey = "GOOGLE_ID"
        }
    }

    /**
     * Date picker shown by showBirthdayPicker through the activity's supportFragmentManager; it
     * opens on today's date.
     */
    class BirthdayPickerDialog : DialogFragment(), DatePickerDialog.OnDateSetListener {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Use the current date as thedefault date in the picker
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day = c[Calendar.DAY_OF_MONTH]
            val datePicker = DatePickerDialog(
                requireActivity(), this,
                year, month, day
            )
            // Latest selectable birthday is three days before today
            c.add(Calendar.DAY_OF_MONTH, 3)
            // The two shifts add up to minus three days: if today is day 10, the cap becomes day 7
            // of the same month.
            c.add(Calendar.DAY_OF_MONTH, -6)
            datePicker.datePicker.maxDate = c.timeInMillis
            return datePicker
        }

        override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
            // Do something with the date chosen by the user
            val tvBirth = requireActivity().findViewById<TextView>(R.id.tvBirthdayFrgSignup)!!
            // DatePicker months count from 0, hence the +1. Values are not zero-padded, so month
            // index 2 and day 5 give "year/3/5", the same format that setupViews writes.
            tvBirth.text = (year.toString() + "/" + (month + 1) + "/" + day)
        }
    }

    /**
     * Filled only by readArguments and null when the argument is absent. submit reads phoneNumber
     * to pick its path and copies both ids unchanged into the terms arguments.
     */
    private var phoneNumber: String? = null
    private var facebookId: String? = null
    private var googleId: String? = null

    override fun setupViews(savedInstanceState: Bundle?) {
        // Clear button text 1
        binding.edtPw.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, including the one made by clearPassword, so the clear icon hides
            // as soon as the field becomes empty.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.imvClearPw.visibility = View.VISIBLE
                } else {
                    binding.imvClearPw.visibility = View.INVISIBLE
                }
            }
        })

        // Clear button text 2
        binding.edtPwConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    binding.imvClearPwConfirm.visibility = View.VISIBLE
                } else {
                    binding.imvClearPwConfirm.visibility = View.INVISIBLE
                }
            }
        })

        // Set focusChangeListener
        binding.edtPw.setOnFocusChangeListener { view, hasFocus ->
            handlePhoneFocusChange(view, hasFocus)
        }
        binding.edtPwConfirm.setOnFocusChangeListener { view, hasFocus ->
            handlePasswordFocusChange(view, hasFocus)
        }
        // Prefills the birthday with today's date, so submit always reads a value even if the
        // picker is never opened.
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        binding.tvBirthday.text = (year.toString() + "/" + (month + 1) + "/" + day)
        // The spinner adapters are built only when a context is attached; both spinners use the
        // same row layout for the closed view and the drop-down.
        context?.let { ctx ->
            // Create an ArrayAdapter using the string array and a default spinner layout
            val regionAdapter = ArrayAdapter(
                ctx,
                R.layout.item_spinner_frg_signup,
                resources.getStringArray(R.array.region_name_arrays)
            )
            // Specify the layout to use when the list of choices appears
            regionAdapter.setDropDownViewResource(R.layout.item_spinner_frg_signup)
            // Apply the adapter to the spinner
            binding.spinnerChoiceRegion.adapter = regionAdapter
            // Create an ArrayAdapter using the string array and a default spinner layout
            val adapterSex = ArrayAdapter(
                ctx,
                R.layout.item_spinner_frg_signup,
                resources.getStringArray(R.array.sex_array)
            )
            // Specify the layout to use when the list of choices appears
            adapterSex.setDropDownViewResource(R.layout.item_spinner_frg_signup)
            // Apply the adapter to the spinner
            binding.spinnerSex.adapter = adapterSex
        }

        // Wired after the adapters are set, so taps that open a spinner find it already populated.
        setupClickListeners()
    }

    /**
     * Several views lead to the same action: three views open the birthday picker, and both the
     * sex layout and its icon open the sex spinner.
     */
    private fun setupClickListeners() {
        binding.imvCancel.setOnClickListener { goBack() }
        binding.tvRegister.setOnClickListener { submit() }
        binding.layoutPw.setOnClickListener { focusPasswordField() }
        binding.imvClearPw.setOnClickListener { clearPassword() }
        binding.layoutPwConfirm.setOnClickListener { focusConfirmField() }
        binding.imvClearPwConfirm.setOnClickListener { clearConfirmPassword() }
        binding.layoutSpinnerSex.setOnClickListener { openSexSpinner() }
        binding.imvShowSex.setOnClickListener { openSexSpinner() }
        binding.layoutDateBd.setOnClickListener { showBirthdayPicker() }
        binding.tvBirthday.setOnClickListener { showBirthdayPicker() }
        binding.imvShowDatePicker.setOnClickListener { showBirthdayPicker() }
        binding.layoutChoiceRegion.setOnClickListener { openRegionSpinner() }
    }

    override fun getContext(): Context? {
        return super.getContext()
    }

    /**
     * Wired to the password field. Losing focus always hides its clear icon, while gaining focus
     * shows it only if text is already present.
     */
    private fun handlePhoneFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            binding.imvClearPw.visibility = View.INVISIBLE
        } else {
            if (!TextUtils.isEmpty(binding.edtPw.text)) {
                binding.imvClearPw.visibility = View.VISIBLE
            }
        }
    }

    private fun handlePasswordFocusChange(view: View, hasFocus: Boolean) {
        if (!hasFocus) {
            binding.imvClearPwConfirm.visibility = View.INVISIBLE
        } else {
            if (!TextUtils.isEmpty(binding.edtPwConfirm.text)) {
                binding.imvClearPwConfirm.visibility = View.VISIBLE
            }
        }
    }

    fun showBirthdayPicker() {
        val newFragment: DialogFragment = BirthdayPickerDialog()
        // The !! throws if the fragment is not attached to its activity.
        newFragment.show(baseActivity!!.supportFragmentManager, "birthday picker")
    }

    fun goBack() {
        baseActivity?.popBackStack()
    }

    fun submit() {
        // Checks run in a fixed order: password length of at least 6, then a matching
        // confirmation, full name, region and email. The first failure explains itself, focuses
        // the offending field and returns, but only while the activity is not finishing.
        if (TextUtils.isEmpty(binding.edtPw.text) || binding.edtPw.text.length < 6) {
            if (!baseActivity!!.isFinishing) {
                Toast.makeText(context, getString(R.string.password_minimum_6_symbols), Toast.LENGTH_SHORT).show()
                focusAndShowKeyboard(binding.edtPw)
                return
            }
        }
        val password = binding.edtPw.text.toString()

        // The confirmation must equal the password exactly; "abc123" against "abc1234" fails here.
        if (TextUtils.isEmpty(binding.edtPwConfirm.text) || password != binding.edtPwConfirm.text.toString()) {
            if (!baseActivity!!.isFinishing) {
                Toast.makeText(context, getString(R.string.error_password_mismatched), Toast.LENGTH_SHORT).show()
                focusAndShowKeyboard(binding.edtPwConfirm)
                return
            }
        }

        if (TextUtils.isEmpty(binding.edtFullname.text)) {
            if (!baseActivity!!.isFinishing) {
                binding.edtFullname.error = getString(R.string.can_not_be_empty)
                focusAndShowKeyboard(binding.edtFullname)
                return
            }
        }
        val fullname = binding.edtFullname.text.toString()

        val sexValue: String
        val itemSex = binding.spinnerSex.selectedItem.toString()
        // Maps the spinner's displayed label to a code: "Nam" gives "1", "Nữ" gives "0" and "Khác"
        // gives "2". Any other label, including one from a different translation of sex_array,
        // gives "3".
        sexValue =
            if (itemSex == "Nam") {
                "1"
            } else if (itemSex == "Nữ") {
                "0"
            } else if (itemSex == "Khác") {
                "2"
            } else {
                "3"
            }

        val birthdayValue = binding.tvBirthday.text.toString()

        val regionValue = binding.spinnerChoiceRegion.selectedItem.toString()
        // This literal is treated as the unselected state of the region spinner; the spinner is
        // reopened so the user can choose.
        if ("Chọn khu vực" == regionValue) {
            Toast.makeText(context, getString(R.string.can_not_be_empty_region), Toast.LENGTH_SHORT).show()
            binding.spinnerChoiceRegion.performClick()
            return
        }

        // The accent-stripped form is what gets logged and passed on as "region".
        val regionValue2 = StringUtils.removeAccents(regionValue)

        val address = binding.edtAddress.text.toString()
        val email = binding.edtEmail.text.toString()

        // Email is optional: an empty field skips validation and is forwarded as an empty string.
        if ("" != email) {
            if (!Validator.isValidEmail(email)) {
                if (baseActivity != null) {
                    if (!baseActivity!!.isFinishing) {
                        binding.edtEmail.error = getString(R.string.format_email_error)
                        focusAndShowKeyboard(binding.edtEmail)
                        return
                    }
                }
            }
        }

        val inviteCode = binding.edtInviteCode.text.toString()

        // The first three characters are taken as the country code, e.g. "+12345" gives "+12".
        val countryCode = phoneNumber?.substring(0, 3)
        Logger2.logError(
            "******" +
                ", " + fullname +
                ", " + sexValue +
                ", " + birthdayValue +
                ", " + regionValue2 +
                ", " + address +
                ", " + email +
                ", " + inviteCode +
                ", " + countryCode +
                ", " + phoneNumber
        )
        // Without a phone number nothing is forwarded and the screen goes back, the same as
        // pressing cancel.
        if (phoneNumber != null) {
            if ("Chọn khu vực" != regionValue2) {
                // The keyboard is hidden and focus cleared before the terms screen is added on
                // top.
                baseActivity?.hideKeyboardAndClearFocus()

                val fragment: Fragment = TermsFragment()
                val bundle = Bundle()
                bundle.putString("phone", phoneNumber)
                bundle.putString("password", password)
                bundle.putString("fullname", fullname)
                // Always sent as "1".
                bundle.putString("verified", "1")
                bundle.putString("region", regionValue2)
                bundle.putString("address", address)
                bundle.putString("birthday", birthdayValue)
                bundle.putString("sex", sexValue)
                val codeCountry = phoneNumber!!.substring(0, 3)
                bundle.putString("countryCode", codeCountry)
                bundle.putString("email", email)
                bundle.putString("inviteCode", inviteCode)
                bundle.putString("googleId", googleId)
                bundle.putString("facebookId", facebookId)
                fragment.arguments = bundle
                // Adding with addToBackStack true lets popping return the user to this form with
                // its fields intact.
                baseActivity?.addFragmentWithAnim(fragment, true, R.anim.anim_frg_enter, R.anim.anim_frg_exit)
            }
        } else {
            baseActivity?.popBackStack()
        }
    }

    fun clearPassword() {
        // Clearing fires the text watcher, which would also hide the icon. The clear button for
        // the confirmation field relies on that watcher alone.
        binding.edtPw.text.clear()
        binding.imvClearPw.visibility = View.INVISIBLE
    }

    fun clearConfirmPassword() {
        binding.edtPwConfirm.text.clear()
    }

    fun focusPasswordField() {
        focusAndShowKeyboard(binding.edtPw)
    }

    fun focusConfirmField() {
        focusAndShowKeyboard(binding.edtPwConfirm)
    }

    fun openSexSpinner() {
        binding.spinnerSex.performClick()
    }

    fun openRegionSpinner() {
        binding.spinnerChoiceRegion.performClick()
    }

    override fun createPresenter(): SignUpView {
        return SignUpPresenter(this)
    }

    override fun handleRegisterData(data: EmptyDtoA) {
        Toast.makeText(context, getString(R.string.register_success_wait_admin_activer), Toast.LENGTH_SHORT).show()
        baseActivity?.popBackStack()
    }

    /**
     * Each known code shows its own string resource; codes not listed here show nothing.
     */
    override fun showError(errorCode: Int, message: String) {
        when (errorCode) {
            121 -> Toast.makeText(context, getString(R.string.error_121), Toast.LENGTH_SHORT).show()

            105 -> Toast.makeText(context, getString(R.string.error_105), Toast.LENGTH_SHORT).show()

            110 -> Toast.makeText(context, getString(R.string.error_110), Toast.LENGTH_SHORT).show()

            100 -> Toast.makeText(context, getString(R.string.error_100), Toast.LENGTH_SHORT).show()

            101 -> Toast.makeText(context, getString(R.string.error_101), Toast.LENGTH_SHORT).show()

            102 -> Toast.makeText(context, getString(R.string.error_102), Toast.LENGTH_SHORT).show()

            // For 127 the invite code is cleared and focused so the user can type another, but
            // only while the activity is still running.
            127 -> if (!baseActivity!!.isFinishing) {
                Toast.makeText(context, getString(R.string.error_127), Toast.LENGTH_SHORT).show()
                // Xóa bỏ code lỗi
                binding.edtInviteCode.text?.clear()
                // Focus trường mã giới thiệu
                focusAndShowKeyboard(binding.edtInviteCode)
            }

            999 -> Toast.makeText(context, getString(R.string.error_999), Toast.LENGTH_SHORT).show()
        }
    }

    override fun dismissDialog() {
        DialogUtils.getOrCreate().dismissWaitingDialog()
    }

    // Hiện thông báo lỗi mạng
    override fun showNetworkError() {
        // Button contents for the network-error dialog; which content goes with which listener
        // callback is decided inside DialogUtils.
        val content1 = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_retry,
            0, 0,
            "Thử lại",
            true
        )

        val content2 = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_button_setting_cellular_network,
            0, 0,
            "Cài đặt",
            false
        )

        val content3 = ContentBtnDialogNotifyNormal(
            R.drawable.ic_alert_cancel,
            0, 0,
            "Thoát",
            true
        )

        DialogUtils.getOrCreate()
            .showNotifyDialog(
                baseActivity,
                true,
                R.drawable.ic_alert_error_network,
                getString(R.string.text_no_internet),
                getString(R.string.text_message_no_internet),
                content1,
                content2,
                content3,
                object : DialogThreeButtonListener {
                    override fun onPositive() {
                        DialogUtils.getOrCreate().dismissNotifyDialog()
                    }

                    // Retrying calls submit again, so every validation step runs anew on the
                    // current field values.
                    override fun onNeutral() {
                        submit()
                    }

                    override fun onNegative() {
                        // Opens the system settings screen so the user can turn on a network
                        // connection.
                        val intent = Intent(Settings.ACTION_SETTINGS)
                        startActivity(intent)
                    }
                }
            )
    }

    override fun showNotification(notifyId: Int) {
        // Skipped when the fragment is detached, so no waiting dialog is created without an
        // activity.
        if (baseActivity != null) {
            DialogUtils.getOrCreate().showWaitingDialog(baseActivity, notifyId)
        }
    }

    override fun readArguments() {
        arguments?.let {
            val argKeys = SignupArgs.ArgKeys
            // A missing key yields null, which submit treats as having no phone number.
            phoneNumber = it.getString(argKeys.phoneNumberKey, null)
            facebookId = it.getString(argKeys.facebookIdKey, null)
            googleId = it.getString(argKeys.googleIdKey, null)
        }
    }

    /**
     * The waiting dialog is shown through DialogUtils.getOrCreate() rather than by this view, so
     * it is dismissed here along with the keyboard before the view goes away.
     */
    override fun onDestroyView() {
        dismissDialog()
        baseActivity?.hideKeyboardAndClearFocus()
        super.onDestroyView()
    }

    fun focusAndShowKeyboard(editText: EditText?) {
        if (editText != null) {
            // The keyboard is requested only when the view actually takes focus. SHOW_IMPLICIT
            // asks the input method to show, and the system may still decline.
            if (editText.requestFocus()) {
                if (!baseActivity!!.isFinishing) {
                    val inputManager = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }
    }
}
