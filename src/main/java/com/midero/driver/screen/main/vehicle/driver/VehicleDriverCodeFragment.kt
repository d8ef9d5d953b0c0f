/*
 * Screen where the driver types a vehicle code, acting as the view for DriverCodePresenterImpl,
 * which createPresenter builds. The check button or the keyboard's Done action submits the code to
 * the presenter's showDriverName. The presenter then calls back into showLoading, hideLoading,
 * bindAdapter, selectDriver, showError and loadDrivers. While loading, the check button is
 * disabled and the list and no-vehicle text are hidden. Once a vehicle is chosen, loadDrivers
 * returns to VehicleFragment in the back stack or, if that fails, resets to HomeFragment.
 */
package com.midero.driver.screen.main.vehicle.driver

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DriverCodeFragmentBinding
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.waitting.FullScreenWaitingDialog
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.home.HomeFragment
import com.midero.driver.screen.main.vehicle.VehicleFragment
import com.midero.driver.screen.main.vehicle.adapter.VehicleAdapter
import com.midero.driver.utils.toast.ToastUtils

class VehicleDriverCodeFragment: ViewBindingFragment<DriverView, MainActivity, DriverCodeFragmentBinding>(
    DriverCodeFragmentBinding::inflate), DriverPresenter{
    /**
     * Created inside showLoading and checked with isInitialized in both loading methods, so
     * hideLoading before any showLoading does not throw.
     */
    lateinit var dialogWaiting: FullScreenWaitingDialog
    override fun initView(savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener {
            baseActivity?.popBackStack()
        }
        binding.btnCheckDriverCode.setOnClickListener {
            submitDriverCode()
        }
        // Done submits like the button; returning true consumes the action, false leaves other
        // actions to default handling.
        binding.edtDriverCode.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitDriverCode()
                true // Đã xử lý sự kiện này
            } else {
                false // Không làm gì
            }
        }
    }

    override fun showLoading(notifyId: Int) {
        binding.apply {
            tvNoVehicle.visibility = View.GONE
            btnCheckDriverCode.isEnabled = false
        }
        // The dialog is built once here and the same instance is reused by later calls and by
        // hideLoading.
        if (!::dialogWaiting.isInitialized) {
            dialogWaiting = FullScreenWaitingDialog(requireContext())
        } else {
            dialogWaiting.show()
        }
        binding.rvVehicle.visibility = View.GONE

    }

    override fun initData() {
    }

    override fun createPresenter(): DriverView {
        return DriverCodePresenterImpl(this)
    }

    /**
     * The keyboard is hidden first; an empty field never reaches the presenter, but
     * whitespace-only text is not empty for TextUtils.isEmpty and is sent.
     */
    fun submitDriverCode() {
        baseActivity?.hideKeyboardAndClearFocus()
        if (!TextUtils.isEmpty(binding.edtDriverCode.text.toString())) {
            mPresenter.showDriverName(binding.edtDriverCode.text.toString())
        } else {
            binding.tvNoVehicle.visibility = View.VISIBLE
            Toast.makeText(context, getString(R.string.driver_code_null), Toast.LENGTH_SHORT).show()

        }
    }


    /**
     * Null while the fragment is detached; the presenter casts this result to Context.
     */
    override fun getViewContext(): Context? {
        return context
    }

    /**
     * The base handling runs first, then the message is shown as a toast.
     */
    override fun showError(errorCode: Int, message: String) {
        super<ViewBindingFragment>.showError(errorCode, message)
        if (errorCode == 999) {
            ToastUtils.makeText(requireContext(), message, Toast.LENGTH_SHORT, true).show()
        } else {
            ToastUtils.makeText(requireContext(), message, Toast.LENGTH_SHORT, true).show()
        }
    }

    /**
     * popBackStackByName returning false means no VehicleFragment entry could be popped, so
     * HomeFragment replaces the screen and the back stack is cleared.
     */
    override fun loadDrivers() {
        baseActivity?.showBtnReady(true)
        baseActivity?.updateVehicleInfo()
        hideLoading()
        if (baseActivity != null) {
            if (!baseActivity!!.popBackStackByName(VehicleFragment::class.java.simpleName)) {
                baseActivity?.replaceFragment(HomeFragment(), false)
                baseActivity?.clearBackStack()
            }
        }
    }

    /**
     * Every presenter path ends here, including loadDrivers; the list is made visible again even
     * when no adapter was bound.
     */
    override fun hideLoading() {
        binding.apply {
            btnCheckDriverCode.isEnabled = true
        }
        if (::dialogWaiting.isInitialized) {
            dialogWaiting.cancel()
        }
        binding.rvVehicle.visibility = View.VISIBLE
    }

    /**
     * Each call sets a new layout manager and adapter, replacing any earlier result;
     * setHasFixedSize lets RecyclerView skip layout changes its size doesn't need.
     */
    override fun bindAdapter(vehicleAdapter: VehicleAdapter) {
        binding.rvVehicle.visibility = View.VISIBLE
        binding.rvVehicle.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvVehicle.setHasFixedSize(true)
        binding.rvVehicle.adapter = vehicleAdapter
    }

    override fun selectDriver() {
        binding.tvNoVehicle.visibility = View.VISIBLE
        binding.rvVehicle.visibility = View.GONE
    }
}
