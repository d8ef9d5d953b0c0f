/*
 * Shows one booking's electronic contract as read-only text. initViews reads the BOOKING_ID
 * argument and asks ElectronicContractPresenter for it. The presenter answers through
 * onContractLoaded with the response, through hideProgress to end the loading shown here, or
 * through showError or showNetworkError. Each text view falls back to an empty string when a field
 * or its parent object is missing, and the waypoints become a list of address rows. The presenter
 * is released in onDestroyView.
 */
package com.midero.driver.screen.main.electroniccontract

import android.content.Context
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ElectronicContractBinding
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.network.dto.EContractResponse
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.electroniccontract.adapter.AddressListAdapter

/**
 * The trip's electronic contract (API getEContract of the BOOKING_ID argument): company, driver,
 * vehicle, customer, places and estimates.
 */
class ElectronicContractFragment :
    ViewBindingFragment<ContractView, MainActivity, ElectronicContractBinding>(ElectronicContractBinding::inflate),
    ContractPresenter {

    override fun createPresenter(): ContractView = ElectronicContractPresenter(this)

    override fun initViews() {
        binding.imvBack.setOnClickListener { baseActivity?.popBackStack() }
        // With no booking id the method returns before showLoading, so no loading indicator is
        // left on screen and no request is made.
        val bookingId = arguments?.getString(BOOKING_ID) ?: return
        showLoading()
        mPresenter.showContract(bookingId)
    }

    override fun onContractLoaded(response: EContractResponse?) {
        // A reply that arrives after the view is gone is dropped here, since every line below
        // writes to the binding.
        if (response == null || !isViewCreated2) return
        binding.tvEContractName.text = response.office?.eContractName ?: ""
        binding.tvIdElectronicContract.text = response.bookingId ?: ""
        binding.tvDateElectronicContract.text = response.startTime ?: ""
        // The office's companyName is preferred; office.name is used only when companyName is
        // null.
        binding.tvNameCompany.text = response.office?.companyName ?: response.office?.name ?: ""
        binding.tvAddressCompany.text = response.office?.address ?: ""
        binding.tvCodeCompany.text = response.office?.taxNumber ?: ""
        binding.tvPhoneCompany.text = response.office?.telephone ?: ""
        binding.tvDriverName.text = response.driver?.fullName ?: ""
        binding.tvDriverPhoneNumber.text = response.driver?.phoneNumber ?: ""
        binding.tvLicensePlate.text = response.vehicle?.licensePlate ?: ""
        binding.tvSeat.text = response.vehicle?.seatNumber?.toString() ?: ""
        binding.tvCustomerName.text = response.customer?.fullName ?: ""
        binding.tvCustomerPhoneNumber.text = response.customer?.phoneNumber ?: ""
        // The total goes through toLong before display, so any fractional part is dropped and no
        // grouping is added.
        binding.tvBalanceEstimate.text = response.totalPrice?.toLong()?.toString() ?: ""
        binding.tvDistanceEstimate.text = response.distance?.toString() ?: ""
        binding.tvTimeEstimate.text = response.time?.toString() ?: ""
        val places = ArrayList<String>()
        // A null waypoint adds an empty string instead of being skipped, so the rows keep the
        // order and count of the waypoints.
        response.waypoints?.forEach { places.add(it?.geocode ?: "") }
        binding.recyclerPlace.layoutManager = LinearLayoutManager(context)
        binding.recyclerPlace.adapter = AddressListAdapter(places, requireContext())
    }

    override fun hideProgress() {
        hideLoading()
    }

    override fun showError(errorCode: Int, message: String) {
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    override fun showNetworkError() {
        baseActivity?.showNetworkErrorDialog()
    }

    override fun getContext(): Context? = super.getContext()

    override fun onDestroyView() {
        // The presenter is released while the binding still exists, before super.onDestroyView.
        mPresenter.onDestroy()
        super.onDestroyView()
    }

    companion object {
        const val BOOKING_ID = "BOOKING_ID"
    }
}
