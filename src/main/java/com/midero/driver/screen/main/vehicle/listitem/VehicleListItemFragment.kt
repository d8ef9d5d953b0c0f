/*
 * A reusable attribute picker whose current list, and the meaning of a row tap, depend on the step
 * field. Each tap in onItemClick either moves to the next step or ends the pick. Moving on sets a
 * new title and adapter and asks the presenter for the next list. Lists come back through the view
 * callbacks: appendVehicles adds to brands, showVehicleList replaces models, and showOwnedVehicles
 * replaces colors. A final pick goes through finishWith.
 */
package com.midero.driver.screen.main.vehicle.listitem

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentAttributeVehicleBinding
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.network.dto.CodedList
import com.midero.driver.network.dto.NamedList
import com.midero.driver.network.dto.VehicleType
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.RecyclerItemClickListener
import com.midero.driver.utils.toast.ToastUtils

/**
 * A vehicle attribute to pick for the add-vehicle form. TYPE_BRAND walks type → brand → model and
 * returns the model (named "<brand> <model>"); TYPE_COLOR returns a colour. The pick goes back to
 * the target fragment's onActivityResult (request code = the type) and this screen closes.
 */
class VehicleListItemFragment : ViewBindingFragment<VehicleItemView, MainActivity, FragmentAttributeVehicleBinding>(FragmentAttributeVehicleBinding::inflate),
    VehicleListPresenter {

    /**
     * Only TYPE_COLOR changes behaviour in initView; any other value, including a missing one,
     * takes the type → brand → model path.
     */
    private var type = TYPE_BRAND
    /**
     * Tells onItemClick which list the tapped position indexes. It starts at STEP_TYPE, initView
     * switches it to STEP_COLOR for colour picks, and each tap before the last one advances it.
     */
    private var step = STEP_TYPE
    /**
     * Shown at once, with no request; the tapped entry's id (1 or 2) is what the brand request
     * receives.
     */
    private val types = arrayListOf(VehicleType(1, "Ô tô"), VehicleType(2, "Xe máy"))
    /**
     * A val that is cleared and refilled in place. appendVehicles only refreshes the current
     * adapter, so this list must stay the same object.
     */
    private val brands = ArrayList<NamedList.NamedItem>()
    private var models = ArrayList<NamedList.NamedItem>()
    private var colors = ArrayList<CodedList.CodedItem>()
    /**
     * Kept from the brand tap so the model pick can be named, e.g. "Toyota" + " " + "Vios" →
     * "Toyota Vios".
     */
    private var brandName = ""

    override fun createPresenter(): VehicleItemView = VehicleListItemPresenter(this)

    override fun readArguments() {
        // A null bundle falls back to TYPE_BRAND. A bundle without the key gives getInt's 0, which
        // initView also treats as the brand path.
        type = arguments?.getInt(KEY_TYPE) ?: TYPE_BRAND
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnBack.setOnClickListener { baseActivity?.popBackStack() }
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Rows get no click listeners of their own. A tap reaches onItemClick through this touch
        // listener, so the position is whichever row of the current adapter lies under the touch.
        binding.recyclerView.addOnItemTouchListener(RecyclerItemClickListener(context) { _, position -> onItemClick(position) })
        if (type == TYPE_COLOR) {
            step = STEP_COLOR
            binding.tvTitle.text = getString(R.string.title_frg_choice_color_vehicle)
            mPresenter.onDeleteDone()
        } else {
            binding.tvTitle.text = getString(R.string.title_frg_choice_type_vehicle)
            // The brand path starts on the type step.
            binding.recyclerView.adapter = CategoryListAdapter(types)
        }
    }

    private fun onItemClick(position: Int) {
        when (step) {
            STEP_TYPE -> {
                step = STEP_BRAND
                // Emptied before the new request, because appendVehicles only adds to this list.
                brands.clear()
                binding.tvTitle.text = getString(R.string.brand_vehicle)
                binding.recyclerView.adapter = BrandListAdapter(brands)
                mPresenter.setItemPosition(types[position].id)
            }
            STEP_BRAND -> {
                step = STEP_MODEL
                brandName = brands[position].name
                binding.tvTitle.text = getString(R.string.title_frg_choice_model_vehicle)
                // Until showVehicleList replaces it, this shows the models held from before: none
                // on the first brand.
                binding.recyclerView.adapter = BrandListAdapter(models)
                mPresenter.setItemStatus(brands[position].id)
            }
            STEP_MODEL -> finishWith(models[position].id, brandName + " " + models[position].name)
            STEP_COLOR -> finishWith(colors[position].id, colors[position].name)
        }
    }

    private fun finishWith(id: Int, name: String) {
        val data = Intent().putExtra(KEY_ID, id).putExtra(KEY_NAME, name)
        // With no target fragment, nothing is delivered but the screen still closes. The id and
        // name travel as KEY_ID and KEY_NAME with RESULT_OK.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
        baseActivity?.popBackStack()
    }

    override fun showOwnedVehicles(vehicles: ArrayList<CodedList.CodedItem>) {
        colors = vehicles
        // Unlike the other two callbacks, this sets no text on tvNoList, so an empty colour list
        // shows whatever text it already has.
        binding.tvNoList.visibility = if (vehicles.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.adapter = ColorListAdapter(colors)
    }

    override fun showVehicleList(vehicles: ArrayList<NamedList.NamedItem>) {
        models = vehicles
        binding.tvNoList.text = getString(R.string.no_list_model_vehicle)
        binding.tvNoList.visibility = if (vehicles.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter is built rather than refreshing the brand-step adapter, which was made
        // over the earlier models list.
        binding.recyclerView.adapter = BrandListAdapter(models)
    }

    override fun appendVehicles(vehicles: ArrayList<NamedList.NamedItem>) {
        brands.addAll(vehicles)
        binding.tvNoList.text = getString(R.string.no_list_brand_vehicle)
        // The empty state checks every brand gathered so far, not just this batch.
        binding.tvNoList.visibility = if (brands.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * The state argument is ignored; every call shows the same overlay.
     */
    override fun showLoading(state: Int) {
        binding.layoutWaiting.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.layoutWaiting.visibility = View.GONE
    }

    override fun showError(errorCode: Int, message: String) {
        context?.let { ToastUtils.makeErrorText(it, message, Toast.LENGTH_SHORT, true).show() }
    }

    companion object {
        const val TYPE_BRAND = 1
        const val TYPE_COLOR = 2
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_ID = "KEY_ID"
        const val KEY_NAME = "KEY_NAME"
        private const val STEP_TYPE = 0
        private const val STEP_BRAND = 1
        private const val STEP_MODEL = 2
        private const val STEP_COLOR = 3

        /**
         * The type is carried in the arguments so that readArguments can read it back when the
         * fragment is recreated.
         */
        fun newInstance(type: Int): VehicleListItemFragment {
            val fragment = VehicleListItemFragment()
            fragment.arguments = Bundle().apply { putInt(KEY_TYPE, type) }
            return fragment
        }
    }
}
