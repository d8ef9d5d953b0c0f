package com.midero.driver.screen.main.pincode

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import app.binding.FragmentVerifyBinding
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.waitting.WaitingTextDialog
import com.midero.driver.network.dto.SkyBoxLoginResponse
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.KeyboardUtils
import com.midero.driver.utils.setOnClickLiftImageListener

/**
 * OTP entry for the third-party taxi meter (page_type SKYSOFT), opened by MainActivity.showOtpInput
 * when the selected vehicle is not yet paired. Six digits go to the presenter (login_taxi_meter
 * with the vehicle's plate); on success the target fragment gets request code 140 with
 * RESULT_OK and this screen closes.
 */
class PinCodeFragment :
    ViewBindingFragment<PinCodeView, MainActivity, FragmentVerifyBinding>(FragmentVerifyBinding::inflate),
    PinCodePresenter,
    TextWatcher {
    var waitingDialog: WaitingTextDialog? = null

    override fun createPresenter(): PinCodeView = PincodePresenter(this)

    override fun setupListeners() {
        arguments?.getString("title")?.let { binding.tvTitleFrg.text = it }
        // No timer and no resend for the meter's OTP.
        binding.layoutTimer.visibility = View.GONE
        binding.btnResendVerify.visibility = View.GONE
        // The meter's OTP has six digits (the layout's PinView defaults to four).
        binding.pinCodeView.itemCount = 6
        binding.pinCodeView.addTextChangedListener(this)
        binding.imvBack.setOnClickLiftImageListener {
            baseActivity?.popBackStack()
        }
        binding.btnResetPinCode.setOnClickLiftImageListener {
            binding.pinCodeView.setText("")
            KeyboardUtils.showKeyboard(binding.pinCodeView, requireActivity())
            binding.btnResetPinCode.visibility = View.GONE
        }
    }

    override fun afterTextChanged(s: Editable) {
        if (s.length == 6) {
            KeyboardUtils.hideKeyboard(binding.pinCodeView, requireActivity())
            if (waitingDialog == null)
                waitingDialog = WaitingTextDialog(requireContext(), getString(R.string.please_wait_a_moment))
            waitingDialog?.show()
            mPresenter.showPinCodeSent(s.toString())
        } else if (binding.tvTitleMsg.currentTextColor == Color.parseColor("#D32845")) {
            binding.tvTitleMsg.setText(getString(R.string.text_plesas_input_verifycode))
            binding.tvTitleMsg.setTextColor(Color.parseColor("#000000"))
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun dismissWaitingDialog() {
        waitingDialog?.cancel()
    }

    /** A refused OTP: the server's message in red, and the reset button. */
    override fun verifyPinCode(response: String?) {
        binding.tvTitleMsg.text = response
        binding.tvTitleMsg.setTextColor(Color.parseColor("#D32845"))
        binding.btnResetPinCode.visibility = View.VISIBLE
    }

    override fun handlePinCodeResult(response: SkyBoxLoginResponse?) {
        val data = Intent()
        data.putExtra("driver_id", response?.driverId)
        data.putExtra("skybox_vehicle_id", response?.skyboxVehicleId)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
        baseActivity?.popBackStack()
    }

    override fun onServerError(errorCode: Int, message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun showSessionExpired() {
        baseActivity?.showSessionExpired()
    }

    override fun showSessionEnded() {
        baseActivity?.showSessionEnded()
    }

    override fun showNetworkErrorDialog() {
        baseActivity?.showNetworkErrorDialog()
    }

    override fun onDestroyView() {
        waitingDialog?.cancel()
        super.onDestroyView()
    }
}
