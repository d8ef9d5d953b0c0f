/*
 * Shows the driver's service configuration list, passes switch changes from it to the presenter,
 * and reports the results back to the driver. On setup it hides the action bar and asks the
 * presenter for the current vehicle's services. The presenter answers through loadServices, which
 * builds a fresh adapter, or through selectService, which updates the existing one. Each toggle
 * goes to the presenter, and its outcome arrives in handleServiceResult as a toast on failure or a
 * coloured banner on success. The action bar hidden in setupView is shown again in onDestroyView.
 */
package com.midero.driver.screen.main.servicemanagement

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseActivity
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.FragmentServiceManagementBinding
import com.midero.driver.network.dto.ServiceConfigList
import com.midero.driver.network.dto.ServiceConfigList.ChildServiceItem
import com.midero.driver.network.dto.ServiceConfigList.DriverServiceConfigItem
import com.midero.driver.screen.main.MainActivity

class ServiceManagementFragment :
    ViewBindingFragment<ServiceManagementView, MainActivity, FragmentServiceManagementBinding>(
        FragmentServiceManagementBinding::inflate
    ),
    ServiceManagementPresenter {

    /**
     * Null until loadServices receives a non-empty list, so selectService has no effect before
     * then.
     */
    var adapterServices: ServiceListAdapter? = null

    override fun createPresenter(): ServiceManagementView {
        return ServicePresenter(this)
    }

    override fun onHidden() {
    }

    override fun setupView(savedInstanceState: Bundle?) {
        baseActivity?.setActionBarVisible(false)
        // Loading starts from the vehicle held in MainObj, and the list arrives later through
        // loadServices.
        mPresenter.showServiceError(MainObj.vehicle.vehicleId)
        binding.imvBack.setOnClickListener { onBackClick(it) }
    }

    override fun loadServices(ls: ServiceConfigList?, _msg: String?) {
        // A null list and an empty list both lead to the empty state, and any earlier adapter is
        // left as it was.
        if (ls == null || ls.isEmpty()) {
            showEmptyState(_msg)
            return
        }

        // Makes the list visible again and hides the empty state, since an earlier empty result
        // may have shown it.
        binding.rcvListService.visibility = View.VISIBLE
        binding.layoutEmptyService.visibility = View.GONE

        // A new adapter replaces the old one on every non-empty load; later in-place changes go
        // through selectService instead.
        adapterServices = ServiceListAdapter(ls, object : ServiceManagementCallback {
            // Fires for a parent item with an optional child item, and all three values go
            // unchanged to the presenter.
            override fun onServiceChanged(
                itemParent: DriverServiceConfigItem,
                childItem: ChildServiceItem?,
                checked: Boolean
            ) {
                mPresenter.showServiceChanged(itemParent, childItem, checked)
            }

            override fun changeService(item: DriverServiceConfigItem, checked: Boolean) {
                mPresenter.showServiceUpdate(item, checked)
            }
        })

        binding.rcvListService.adapter = adapterServices
        binding.rcvListService.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun handleServiceResult(
        result: Boolean,
        item: DriverServiceConfigItem,
        checked: Boolean,
        msg: String?
    ) {
        // On failure only a toast appears, with the presenter's message or a fixed fallback text,
        // and no banner is shown.
        if (!result) {
            Toast.makeText(requireContext(), msg ?: "Không thành công", Toast.LENGTH_SHORT).show()
            return
        }

        // On success the banner colour follows checked, green when turned on and red when turned
        // off, and a null message falls back to the matching string resource.
        if (checked) {
            showStatus(msg ?: getString(R.string.turn_on_auto_accept), true)
        } else {
            showStatus(msg ?: getString(R.string.turn_off_auto_accept), false)
        }
    }

    override fun selectService(ls: ServiceConfigList) {
        // Does nothing when no adapter has been built yet.
        adapterServices?.updateList(ls)
    }

    private fun onBackClick(view: View) {
        (baseActivity as? BaseActivity<*, *>)?.popBackStack()
    }

    private fun showEmptyState(message: String?) {
        binding.rcvListService.visibility = View.GONE
        binding.layoutEmptyService.visibility = View.VISIBLE
    }

    // Shows a green or red status banner that hides itself when the animation ends
    private fun showStatus(msg: String?, state: Boolean) {
        // A new animation is loaded on every call, and the listener below is attached to that
        // instance.
        val anim = AnimationUtils.loadAnimation(
            requireContext(), R.anim.anim_show_status_service_management
        )

        val color = if (state) {
            ContextCompat.getColor(requireContext(), R.color.Green)
        } else {
            ContextCompat.getColor(requireContext(), R.color.red)
        }
        binding.tvStatus.setBackgroundColor(color)

        val statusView = binding.tvStatus
        statusView.text = msg
        statusView.visibility = View.VISIBLE
        statusView.startAnimation(anim)

        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Hides the banner once the animation finishes, so each status shows only for the
                // animation's length.
                statusView.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    override fun onDestroyView() {
        // Undoes the hiding done in setupView before the view is torn down.
        baseActivity?.setActionBarVisible(true)
        super.onDestroyView()
    }

    override fun getContext(): Context? {
        return super.getContext()
    }
}
