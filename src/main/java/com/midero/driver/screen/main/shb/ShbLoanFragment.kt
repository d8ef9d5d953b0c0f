/*
 * Runs a loan application screen with two panels: a submit form and a tracking panel that looks up
 * results by phone number. User fields are prefilled from loginData, which readArguments loads
 * from preferences, and the form goes through validateInput before the presenter's submitShbForm.
 * Presenter callbacks such as bindShbSpinners, onShbSaved, loadShbData and showShbDialog fill the
 * spinners, switch panels and show lookup text. The submit and tracking buttons share one
 * lastClickTime throttle of 3000 ms. The submitted flag decides whether back returns from the
 * tracking panel to the form or pops the fragment.
 */
package com.midero.driver.screen.main.shb

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.ShbLoanBinding
import com.midero.driver.dialog.waitting.FullScreenWaitingDialog
import com.midero.driver.network.dto.LoginData
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.DateUtils
import com.midero.driver.utils.NumberUtils
import com.tiper.MaterialSpinner
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar

class ShbLoanFragment : ViewBindingFragment<ShbView, MainActivity, ShbLoanBinding>(ShbLoanBinding::inflate), ShbPresenter, BaseView3 {
    var loginData: LoginData? = null
    /**
     * Time of the last accepted submit or tracking click, in epoch milliseconds. It starts at 0,
     * so the first click always passes the 3000 ms check because currentTimeMillis is far larger
     * than TIME_SUBMIT_INTERVAL.
     */
    private var lastClickTime = 0L
    /**
     * Set to true only by onShbSaved. Once it is true, onBackPressed leaves the screen from the
     * tracking panel instead of going back to the form.
     */
    var submitted=false
    /**
     * Created in showLoading on first use and then reused. onDestroyView dismisses it and sets it
     * to null, so a later showLoading builds a new one.
     */
    var dialogWaiting: FullScreenWaitingDialog?=null
    private val TIME_SUBMIT_INTERVAL = 3000
    override fun initView(savedInstanceState: Bundle?) {
        baseActivity?.setActionBarVisible(false)
        // The presenter form is cleared before any prefilling, so values from an earlier session
        // are not mixed with the stored user info.
        mPresenter.clearShbForm()
        loginData?.run {
            // Converts the international prefix to the local form, for example "+84912345678"
            // becomes "0912345678".
            binding.edtPhoneNumber.setText(info.phoneNumber.replace("+84","0"))
            binding.edtFullName.setText(info.fullName)
            binding.edtCccd.setText(info.cccd)

            binding.edtPhoneNumber2.setText(info.phoneNumber.replace("+84","0"))
            binding.edtCccd2.setText(info.cccd)
            // Asks the presenter for any existing application result for this phone number and ID
            // number as soon as the screen opens.
            mPresenter.showShbResult(info.phoneNumber.replace("+84","0"),info.cccd)
        }
        // Both phone fields are read-only, so the phone number can only come from loginData. If
        // loginData is null the fields stay empty and validation rejects the form.
        binding.edtPhoneNumber.isEnabled=false
        binding.edtPhoneNumber2.isEnabled=false
        // Date fields open the picker on focus instead of taking typed input. showDatePicker
        // clears focus again so that the next tap re-triggers this listener.
        binding.edtCccdDate.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showDatePicker(v.id);
            }
        }
        binding.edtAge.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showDatePicker(v.id);
            }
        }
        binding.btnSubmit.setOnClickListener {
            baseActivity?.hideKeyboardAndClearFocus()
            submitLoan()
        }
        // Each amount field gets its own watcher instance, because the watcher holds a reference
        // to the field it reformats.
        binding.edtInComeLevel.addTextChangedListener(createAmountWatcher(binding.edtInComeLevel))
        binding.edtBankLoan.addTextChangedListener(createAmountWatcher(binding.edtBankLoan))
        binding.edtAvgInCome.addTextChangedListener(createAmountWatcher(binding.edtAvgInCome))

        // Switches to the tracking panel and hides the form. It does nothing if the tracking panel
        // is already showing.
        binding.tvTrackLead.setOnClickListener {
            if (binding.layoutFormTracklead.visibility==View.GONE){
                binding.layoutFormTracklead.visibility=View.VISIBLE
                binding.layoutFormSubmit.visibility=View.GONE
            }
        }
        binding.imvBack.setOnClickListener {
            onBackPressed()
        }
        binding.btnTracklead.setOnClickListener {
            baseActivity?.hideKeyboardAndClearFocus()
            // Throttle: a click is ignored with a toast unless more than 3000 ms have passed since
            // the last accepted submit or tracking click.
            if (System.currentTimeMillis() - lastClickTime > TIME_SUBMIT_INTERVAL) {
                // Clears the previous lookup text before the new query. showShbDialog writes the
                // new result into this view.
                binding.tvInfoShbTracklead.text="";
                if (binding.edtPhoneNumber2.text.isNullOrEmpty()){
                    Toast.makeText(requireContext(),"Số điện thoại bị rỗng",Toast.LENGTH_SHORT).show()
                }else{
                    mPresenter.showShbMessage(binding.edtPhoneNumber2.text.toString())
                }
                lastClickTime = System.currentTimeMillis()
            }else{
                Toast.makeText(requireActivity(), "Nhấn quá nhanh", Toast.LENGTH_SHORT).show();
            }
        }
    }

    override fun createPresenter(): ShbView {
        return FragmentShbPresenterImpl(this)
    }

    /**
     * Returns the host activity through requireActivity, which throws if the fragment is not
     * attached.
     */
    override fun getContext(): Context? {
        return requireActivity()
    }

    override fun showShbDialog(messageSuccess: String) {
        binding.tvInfoShbTracklead.text=messageSuccess
    }

    override fun onShbCancel() {

    }

    /**
     * Switches to the tracking panel and copies the form phone into it. Unlike onShbSaved, it does
     * not set submitted and does not start a lookup.
     */
    override fun loadShbData() {
        showNotification(0,"Hồ sơ đã được gửi thành công")
        if (binding.layoutFormTracklead.visibility==View.GONE){
            binding.layoutFormTracklead.visibility=View.VISIBLE
            binding.layoutFormSubmit.visibility=View.GONE
            binding.edtPhoneNumber2.setText(binding.edtPhoneNumber.text.toString())
        }
    }

    /**
     * notifyId is not used. An existing dialog is shown again; otherwise one is created and kept
     * in dialogWaiting.
     */
    override fun showLoading(notifyId: Int) {
        dialogWaiting?.run {
            show()
        }?:let {
            dialogWaiting = FullScreenWaitingDialog(requireContext())
            dialogWaiting!!.show()
        }
    }

    override fun hideLoading() {
        // Only hides the dialog, so the same instance can be shown again by the next showLoading.
        dialogWaiting?.hide()
    }

    override fun onDestroyView() {
        // The dialog is dismissed before super.onDestroyView so its window does not outlive the
        // fragment view.
        dialogWaiting?.dismiss()
        dialogWaiting = null
        super.onDestroyView()
    }

    override fun readArguments() {
        // loginData is read here. initView fills the form only when this value is non-null.
        loginData = AppPreferences.getInstance(requireActivity()).userInfo
        //init date picker
        startDate.set(1960, Calendar.JANUARY, 1)
    }

    override fun bindShbSpinners(
        arrayyAdpaterLoanPurpore: ArrayAdapter<String>,
        adapterProvince: ArrayAdapter<String>,
        adapterDistrict: ArrayAdapter<String>,
        officeName: String?
    ) {
        // All spinners share the single lazy listener, which tells them apart by view id.
        binding.spinnerPurposeLoan.setAdapter(arrayyAdpaterLoanPurpore)
        binding.spinnerPurposeLoan.setOnItemSelectedListener(listener)
        binding.spinnerAdrressProvince.setAdapter(adapterProvince)
        binding.spinnerAdrressProvince.setOnItemSelectedListener(listener)
        binding.spinnerAdrressDistrict.setAdapter(adapterDistrict)
        binding.spinnerAdrressDistrict.setOnItemSelectedListener(listener)
        // Twelve loan terms from 3 to 36 months, in steps of 3.
        val list3 = listOf("3 Tháng", "6 Tháng", "9 Tháng", "12 Tháng", "15 Tháng", "18 Tháng", "21 Tháng", "24 Tháng", "27 Tháng", "30 Tháng", "33 Tháng", "36 Tháng")
        binding.spinnerLengthOfLoan.setAdapter(
            ArrayAdapter<String?>(
                requireContext(),
                R.layout.item_text_frg_shb,
                list3
            )
        )
        binding.spinnerLengthOfLoan.setOnItemClickListener(listener)
        // The office name supplied by the presenter prefills the workplace field, which
        // validateInput requires.
        binding.edtCompanyAddress.setText(officeName)
    }

    /**
     * Called after a save. It marks the application as submitted, shows the tracking panel and
     * immediately starts a lookup with the form phone number.
     */
    override fun onShbSaved() {
        showNotification(0,"Hồ sơ đã được tạo")
        submitted=true
        if (binding.layoutFormTracklead.visibility==View.GONE){
            binding.layoutFormTracklead.visibility=View.VISIBLE
            binding.layoutFormSubmit.visibility=View.GONE
            binding.edtPhoneNumber2.setText(binding.edtPhoneNumber.text.toString())
            mPresenter.showShbMessage(binding.edtPhoneNumber.text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        baseActivity?.setActionBarVisible(true)
    }

    /**
     * Always returns true, so the back press is treated as handled here. From the tracking panel,
     * back returns to the form only while nothing has been submitted.
     */
    override fun onBackPressed(): Boolean {
        if (binding.layoutFormTracklead.visibility==View.VISIBLE){
            if (!submitted){
                binding.layoutFormTracklead.visibility=View.GONE
                binding.layoutFormSubmit.visibility=View.VISIBLE
            }else{
                baseActivity?.popBackStack()
            }
        }else{
            baseActivity?.popBackStack()
        }
        return true
    }

    override fun showNotification(errorCode: Int, message: String) {
        // Runs the base notification first, then also shows the message inline in tvNotiMessage.
        super<ViewBindingFragment>.showNotification(errorCode, message)
        binding.tvNotiMessage.text = message
        val hide = AnimationUtils.loadAnimation(baseActivity, R.anim.anim_hide_tv_noti_message)
        binding.tvNotiMessage.visibility = View.VISIBLE
        binding.tvNotiMessage.startAnimation(hide)
        // The listener is attached right after startAnimation, while the animation is still
        // running, so onAnimationEnd still fires. INVISIBLE keeps the view's layout space so the
        // layout does not shift.
        hide.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.tvNotiMessage.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    // Keeps only digits and reformats the amount with thousands separators
    private fun createAmountWatcher(text: EditText): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // The watcher is detached before setText because setText would otherwise call
                // afterTextChanged again and loop forever.
                text.removeTextChangedListener(this)
                try {
                    val original = s.toString()
                    val longval: String
                    // Every non-digit is removed before reformatting. For example, typing
                    // "1,234,5" gives "12345", which is then formatted with pattern "#,###" as
                    // "12,345".
                    longval = original.replace("[^0-9]".toRegex(), "")
                    text.setText(NumberUtils.formatPrice(longval, "#,###"))
                    // Moves the cursor to the end, because setText would otherwise put it at the
                    // start.
                    text.setSelection(text.text.length)
                } catch (nfe: Exception) {
                    // Any formatting error leaves the field as typed. The watcher is reattached
                    // after the try block, so it stays active either way.
                    nfe.printStackTrace()
                }
                text.addTextChangedListener(this)
            }
        }
    }

    /**
     * idView picks which field receives the chosen date. Clearing focus on both date fields lets
     * the next tap focus them again and reopen the picker.
     */
    private fun showDatePicker(idView: Int) {
        baseActivity?.hideKeyboardAndClearFocus()
        binding.edtCccdDate.clearFocus()
        binding.edtAge.clearFocus()
        val dialog = TimePickerBuilder(
            requireActivity()
        ) { c, dialogTag ->
            if (idView ==binding.edtCccdDate.id) {
                // Writes the picked date as year-month-day, for example 1990-05-20.
                binding.edtCccdDate.setText(DateUtils.formatMillisWithPattern(c.time,"yyyy-MM-dd"))
            }else if(idView ==binding.edtAge.id){
                binding.edtAge.setText(DateUtils.formatMillisWithPattern(c.time,"yyyy-MM-dd"))
            }
        }
        // The year, month and day labels are left empty, and hour, minute and second get
        // Vietnamese labels.
        dialog.setLabel("", "", "", "Giờ", "Phút", "Giây")
        dialog.setSubmitText("Chọn")
        dialog.setCancelText("Hủy")
        dialog.isCyclic(false)
        dialog.setContentTextSize(22)
        // Limits picking to the range from 1960-01-01 to when the fragment was created.
        dialog.setRangDate(startDate, endDate)
        dialog.isCenterLabel(true)
        dialog.isDialog(false)
        dialog.build().show()
    }

    private fun submitLoan() {
        // Validation runs before the throttle check, so a rejected form does not use up the 3000
        // ms window.
        if (validateInput()) {
            if (System.currentTimeMillis() - lastClickTime > TIME_SUBMIT_INTERVAL) {
                mPresenter.submitShbForm(
                    binding.edtPhoneNumber.text.toString(),
                    binding.edtFullName.text.toString(),
                    binding.edtAge.text.toString(),
                    binding.edtCccd.text.toString(),
                    binding.edtCccdDate.text.toString(),
                    binding.edtCccdAddress.text.toString(),
                    binding.edtCompanyAddress.text.toString(),
                    binding.edtAddress.text.toString(),
                    binding.edtInComeLevel.text.toString(),
                    binding.edtBankLoan.text.toString(),
                    binding.spinnerLengthOfLoan.getEditText()?.text.toString(),
                    binding.edtAvgInCome.text.toString()
                )
                // The throttle timestamp is updated only when the form is actually sent to the
                // presenter.
                lastClickTime = System.currentTimeMillis()
            }else{
                Toast.makeText(requireActivity(), "Nhấn quá nhanh", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first empty one, showing a toast and opening
     * the keyboard for text fields. If every field is filled, it then applies the amount rules.
     */
    private fun validateInput(): Boolean {
        if (binding.edtPhoneNumber.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Số điện thoại bị rỗng",Toast.LENGTH_SHORT).show()
            return false
        }else
        if (binding.edtFullName.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Tên không được bỏ trống",Toast.LENGTH_SHORT).show()
            return false
        }else if (binding.edtAge.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Chưa nhập ngày sinh",Toast.LENGTH_SHORT).show()
            return false
        }else if(binding.edtCccd.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Chưa nhập CMT/CCCD",Toast.LENGTH_SHORT).show()
            return false
        }
        else if(binding.edtCccdDate.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Chưa nhập ngày cấp CMT/CCCD",Toast.LENGTH_SHORT).show()
            return false
        }else if(binding.edtCccdAddress.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Chưa nhập nơi cấp CMT/CCCD",Toast.LENGTH_SHORT).show()
            baseActivity?.showKeyboard(binding.edtCccdAddress)
            return false
        }else if(binding.edtCompanyAddress.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Chưa nhập nơi làm việc",Toast.LENGTH_SHORT).show()
            baseActivity?.showKeyboard(binding.edtCompanyAddress)
            return false
        }
        else if (binding.spinnerAdrressProvince.getEditText()?.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Chưa chọn Tỉnh/Thành phố",Toast.LENGTH_SHORT).show()
            return false
        }else if (binding.spinnerAdrressDistrict.getEditText()?.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Chưa chọn Quận/Huyện",Toast.LENGTH_SHORT).show()
            return false
        }
        else if (binding.edtAddress.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Chưa nhập địa chỉ nơi ở",Toast.LENGTH_SHORT).show()
            baseActivity?.showKeyboard(binding.edtAddress)
            return false
        }else if (binding.edtInComeLevel.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Chưa nhập thu nhập bình quân",Toast.LENGTH_SHORT).show()
            baseActivity?.showKeyboard(binding.edtInComeLevel)
            return false
        }else if (binding.edtAvgInCome.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Chưa nhập thu nhập tháng trước",Toast.LENGTH_SHORT).show()
            baseActivity?.showKeyboard(binding.edtAvgInCome)
            return false
        }else
        if (binding.edtBankLoan.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Chưa nhập số tiền muốn vay",Toast.LENGTH_SHORT).show()
            baseActivity?.showKeyboard(binding.edtBankLoan)
            return false
        }else
        if (binding.spinnerLengthOfLoan.getEditText()?.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Chưa chọn thời hạn vay",Toast.LENGTH_SHORT).show()
            return false
        }else
        if (binding.spinnerPurposeLoan.getEditText()?.text.isNullOrEmpty()){
            Toast.makeText(requireContext(),"Chưa chọn lý do vay",Toast.LENGTH_SHORT).show()
            return false
        }else
            if ((binding.edtBankLoan.text.toString().replace(",","").replace(".","").toLong()%10000==0L) && (binding.edtAvgInCome.text.toString().replace(",","").replace(".","").toLong()%10000==0L) && (binding.edtInComeLevel.text.toString().replace(",","").replace(".","").toLong()%10000==0L)){
                // Income level must be at least 4,000,000. For example, 3,990,000 is rejected and
                // exactly 4,000,000 passes.
                if (binding.edtInComeLevel.text.toString().replace(",","").replace(".","").toLong()<4000000L){
                    Toast.makeText(requireContext(),"Thu nhập bình quân phải lớn hơn 4 triệu",Toast.LENGTH_SHORT).show()
                    baseActivity?.showKeyboard(binding.edtInComeLevel)
                    return false
                }else{
                    // Loan amount may be at most 70,000,000. That value passes, while 70,010,000
                    // is rejected.
                    if (binding.edtBankLoan.text.toString().replace(",","").replace(".","").toLong()>70000000L){
                        Toast.makeText(requireContext(),"Không được vay vượt quá 70 triệu",Toast.LENGTH_SHORT).show()
                        baseActivity?.showKeyboard(binding.edtBankLoan)
                        return false
                    }else{
                        return true
                    }
                }
            }else{
                Toast.makeText(requireContext(),"Số tiền phải là bội của 10.000",Toast.LENGTH_SHORT).show()
                return false
            }
    }
    /**
     * Created lazily on first use, so binding is read only inside callbacks. A single object
     * handles both selection and click events for every spinner.
     */
    private val listener by lazy {
        object : MaterialSpinner.OnItemSelectedListener, MaterialSpinner.OnItemClickListener {
            override fun onItemClick(parent: MaterialSpinner, view: View?, position: Int, id: Long) {}
            override fun onNothingSelected(parent: MaterialSpinner) {
                parent.clearFocus()
            }

            override fun onItemSelected(parent: MaterialSpinner, view: View?, position: Int, id: Long) {
                if (parent.id == binding.spinnerAdrressProvince.getId()) {
                    // A new province choice sends its position to the presenter and clears the
                    // district text, so a district from the old province is not submitted.
                    mPresenter.showShbStep(position)
                    binding.spinnerAdrressDistrict.getEditText()?.setText("")
                } else if (parent.id == binding.spinnerAdrressDistrict.getId()) {
                    // After a district is chosen, focus moves to the next view below, if there is
                    // one, and the position goes to the presenter.
                    val nextAllHall = parent.focusSearch(View.FOCUS_DOWN)
                    nextAllHall?.requestFocus()
                    mPresenter.showShbProgress(position)
                } else if (parent.id == binding.spinnerPurposeLoan.getId()) {
                    mPresenter.showShbError(position)
                    parent.clearFocus()
                } else if (parent.id == binding.spinnerLengthOfLoan.getId()) {
                    parent.clearFocus()
                }
            }
        }
    }
    /**
     * readArguments sets startDate to 1960-01-01. endDate is not changed in this class, so it
     * keeps the creation time.
     */
    val startDate: Calendar = Calendar.getInstance()
    val endDate: Calendar = Calendar.getInstance()
}
