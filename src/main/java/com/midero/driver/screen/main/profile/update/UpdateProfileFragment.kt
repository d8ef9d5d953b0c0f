/*
 * Lets the user replace the file for one profile category with a camera photo or a gallery image,
 * then uploads it. The category arrives as a Parcelable argument under bundleKey, and initView
 * hands it to the presenter, which returns a FormFilesAdapter through attachUpdateFile.
 * setUpdateProgress records which form item to fill and opens the image source dialog. The chosen
 * image comes back through onActivityResult and is uploaded for that position while a waiting
 * dialog is shown. On success the target fragment is told before the screen is popped.
 */
package com.midero.driver.screen.main.profile.update

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.midero.driver.R
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.FragmentUpdateProfileBinding
import com.midero.driver.dialog.waitting.WaitingTextDialog
import com.midero.driver.network.dto.CategoryProfile
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.ImageUtils
import com.midero.driver.utils.PhotoPicker
import com.midero.driver.utils.toast.ToastUtils
import java.io.File

class UpdateProfileFragment :
    ViewBindingFragment<UpdateProfileView, MainActivity, FragmentUpdateProfileBinding>(FragmentUpdateProfileBinding::inflate),
    UpdateProfilePresenter {


    /**
     * Stays -1 until setUpdateProgress runs, and every upload passes whatever value it holds at
     * that moment.
     */
    private var positionForm: Int = -1
    /**
     * Kept after startTakePhoto creates it so that onActivityResult can still read
     * currentPhotoPath for the camera request.
     */
    private var takePhotoUtil: PhotoPicker? = null
    /**
     * Filled by readArguments and stays null when the arguments or the key are missing, in which
     * case initView sets no title and makes no presenter call.
     */
    private var filesEntity: CategoryProfile.FilesEntity? = null

    /*dialog*/
    private var waitingDialog: WaitingTextDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        val activity = baseActivity!!
        activity.setActionBarVisible(false)
        filesEntity?.run {
            binding.tvTitleFrgUpdateProfile.text = this.name
            mPresenter.showUpdateFile(this)
        }

        binding.btnBackFrgUpdateProfile.setOnClickListener {
            closeScreen()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // All three request codes are handled the same way: a grant in the first result reopens
        // the image source dialog, and a denial or an empty result does nothing.
        when (requestCode) {
            1113 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startTakePhoto()
                }
            }
            1114 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startTakePhoto()
                }
            }
            1117 -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startTakePhoto()
                }
            }
        }
    }

    /**
     * The position is stored before the dialog opens so that the image returned later is uploaded
     * for this form item.
     */
    override fun setUpdateProgress(positionForm: Int) {
        this.positionForm = positionForm
        startTakePhoto()
    }

    override fun submitUpdate() {
        context?.let {
            ToastUtils.makeText(
                it,
                getString(R.string.update_profile_success),
                Toast.LENGTH_SHORT
            ).show()
        }
        // The target (the category list, which set request code 136) gets the result before this
        // screen is popped, so it sees the update while still below this fragment.
        targetFragment?.onActivityResult(136, Activity.RESULT_OK, null)
        baseActivity!!.popBackStack()
    }

    override fun attachUpdateFile(updateProfileAdapter: FormFilesAdapter) {
        binding.rvUpdateProfile.adapter = updateProfileAdapter
        val linearLayout = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvUpdateProfile.layoutManager = linearLayout
    }

    override fun showLoading(notifyId: Int) {
        waitingDialog = WaitingTextDialog(requireContext(), getString(R.string.uploading))
        waitingDialog!!.run {
            // The dialog is still created and stored when the activity is finishing, so
            // hideLoading can cancel it either way.
            if (!baseActivity!!.isFinishing) {
                show()
            }
        }
    }

    override fun readArguments() {
        val bundle = arguments
        if (bundle != null) {
            filesEntity =
                bundle.getParcelable(bundleKey)
        }
    }

    /**
     * Runs when a gallery image's path cannot be resolved, so any loading dialog is hidden before
     * the retry message.
     */
    override fun onUpdateClicked() {
        hideLoading()
        Toast.makeText(
            context,
            getString(R.string.select_image_error_retry),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                PhotoPicker.REQUEST_CODE_CAMERA -> {

                    // Without a recorded camera path the method returns and nothing is uploaded.
                    val path = takePhotoUtil?.currentPhotoPath ?: return
                    // Camera images pass 90f as the third argument, while gallery images pass 0f.
                    mPresenter.uploadImage(path, positionForm, 90f)

                    // The photo file is deleted as soon as uploadImage returns.
                    File(path).delete()
                }
                PhotoPicker.REQUEST_CODE_GALLERY -> {
                    // A RESULT_OK gallery result with no Intent throws here.
                    val uri = data!!.data
                    var path: String? = null
                    try {
                        path = ImageUtils.getRealPathFromUri(requireContext(), uri)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        onUpdateClicked()
                        return
                    }

                    // A resolver that returns null instead of throwing fails on this non-null
                    // assertion.
                    mPresenter.uploadImage(path!!, positionForm, 0f)
                }
            }
        }
    }

    override fun cancelUpdate() {
        hideLoading()
        Toast.makeText(
            context,
            getString(R.string.select_image_warning),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onDestroyView() {
        // Cancelling before super keeps the dialog from outliving the view, and clearing the field
        // stops hideLoading from touching it later.
        waitingDialog?.cancel()
        waitingDialog = null
        super.onDestroyView()
    }

    override fun handleError(errorCode: Int, message: String) {
        // Codes 140 and 201 force a logout with no message shown, while 999 and every other code
        // show the message as an error toast.
        when (errorCode) {
            999 -> context?.let { ToastUtils.makeErrorText(requireContext(), message, Toast.LENGTH_SHORT, true).show() }
            140 -> {
                baseActivity!!.forceLogout(null)
            }
            201 -> {
                baseActivity!!.forceLogout(null)
            }
            else -> context?.let { ToastUtils.makeErrorText(requireContext(), message, Toast.LENGTH_SHORT, true).show() }
        }
    }

    /**
     * Unlike handleError, an upload error always leaves the screen after showing its message.
     */
    override fun handleUpdateError(errorCode: Int, message: String) {
        context?.let { ToastUtils.makeErrorText(it, message, Toast.LENGTH_SHORT, true).show() }
        closeScreen()
    }

    override fun hideLoading() {
        // Only cancels the dialog, so the field keeps the old reference until showLoading replaces
        // it or the view is destroyed.
        waitingDialog?.cancel()
    }

    fun closeScreen() {
        baseActivity!!.popBackStack()
    }

    private fun startTakePhoto() {
        // The picker is reused across calls, so the same instance handles the camera and gallery
        // results.
        if (takePhotoUtil == null) {
            takePhotoUtil =
                PhotoPicker()
        }
        takePhotoUtil!!.showImageSourceDialog(requireActivity())
    }

    override fun createPresenter(): UpdateProfileView {
        return UpdateProfilePresenterImpl(this)
    }

    override fun getHostContext(): Context? {
        return context
    }

    companion object {

        /**
         * readArguments looks up the entity under this key, so callers must store the
         * CategoryProfile.FilesEntity under the same key.
         */
        var bundleKey = "BUNDLE_PROFILE_ENTITY"

    }

}
