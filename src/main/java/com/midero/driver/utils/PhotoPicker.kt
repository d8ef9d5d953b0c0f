/*
 * Lets the user supply a photo, either by taking one with the camera app into a new file or by
 * picking one from the gallery. showImageSourceDialog is the entry point. It first makes sure the
 * camera and image-read permissions are granted, then shows a two-button dialog whose buttons
 * launch the camera or gallery intent for a result. The camera path records its target file in
 * currentPhotoPath before launching, so the result handler reads the image from that path; the
 * gallery result carries its own URI.
 */
package com.midero.driver.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.StrictMode
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.midero.driver.ResourceIds
import com.midero.driver.dialog.confirm.DialogConfirmWithIcon
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class PhotoPicker {

    /**
     * Set by createImageFile just before the camera launch; reading it before any camera attempt
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentPhotoPath: String

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // Creates an empty file named JPEG_yyyyMMdd_HHmmss_ plus a random part and .jpg in the
        // public Pictures directory. createTempFile adds the random part, so two photos taken in
        // the same second do not collide.
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("JPEG_${timeStamp}_", ".jpg", storageDir).apply {
            currentPhotoPath = absolutePath
        }
    }

    private fun dispatchTakePictureIntent(activity: Activity) {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Does nothing when no app handles ACTION_IMAGE_CAPTURE or when the file cannot be
        // created; in either case the camera never opens and no result comes back.
        takePictureIntent.resolveActivity(activity.packageManager)?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                null
            }
            photoFile?.also {
                // The content URI comes from a FileProvider authority that must match a provider
                // declared in the manifest. With EXTRA_OUTPUT set, the camera app writes the full
                // image to this URI instead of returning a thumbnail.
                val photoURI: Uri = FileProvider.getUriForFile(
                    activity,
                    "com.midero.driver.fileprovider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                activity.startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA)
            }
        }
    }

    fun showImageSourceDialog(mActivity: Activity) {
        val sDK_INT = Build.VERSION.SDK_INT
        // Only on Android 6 and above, the camera permission is checked first, then image-read
        // access. Each missing permission triggers a prompt and returns, so the user must tap
        // again after granting to reach the dialog.
        if (sDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (PermissionChecker.requestPermission(
                    mActivity,
                    Manifest.permission.CAMERA,
                    1113
                )
            ) {
                if (!PermissionChecker.requestPermission(
                        mActivity,
                        READ_IMAGES_PERMISSION,
                        1117
                    )
                )
                    return
            } else {
                return
            }
        }

        // Installs a VM policy with no checks enabled, which replaces any earlier policy and turns
        // off StrictMode VM detections for the rest of the process.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        // Results reach the activity's onActivityResult with REQUEST_CODE_CAMERA or with
        // REQUEST_CODE_GALLERY.
        DialogConfirmWithIcon(mContext = mActivity,
            iconResId = ResourceIds.RDrawable.ic_pictures,
            titleText = "Chọn ảnh từ",
            message = null,
            rightButtonText = "Bộ sưu tập",
            leftButtonText = "Máy ảnh",
            onLeftClick = {
                if (sDK_INT > Build.VERSION_CODES.P || PermissionChecker.requestPermission(
                        mActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        REQUEST_STORAGE_PERMISSION
                    )
                )
                    dispatchTakePictureIntent(mActivity)
            },
            onRightClick = {
                val i = Intent(Intent.ACTION_GET_CONTENT)

                //restricts the selection to images
                i.type = "image/*"
                i.action = Intent.ACTION_PICK

                //allows to select data and return it
                mActivity.startActivityForResult(Intent.createChooser(i, "Complete action using"), REQUEST_CODE_GALLERY)

            }).show()
    }

    companion object {
        /**
         * Result and request codes that reach the caller's onActivityResult or
         * onRequestPermissionsResult; 102 is used for the storage prompt before the camera opens
         * on Android 9 and below.
         */
        const val REQUEST_CODE_CAMERA = 101
        const val REQUEST_STORAGE_PERMISSION = 102
        const val REQUEST_CODE_GALLERY = 103

        private val STORAGE_PERMISSIONS = arrayOf(
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        /**
         * Android 13 (Tiramisu) split external storage reads into per-media permissions, so images
         * need READ_MEDIA_IMAGES there and READ_EXTERNAL_STORAGE below it.
         */
        private val READ_IMAGES_PERMISSION =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                Manifest.permission.READ_EXTERNAL_STORAGE
            else Manifest.permission.READ_MEDIA_IMAGES
    }
}
