/*
 * Fills one vehicle file's form. readArguments takes the file and vehicle id, and initView hands
 * both to the presenter, which returns the form adapter through setVehicleInfo. When a row needs a
 * photo, the presenter calls updateUploadProgress with that row's key and position. The fragment
 * stores them and opens PhotoPicker's source dialog. The camera or gallery result comes back in
 * onActivityResult, which sends the path, together with the stored key and row, back to the
 * presenter. The key and row must be set before the result arrives.
 */
package com.midero.driver.screen.main.vehicle.upload

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentUpdateProfileBinding
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.waitting.WaitingTextDialog
import com.midero.driver.network.dto.ObjVehicleInfo
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.ImageUtils
import com.midero.driver.utils.PhotoPicker
import com.midero.driver.utils.toast.ToastUtils

/**
 * One vehicle file (e.g. the registration) as a form: text fields, and photos taken or picked
 * through PhotoPicker, each uploaded as soon as it is chosen; the confirm row sends the fields.
 * Laid out like the profile update screen, whose layout it shares.
 */
class UploadVehicleRegisationFragment :
    ViewBindingFragment<UploadView, MainActivity, FragmentUpdateProfileBinding>(FragmentUpdateProfileBinding::inflate),
    UploadPresenter {

    /**
     * Null when the argument is missing; initView then asks the presenter for nothing.
     */
    private var filesEntity: ObjVehicleInfo.FilesEntity? = null
    private var vehicleId = 0
    /** The form row and key the next picked photo belongs to. */
    private var keyUpload = ""
    /**
     * -1 until a row asks for a photo.
     */
    private var positionForm = -1
    /**
     * Created once and kept, because the camera branch reads currentPhotoPath from this same
     * instance after the capture.
     */
    private var takePhotoUtil: PhotoPicker? = null
    private var waitingDialog: WaitingTextDialog? = null

    override fun createPresenter(): UploadView = UploadVehicleRegisationPresenterImpl(this)

    override fun readArguments() {
        filesEntity = arguments?.getParcelable(KEY_FILE)
        vehicleId = arguments?.getInt(KEY_VEHICLE_ID) ?: 0
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnBackFrgUpdateProfile.setOnClickListener { baseActivity?.popBackStack() }
        filesEntity?.run {
            binding.tvTitleFrgUpdateProfile.text = this.name
            mPresenter.showUploadedFile(this, vehicleId)
        }
    }

    override fun setVehicleInfo(vehicleInfo: UploadFormAdapter) {
        binding.rvUpdateProfile.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvUpdateProfile.adapter = vehicleInfo
    }

    override fun updateUploadProgress(fileName: String, progress: Int) {
        // Despite the parameter names, the first value is kept as the form key and the second as
        // the row.
        keyUpload = fileName
        positionForm = progress
        startTakePhoto()
    }

    private fun startTakePhoto() {
        if (takePhotoUtil == null) takePhotoUtil = PhotoPicker()
        takePhotoUtil!!.showImageSourceDialog(requireActivity())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Once one of these two permission requests is granted, the source dialog is reopened. A
        // refusal or an empty result does nothing.
        if ((requestCode == 1113 || requestCode == 1117) && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startTakePhoto()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled capture or pick changes nothing and shows no message.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            PhotoPicker.REQUEST_CODE_CAMERA -> {
                val path = takePhotoUtil?.currentPhotoPath
                if (path == null) cancelUpload() else mPresenter.showUploadProgress(path, positionForm, keyUpload, 90f)
            }
            PhotoPicker.REQUEST_CODE_GALLERY -> {
                // A missing intent or an unreadable URI both end as null, and so go to
                // cancelUpload.
                val path = try {
                    ImageUtils.getRealPathFromUri(requireContext(), data!!.data)
                } catch (e: Exception) {
                    null
                }
                if (path == null) cancelUpload() else mPresenter.showUploadProgress(path, positionForm, keyUpload, 0f)
            }
        }
    }

    /** The form was not sent: a photo is still uploading or a field is empty. */
    override fun startUpload() {
        context?.let { ToastUtils.makeErrorText(it, getString(R.string.select_image_warning), Toast.LENGTH_SHORT, true).show() }
    }

    /** The picked photo could not be read. */
    override fun cancelUpload() {
        hideLoading()
        context?.let { ToastUtils.makeErrorText(it, getString(R.string.select_image_error_retry), Toast.LENGTH_SHORT, true).show() }
    }

    /** The form was saved. */
    override fun retryUpload() {
        context?.let { ToastUtils.makeText(it, getString(R.string.update_vehicle_regisation_success), Toast.LENGTH_SHORT).show() }
        baseActivity?.popBackStack()
    }

    override fun showLoading(state: Int) {
        // Built once with the "uploading" text and reused. hideLoading and onDestroyView cancel
        // it.
        if (waitingDialog == null) waitingDialog = WaitingTextDialog(requireContext(), getString(R.string.uploading))
        waitingDialog!!.show()
    }

    override fun hideLoading() {
        waitingDialog?.cancel()
    }

    override fun showError(errorCode: Int, message: String) {
        context?.let { ToastUtils.makeErrorText(it, message, Toast.LENGTH_SHORT, true).show() }
    }

    override fun onDestroyView() {
        waitingDialog?.cancel()
        // Cleared so that a re-created view builds a new dialog on its own context.
        waitingDialog = null
        super.onDestroyView()
    }

    companion object {
        const val KEY_FILE = "KEY_VEHICLE_FILE"
        const val KEY_VEHICLE_ID = "KEY_VEHICLE_ID"

        /**
         * VehicleAddFragment passes the vehicle id as the second argument; readArguments reads it
         * back.
         */
        fun newInstance(file: ObjVehicleInfo.FilesEntity, vehicleId: Int): UploadVehicleRegisationFragment {
            val fragment = UploadVehicleRegisationFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_FILE, file)
                putInt(KEY_VEHICLE_ID, vehicleId)
            }
            return fragment
        }
    }
}
