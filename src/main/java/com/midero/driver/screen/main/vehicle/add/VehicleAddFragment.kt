/*
 * Handles two jobs in one screen: a form for a new vehicle and the file list for a vehicle.
 * Picking a brand/model or a colour opens VehicleListItemFragment with this fragment as target,
 * and the result fills modelId or colorId. The presenter gets the values from submit and replies
 * through saveVehicle with a file adapter. A tapped file row goes to the presenter, and
 * addVehicleFile opens the upload form. When the screen is shown again, the files are reloaded for
 * vehicleId.
 */
package com.midero.driver.screen.main.vehicle.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentAddNewVehicleBinding
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.network.dto.ObjVehicleInfo
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.vehicle.listitem.VehicleListItemFragment
import com.midero.driver.screen.main.vehicle.upload.UploadVehicleRegisationFragment
import com.midero.driver.utils.RecyclerItemClickListener
import com.midero.driver.utils.toast.ToastUtils

/**
 * The new-vehicle form (brand and model, colour, plate, year → addVehicle), then the vehicle's
 * file list; a tapped file opens its upload form. Given a vehicle id, only that vehicle's files
 * are shown.
 */
class VehicleAddFragment : ViewBindingFragment<AddVehicleView, MainActivity, FragmentAddNewVehicleBinding>(FragmentAddNewVehicleBinding::inflate),
    AddVehiclePresenter {

    /**
     * 0 shows the empty form; any other id shows only that vehicle's files and lets
     * onHiddenChanged reload them.
     */
    private var vehicleId = 0
    /**
     * 0 means nothing has been picked yet, and submit refuses to send while this or colorId is 0.
     * Only onActivityResult changes them.
     */
    private var modelId = 0
    private var colorId = 0

    override fun createPresenter(): AddVehicleView = VehicleAddPresenter(this)

    override fun readArguments() {
        // A missing argument falls back to 0, which gives the new-vehicle form.
        vehicleId = arguments?.getInt(KEY_VEHICLE_ID) ?: 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnBackFrgAddVehicle.setOnClickListener { baseActivity?.popBackStack() }
        binding.layoutChoiceBrandVehicle.setOnClickListener { openList(VehicleListItemFragment.TYPE_BRAND) }
        binding.layoutChoiceColorVehicle.setOnClickListener { openList(VehicleListItemFragment.TYPE_COLOR) }
        binding.btnAddNewVehicle.setOnClickListener { submit() }
        binding.rvVehicleProfileCategory.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Only the tapped row's position goes to the presenter; the fragment keeps no file list of
        // its own.
        binding.rvVehicleProfileCategory.addOnItemTouchListener(RecyclerItemClickListener(context) { _, position ->
            mPresenter.showVehicleError(position)
        })
        // Both sections start hidden. The file list appears only for an existing vehicle or after
        // saveVehicle.
        binding.layoutDriverCode.visibility = View.GONE
        binding.layoutVehicleProfileCategory.visibility = View.GONE
        // For example, newInstance(12) gives the info title, hides the form and asks the presenter
        // for vehicle 12's files.
        if (vehicleId != 0) {
            binding.tvTitleFrgAddVehicle.text = getString(R.string.info_vehicle)
            showFilesOnly()
            mPresenter.showProgress(vehicleId)
        }
    }

    private fun openList(type: Int) {
        val fragment = VehicleListItemFragment.newInstance(type)
        // The request code is the list type (1 or 2), so onActivityResult can tell which field the
        // result fills.
        fragment.setTargetFragment(this, type)
        baseActivity?.addFragment(fragment, true)
    }

    private fun submit() {
        val plate = binding.edtLicensePlate.text.toString().trim()
        val year = binding.edtManufacturingYear.text.toString().trim()
        // All four fields are required. A plate of only spaces trims to empty, shows the toast,
        // and nothing is sent.
        if (modelId == 0 || colorId == 0 || plate.isEmpty() || year.isEmpty()) {
            ToastUtils.makeErrorText(requireContext(), getString(R.string.can_not_be_empty), Toast.LENGTH_SHORT, true).show()
            return
        }
        baseActivity?.hideKeyboardAndClearFocus()
        mPresenter.showSaveResult(modelId, colorId, plate, year)
    }

    /** The brand/model or the colour picked on the list screen. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty result keeps the earlier pick.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            VehicleListItemFragment.TYPE_BRAND -> {
                // A result without an id stores 0, which submit then treats as not picked.
                modelId = data.getIntExtra(VehicleListItemFragment.KEY_ID, 0)
                binding.tvBrandVehicle.text = data.getStringExtra(VehicleListItemFragment.KEY_NAME)
            }
            VehicleListItemFragment.TYPE_COLOR -> {
                colorId = data.getIntExtra(VehicleListItemFragment.KEY_ID, 0)
                binding.tvColorVehicle.text = data.getStringExtra(VehicleListItemFragment.KEY_NAME)
            }
        }
    }

    /** Back from an upload form: the files' states are read again. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Returning to the form of a vehicle that was never given an id (vehicleId 0) reloads
        // nothing.
        if (!hidden && isViewCreated2 && vehicleId != 0) mPresenter.showProgress(vehicleId)
    }

    /**
     * Hides the input form and its button for good on this screen.
     */
    private fun showFilesOnly() {
        binding.layoutCategoryProfile.visibility = View.GONE
        binding.btnAddNewVehicle.visibility = View.GONE
        binding.layoutVehicleProfileCategory.visibility = View.VISIBLE
    }

    override fun saveVehicle(adapter: VehicleFileAdapter) {
        showFilesOnly()
        // The empty message depends on the adapter's count when it is handed over.
        binding.tvEmpty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
        binding.rvVehicleProfileCategory.adapter = adapter
    }

    override fun addVehicleFile(image: ObjVehicleInfo.FilesEntity, requestCode: Int) {
        // The second argument is kept as vehicleId, so the reload in onHiddenChanged asks for this
        // vehicle's files when the upload form closes. It is also passed to the upload form as its
        // vehicle id.
        vehicleId = requestCode
        baseActivity?.addFragment(UploadVehicleRegisationFragment.newInstance(image, requestCode), true)
    }

    /**
     * The state argument is ignored.
     */
    override fun showLoading(state: Int) {
        binding.layoutWaitingFrgAddNewVehicle.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.layoutWaitingFrgAddNewVehicle.visibility = View.GONE
    }

    override fun showError(errorCode: Int, message: String) {
        context?.let { ToastUtils.makeErrorText(it, message, Toast.LENGTH_SHORT, true).show() }
    }

    companion object {
        const val KEY_VEHICLE_ID = "KEY_VEHICLE_ID"

        /**
         * KEY_VEHICLE_ID is read back in readArguments.
         */
        fun newInstance(vehicleId: Int): VehicleAddFragment {
            val fragment = VehicleAddFragment()
            fragment.arguments = Bundle().apply { putInt(KEY_VEHICLE_ID, vehicleId) }
            return fragment
        }
    }
}
