/*
 * Shows the signed-in driver's stored name, phone, email and avatar, and lets them change the
 * avatar, open the password check, go back or log out. While resumed it hides the action bar and
 * locks the drawer, and onPause undoes both. A new avatar comes through PhotoPicker, the
 * permission and activity-result callbacks, and then AvatarPresenter.uploadAvatar. The
 * presenter-facing callbacks it implements (loadProfile, onEditProfile, showLoading, hideLoading,
 * showError) update the image, the loading dialog and error handling. onLogout and
 * onProfileRefresh both stop the foreground service, clear the MainObj session and restart at
 * StartActivity in a fresh task.
 */
package com.midero.driver.screen.main.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast
import com.midero.driver.MainObj
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.waitting.FullScreenWaitingDialog
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.main.profile.password.CheckPasswordFragment
import com.midero.driver.screen.start.StartActivity
import com.midero.driver.services.ForegroundService
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.ImageUtils
import com.midero.driver.utils.JsonUtils
import com.midero.driver.utils.PhotoPicker
import app.binding.FragmentProfileBinding
import java.io.File

class ProfileFragment :
    ViewBindingFragment<ProfileView, MainActivity, FragmentProfileBinding>(FragmentProfileBinding::inflate),
    ProfilePresenter {
    /**
     * The picker is created on the first photo request and kept, so onActivityResult reads
     * currentPhotoPath from the same instance that launched the camera.
     */
    private var takePhotoUtil: PhotoPicker? = null
    @SuppressLint("Recycle")
    private fun getPathFromUri(uri: Uri): String? {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        var cursor =
            if (context == null || context!!.contentResolver == null) null else context!!.contentResolver
                .query(uri, projection, null, null, null)
        val column_index = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        cursor?.moveToFirst()
        return cursor?.getString(column_index!!)
    }

    /**
     * The null-context check guards requireContext, which throws when the fragment is detached.
     * The service is stopped only when ForegroundService reports that it is running.
     */
    private fun stopForegroundService() {
        if (context != null) {
            if (ForegroundService.isServiceRunning()) {
                val intent = Intent(requireContext(), ForegroundService::class.java)
                requireContext().stopService(intent)
            }
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        baseActivity?.setActionBarVisible(false)
        baseActivity?.setDrawerLocked(true)
        // The fields are filled only when the stored user is present; otherwise they keep whatever
        // the layout gives them.
        var loginResponse = AppPreferences.getInstance(context).userInfo
        if (loginResponse.user != null) {
            binding.edtNameAccount.setText(loginResponse.user.name)
            binding.edtPhoneNumberAccount.setText(loginResponse.user.phone)
            binding.edtEmailAccount.setText(loginResponse.user.email)
            ImageUtils.loadImage(
                context, loginResponse.user.avatar, binding.imgProfilePhotoAccount,
                ResourceIds.RDrawable.ic_no_avatar_36dp, ResourceIds.RDrawable.ic_no_avatar_36dp
            )
        }

        binding.imgBackAccount.setOnClickListener { openEditProfile() }
        binding.vChangePwAccount.setOnClickListener { openChangePassword() }
        binding.vLogOutAccount.setOnClickListener { showLogoutDialog() }
        binding.imgProfilePhotoAccount.setOnClickListener { openPhotoPicker() }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // each permission request (camera 1113, images 1114, or 1117 on Android 13+) leads back to the photo picker once granted
        when (requestCode) {
            1113 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPhotoPicker()
                }
            }

            1114, 1117 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPhotoPicker()
                }
            }
        }
    }

    private var dialogLogout: Dialog? = null
    override fun onLogout() {
        stopForegroundService()
        MainObj.instance.clearSession()

        // NEW_TASK with CLEAR_TASK removes the activities in the current task before StartActivity
        // opens, so Back cannot return to a signed-in screen. finish also ends the hosting
        // activity.
        val intent = Intent(context, StartActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        baseActivity?.startActivity(intent)
        baseActivity?.finish()
    }

    /**
     * The same dialog is shared by showLoading and hideLoading. Cancelling it leaves the field
     * set, so later calls show that same instance again.
     */
    private var dialogWaittingFull: FullScreenWaitingDialog? = null
    fun openChangePassword() {
        val f = CheckPasswordFragment()
        this.baseActivity?.addFragment(f, true)
    }



    fun openEditProfile() {
        baseActivity?.popBackStack()

    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        baseActivity?.setActionBarVisible(false)
        baseActivity?.setDrawerLocked(true)
    }

    /**
     * The action bar and drawer are restored before the base pause so the next screen in the
     * activity gets them back. onResume hides them again when this fragment returns.
     */
    override fun onPause() {
        baseActivity?.setActionBarVisible(true)
        baseActivity?.setDrawerLocked(false)
        super.onPause()
    }

    override fun onDestroyView() {
        // Cancelling the logout dialog here keeps it from outliving the fragment's view.
        if (dialogLogout != null) dialogLogout!!.cancel()
        super.onDestroyView()
    }

    override fun createPresenter(): ProfileView = AvatarPresenter(this)

    override fun getContext(): Context? {
        return super.getContext()
    }

    override fun hideLoading() {
        if (dialogWaittingFull != null) dialogWaittingFull!!.cancel()
    }

    override fun showLoading(notifyId: Int) {
        // Without an attached context no dialog is created, and the show step below is then
        // skipped.
        if (dialogWaittingFull == null) {
            if (context != null) dialogWaittingFull = FullScreenWaitingDialog(context!!)
        }

        if (dialogWaittingFull != null) dialogWaittingFull!!.show()


    }

    override fun onEditProfile() {
        hideLoading()
    }

    override fun showError(errorCode: Int, message: String) {
        // Codes 140 and 201 force a logout through the activity. Code 999 and every other code
        // show the message as a short toast.
        when (errorCode) {
            140 -> {
                baseActivity?.forceLogout(null)
            }
            999 ->{
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
            201 -> {
                baseActivity?.forceLogout(null)
            }

            else -> {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }

        }
    }

    fun showLogoutDialog() {
        // A new dialog is built on each call and replaces the field, so onDestroyView cancels only
        // the most recent one.
        dialogLogout = Dialog(requireActivity())
        dialogLogout!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogLogout!!.setContentView(ResourceIds.LayoutIds.dialog_logout)
        val btnOk = dialogLogout!!.findViewById<Button>(ResourceIds.ViewIds.btnOkDialogLogout)!!
        val carProgressBar =
            dialogLogout!!.findViewById<ProgressBar>(ResourceIds.ViewIds.prgBarWaitLogout)!!
        btnOk.setOnClickListener {
            mPresenter.logout()
            // The OK button is hidden while the progress bar shows, so a second tap cannot call
            // logout again.
            btnOk.visibility = View.INVISIBLE
            carProgressBar.visibility = View.VISIBLE
        }
        dialogLogout!!.show()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick returns here, so nothing is uploaded.
        if (resultCode != Activity.RESULT_OK) return
        // 101: photo saved by takePhotoUtil, 103: image returned in the intent data
        when (requestCode) {
            PhotoPicker.REQUEST_CODE_CAMERA -> {
                // The camera file is deleted right after uploadAvatar returns. Anything reading
                // currentPhotoPath later finds no file.
                val currentPhotoPath = takePhotoUtil?.currentPhotoPath ?: return
                // The camera path passes 90f to uploadAvatar, while the gallery path passes 0f.
                mPresenter.uploadAvatar(currentPhotoPath,90f)
                val imgFile = File(currentPhotoPath)
                imgFile.delete()
            }

            PhotoPicker.REQUEST_CODE_GALLERY -> {
                val selectedImage = data!!.data
                // If resolving the gallery URI to a path or uploading fails, the error is printed
                // and onEditProfile is called, which only hides the loading dialog.
                try {
                    val realFile = ImageUtils.getRealPathFromUri(requireContext(), selectedImage)
                    mPresenter.uploadAvatar(realFile!!,0f)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    onEditProfile()
                    return
                }

            }
        }
    }

    override fun loadProfile(avatar: String) {
        // Updates the on-screen image and the activity's avatar. Then it writes the changed user
        // object back to preferences as JSON under "user_info", so the stored copy carries the new
        // avatar.
        ImageUtils.loadImage(
            context, avatar, binding.imgProfilePhotoAccount,
            ResourceIds.RDrawable.ic_no_avatar_36dp, ResourceIds.RDrawable.ic_no_avatar_36dp
        )
        this.baseActivity!!.loadAvatar(avatar)
        val loginData = AppPreferences.getInstance(context).userInfo
        loginData.user.avatar = avatar
        AppPreferences.getInstance(context)
            .setString("user_info", JsonUtils.toJson(loginData))
    }

    public fun openPhotoPicker() {
        // The picker shows its source dialog; the chosen result comes back through
        // onActivityResult, and permission grants come back through onRequestPermissionsResult,
        // which calls this method again.
        if (takePhotoUtil == null) {
            takePhotoUtil = PhotoPicker()
        }

        takePhotoUtil!!.showImageSourceDialog(requireActivity())

    }

    override fun onProfileRefresh() {
        // Runs the same steps as onLogout: the service is stopped, the session is cleared and
        // StartActivity opens in a cleared task.
        stopForegroundService()
        MainObj.instance.clearSession()

        val intent = Intent(context, StartActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        baseActivity?.startActivity(intent)
        baseActivity?.finish()
    }
}
