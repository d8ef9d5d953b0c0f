/*
 * Confirmation screen for a rental. It asks its presenter for the rental info and shows the plate,
 * colour and type, and it lets the user go back or open the capture screen with the typed note.
 * initView locks the drawer and sets the click handlers. initViews starts the presenter request,
 * whose result comes back through showConfirmDetail.
 */
package com.midero.driver.screen.hiretalent.confirm

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.ConfirmVehicleBinding
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.model.`object`.RentalInfo
import com.midero.driver.screen.hiretalent.capture.CaptureFragment
import com.midero.driver.screen.main.MainActivity

class VehicleConfirmFragment :
    ViewBindingFragment<HireTalentConfirmView, MainActivity, ConfirmVehicleBinding>(ConfirmVehicleBinding::inflate),
    HireTalentConfirmPresenterView,
    BaseView3 {
    override fun initView(savedInstanceState: Bundle?) {
        setToolbarVisible()
        setupClicks()
    }

    private fun setToolbarVisible() {
        baseActivity?.setDrawerLocked(true)
    }

    private fun setupClicks() {
        binding.imvBack.setOnClickListener {
            onCancelClicked(
                it
            )
        }

        binding.btnCapture.setOnClickListener {
            onNoteClicked(
                it
            )
        }

        // A tap anywhere on the main layout hides the keyboard and clears focus; nothing else
        // happens.
        binding.layoutMain.setOnClickListener {
            onConfirmClicked(
                it
            )
        }
    }

    private fun onCancelClicked(view: View?) {
        baseActivity?.popBackStack()
    }

    private fun onNoteClicked(view: View?) {
        // The typed note is passed as the "note" argument together with isAfter set to false; the
        // same false is also given to the CaptureFragment constructor.
        val fragment = CaptureFragment(false)
        val args = Bundle()
        args.putBoolean("isAfter", false)
        args.putString("note", binding.edtNote.text.toString())
        fragment.arguments = args
        baseActivity?.addFragment(fragment, true)
    }

    private fun onConfirmClicked(view: View?) {
        baseActivity?.hideKeyboardAndClearFocus()
    }

    override fun showConfirmDetail(rentalInfoResponse: RentalInfo) {
        binding.tvLicensePlate.text = rentalInfoResponse.licensePlate
        binding.tvColorVehicle.text = rentalInfoResponse.vehicleColor
        binding.tvRangeVehicle.text = rentalInfoResponse.vehicleType
    }

    override fun initViews() {
        mPresenter.onConfirmed()
    }

    override fun shouldKeepState(): Boolean {
        return false
    }

    override fun createPresenter(): HireTalentConfirmView {
        return ConfirmPresenterImpl(this)
    }

    override fun getViewContext(): Context? {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // never returns null.
        return requireContext()
    }
}
