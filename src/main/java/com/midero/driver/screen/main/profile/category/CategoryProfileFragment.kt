/*
 * Shows the driver's profile categories in a swipe-refreshable list and opens an edit screen for a
 * tapped row. Loading is driven by the presenter: setupView, a swipe and a returning edit screen
 * all call showCategoryEmpty, which later calls back into showLoading, hideLoading, loadCategory
 * or showError here. While this screen is resumed, the host activity's action bar is hidden and
 * its drawer locked; onPause restores both. The edit screen is started with this fragment as its
 * target under request code 136, and a result with that code triggers a reload.
 */
package com.midero.driver.screen.main.profile.category

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.CategoryProfileFragmentBinding
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.network.dto.CategoryProfile.FilesEntity
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.profile.update.UpdateProfileFragment
import com.midero.driver.utils.RecyclerItemClickListener
import com.midero.driver.utils.toast.ToastUtils

class CategoryProfileFragment : ViewBindingFragment<CategoryProfileView, MainActivity, CategoryProfileFragmentBinding>(CategoryProfileFragmentBinding::inflate), CategoryProfilePresenter2, SwipeRefreshLayout.OnRefreshListener {
    private var itemClickListener: RecyclerItemClickListener? = null

    override fun onInitialize() {}
    override fun setupView(savedInstanceState: Bundle?) {
        mPresenter.showCategoryEmpty()
        baseActivity!!.setActionBarVisible(false)
        baseActivity!!.setDrawerLocked(true)
        binding.swipeRefreshCategoryProfile.setOnRefreshListener(this)
        binding.btnBackFrgCategoryProfile.setOnClickListener { navigateBack() }
    }

    fun navigateBack() {
        baseActivity!!.popBackStack()
    }

    override fun createPresenter(): CategoryProfileView {
        return CategoryProfilePresenter(this)
    }

    override fun onRefresh() {
        mPresenter.showCategoryEmpty()
    }

    override fun loadCategory(categoryProflieAdapter: CategoryProfileAdapter) {
        val verticalLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvCategoryProfile.setLayoutManager(verticalLayoutManager)
        binding.rvCategoryProfile.setAdapter(categoryProflieAdapter)
        // Each load installs a new adapter, so the previous touch listener is removed first;
        // otherwise every refresh would add another listener and one tap would fire several times.
        itemClickListener?.let { binding.rvCategoryProfile.removeOnItemTouchListener(it) }
        // The tapped position is passed to the presenter, which looks up the row in the adapter it
        // built and calls showCategoryFile.
        itemClickListener = RecyclerItemClickListener(context) { view, position -> mPresenter.showCategoryCount(position) }
        binding.rvCategoryProfile.addOnItemTouchListener(itemClickListener!!)
    }

    override fun getViewContext(): Context? {
        return context
    }

    override fun showLoading(notifyId: Int) {
        binding.layoutWaittingCategoryProfile.setVisibility(View.VISIBLE)
        binding.layoutCategoryProfile.setVisibility(View.INVISIBLE)
    }

    override fun hideLoading() {
        // The swipe spinner is stopped here as well, since a refresh also ends through this
        // method.
        binding.swipeRefreshCategoryProfile.setRefreshing(false)
        binding.layoutWaittingCategoryProfile.setVisibility(View.GONE)
        binding.layoutCategoryProfile.setVisibility(View.VISIBLE)
    }

    override fun showCategoryFile(itemByPosition: FilesEntity) {
        val updateProfileFragment: Fragment = UpdateProfileFragment()
        val bundle = Bundle()
        // The tapped item is passed as a Parcelable under UpdateProfileFragment.bundleKey.
        bundle.putParcelable(UpdateProfileFragment.bundleKey, itemByPosition)
        updateProfileFragment.setArguments(bundle)
        updateProfileFragment.setTargetFragment(this, 136)
        baseActivity?.addFragment(updateProfileFragment, true)
    }

    override fun showError(errorCode: Int, message: String) {

        when (errorCode) {
            // Codes 140 and 201 end the session through forceLogout; every other code, 999
            // included, shows the message as a toast, and only while the fragment still has a
            // context.
            140, 201 -> baseActivity!!.forceLogout(null)
            999 -> if (context != null) ToastUtils.makeToast(requireActivity(), message, 0, true).show()
            else -> if (context != null) ToastUtils.makeToast(requireActivity(), message, 0, true).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 136) {
            mPresenter.showCategoryEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        baseActivity!!.setActionBarVisible(false)
        baseActivity!!.setDrawerLocked(true)
    }

    override fun onPause() {
        baseActivity!!.setActionBarVisible(true)
        baseActivity!!.setDrawerLocked(false)
        super.onPause()
    }
}
