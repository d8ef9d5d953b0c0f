package com.midero.driver.screen.main.linkvnpay

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.FragmentLinkVnpayBinding
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.confirm.DialogConfirmWithIcon
import com.midero.driver.network.dto.DriverInfo
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.start.verify.VerifyFragment

/**
 * Links a VNPAY e-wallet (drawer navLinkVnpay). On open it asks for the linked account: an
 * account number shows it, none shows the form (name, phone, ID number). The link request answers
 * code "00" when an OTP was sent, and VerifyFragment takes the OTP.
 */
class LinkVnpayFragment : ViewBindingFragment<LinkVnPayView, MainActivity, FragmentLinkVnpayBinding>(
    FragmentLinkVnpayBinding::inflate), LinkVnPayPresenter {

    override fun createPresenter(): LinkVnPayView {
        return LinkVnPayPresenterImpl(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.imvBack.setOnClickListener { baseActivity?.popBackStack() }
        binding.tvTitleFrg.setText(R.string.title_link_to_VNPay)
        binding.btnLinkAccount.setOnClickListener { onLinkButtonClick() }
        mPresenter.onLinkClicked()
    }

    private fun onLinkButtonClick() {
        val name = binding.edtFullName.text.toString().trim()
        val phone = binding.edtPhoneNumber.text.toString().trim()
        val idNumber = binding.edtIndentify.text.toString().trim()
        if (name.isEmpty() || phone.isEmpty() || idNumber.isEmpty()) {
            Toast.makeText(context, "Vui lòng nhập đủ thông tin", Toast.LENGTH_SHORT).show()
            return
        }
        mPresenter.openPaymentLink(name, phone, idNumber)
    }

    /**
     * Not linked yet: the form, filled with what the server knows.
     */
    override fun handleLinkResponse(response: DriverInfo) {
        binding.tvTitleInfo.setText(R.string.info_link_vnpay)
        response.name?.let { binding.edtFullName.setText(it) }
        response.phone?.let { binding.edtPhoneNumber.setText(it) }
        response.driverId?.let { binding.edtIndentify.setText(it) }
        binding.btnLinkAccount.visibility = View.VISIBLE
    }

    /**
     * Already linked: the account number is shown and the form is closed.
     */
    override fun onLinkFailed(error: String) {
        binding.tvTitleInfo.text = getString(R.string.content_dialog_vnpay_linked) + ": " + error
        binding.layoutContentInfo.visibility = View.GONE
        binding.btnLinkAccount.visibility = View.GONE
    }

    /**
     * The OTP was sent: VerifyFragment takes it.
     */
    override fun loadLinkStatus() {
        baseActivity?.addFragment(VerifyFragment(), true)
    }

    override fun showLinkInfo(accountNumber: String?, accountName: String?) {
        DialogConfirmWithIcon(
            requireContext(),
            iconResId = R.drawable.ic_ontrip_cancel,
            titleText = getString(R.string.title_vnpay_linked_fail),
            message = "$accountName (mã lỗi $accountNumber)",
            leftButtonText = getString(R.string.text_accept),
        ).show()
    }

    override fun showError(errorCode: Int, message: String) {
        super<ViewBindingFragment>.showError(errorCode, message)
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun getViewContext(): Context? {
        return context
    }
}
