package com.midero.driver.screen.main.vehicle

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SelectVehicleBinding
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.model.bindview.VehicleBindView
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.vehicle.adapter.VehicleAdapter
import com.midero.driver.screen.main.vehicle.add.VehicleAddFragment
import com.midero.driver.screen.main.vehicle.driver.VehicleDriverCodeFragment
import com.midero.driver.utils.toast.ToastUtils

/**
 * The driver's vehicles (Room, or the server when the stored list is empty or stale). Choosing one
 * makes it current; MainActivity then shows it in the toolbar with the ready switch, and the
 * screen goes back (or to home when it was the first screen).
 */
class VehicleFragment : ViewBindingFragment<VehicleView, MainActivity, SelectVehicleBinding>(SelectVehicleBinding::inflate),
    VehiclePresenter {

    override fun createPresenter(): VehicleView = VehicleMangerPresenterImpl(this)

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnBackFrgVehicleManager.setOnClickListener { baseActivity?.popBackStack() }
        binding.tvAddVehicle.setOnClickListener { baseActivity?.addFragment(VehicleAddFragment(), true) }
        binding.btnEnterTheDriverCode.setOnClickListener { baseActivity?.addFragment(VehicleDriverCodeFragment(), true) }
        mPresenter.createAdapterVehicle()
    }

    /** Back from adding a vehicle or looking one up: the list is fetched again from the server. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isViewCreated2) mPresenter.getListVehicle()
    }

    override fun bindAdapter(adapter: VehicleAdapter) {
        binding.rvVehicleManager.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvVehicleManager.adapter = adapter
        binding.tvNoVehicle.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    /** The chosen vehicle is current (MainObj): the host shows it, then this screen leaves. */
    override fun loadVehicles() {
        val activity = baseActivity ?: return
        activity.updateVehicleInfo()
        if (!activity.popBackStackByName(VehicleFragment::class.java.simpleName)) {
            activity.showHomeScreen()
        }
    }

    /** A vehicle's info: its files, on the add-vehicle screen. */
    override fun bindVehicle(vehicle: VehicleBindView) {
        baseActivity?.addFragment(VehicleAddFragment.newInstance(vehicle.id), true)
    }

    override fun showLoading(state: Int) {
        binding.layoutWaiting.root.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.layoutWaiting.root.visibility = View.GONE
    }

    override fun showError(errorCode: Int, message: String) {
        context?.let { ToastUtils.makeErrorText(it, message, Toast.LENGTH_SHORT, true).show() }
    }

    override fun onDestroyView() {
        mPresenter.onViewDetached()
        super.onDestroyView()
    }
}
