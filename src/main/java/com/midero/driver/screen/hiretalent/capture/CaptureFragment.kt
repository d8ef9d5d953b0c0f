/*
 * Camera screen that takes photos, saves each one as a PNG in the cache directory and hands the
 * file path to the presenter, which owns the image list and upload flow. initViews runs
 * setupCapture and then bindListeners. setupCapture asks for the camera permission, and
 * startCamera runs once it is granted, either right away, from the permission result, or after a
 * return from app settings. startCamera binds a preview and an ImageCapture to this fragment's
 * lifecycle. takePhoto then works only once imageCapture is set. The presenter calls back through
 * the view methods to enable the confirm button, show the images, show loading and leave the
 * screen.
 */
package com.midero.driver.screen.hiretalent.capture

import app.ui.imagelist.ImageListAdapter
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.widget.Button
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import app.binding.FragmentCaptureBinding
import com.midero.driver.dialog.confirm.ConfirmDialog
import com.midero.driver.dialog.waitting.FullScreenWaitingDialog
import com.midero.driver.model.eventbus.RefreshEvent
import com.midero.driver.screen.hiretalent.capture.bottomsheet.FeedbackInputSheet
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.DriverSocketClient
import com.midero.driver.utils.PermissionChecker
import com.midero.driver.utils.ViewClickUtils
import com.google.common.util.concurrent.ListenableFuture
import app.network.NetworkUtils
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Fragment chụp ảnh.
 */
class CaptureFragment constructor(private var showInstruct: Boolean) :
    ViewBindingFragment<HireTalentCaptureView, MainActivity, FragmentCaptureBinding>(
        FragmentCaptureBinding::inflate
    ), HireTalentCapturePresenterView, BaseView3 {
    /**
     * Created on the first showLoading call that has a context, then reused for every later show
     * and cancel.
     */
    private var loadingDialog: FullScreenWaitingDialog? = null
    /**
     * Stays null until startCamera's listener runs on the main thread, and takePhoto does nothing
     * until then.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Read from the arguments in initData. When true, confirming first asks for a note in a sheet;
     * when false, the stored note is sent directly.
     */
    private var isAfter = false
    private var note: String = ""
    /**
     * Assigned in setupCapture and shut down in onDestroyView, so setupCapture must have run
     * before the view is destroyed.
     */
    private lateinit var cameraExecutor: ExecutorService
    private var confirmDialog: ConfirmDialog? = null
    private fun setupCapture() {
        baseActivity?.setDrawerLocked(true)
        // The instruction dialog shows only when this fragment was built with showInstruct and the
        // stored "shown_instruct" flag is true. Confirming the dialog stores false, so it appears
        // at most once until the flag is set again.
        if (showInstruct && AppPreferences.getInstance(requireContext())
                .getBoolean("shown_instruct")
        ) showInstructDialog()
        mPresenter.onCaptureStarted()
        // Request code 1113 must match the check in onRequestPermissionsResult. When the
        // permission is already held, the camera starts here with no callback.
        if (PermissionChecker.requestPermission(
                baseActivity,
                Manifest.permission.CAMERA,
                1113
            )
        ) {
            startCamera()
        }
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun hideCaptureProgress() {
        // Does nothing without a connected socket. It then also needs a network connection before
        // it marks the last offered booking as RENTAL_DRIVER, posts event 400 and clears the back
        // stack.
        if (!DriverSocketClient.getInstance().isConnected) return
        if (NetworkUtils.isConnected(context)) {
            MainObj.lastOfferedBooking.serviceType = "RENTAL_DRIVER"
            EventBus.getDefault().post(400)
            baseActivity?.clearBackStack()
        }
    }

    override fun showCaptureDetail(imageAdapter: ImageListAdapter) {
        val llm = LinearLayoutManager(getViewContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcvImage.layoutManager = llm
        binding.rcvImage.adapter = imageAdapter
    }

    /**
     * Paired with showCaptureHint: the presenter uses these two to turn the confirm button off and
     * on.
     */
    override fun showCameraPermission() {
        binding.btnConfirmImage.isEnabled = false
    }

    override fun showCaptureProgress() {
        Toast.makeText(requireContext(), "Tối đa 14 ảnh", Toast.LENGTH_SHORT).show()
    }

    override fun onCaptureConfirmed() {
        EventBus.getDefault().post(RefreshEvent())
    }

    override fun isUploadAllowed(): Boolean {
        return false
    }

    override fun getViewContext(): Context? {
        return context
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setupCapture()
        bindListeners()
    }

    override fun createPresenter(): HireTalentCaptureView {
        return TripPhotoCapturePresenter(this)
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Handles only the camera request from setupCapture or onActivityResult. An empty result
        // array, as from a cancelled request, counts as a denial.
        if (requestCode == 1113) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startCamera()
            } else {
                showPermissionDenied()
            }
        }
    }

    override fun showCaptureHint() {
        binding.btnConfirmImage.isEnabled = true
    }

    private fun takePhoto() {
        // Returns silently when the camera is not bound yet.
        val imageCapture = imageCapture ?: return
        val sdf = SimpleDateFormat(DATE_PATTERN, Locale.US)
        // The name comes from the time to the second, so two shots in the same second get the same
        // file name. With no context the parent is null and the file goes to a relative path.
        val photoFile = File(
            context?.cacheDir,
            sdf.format(System.currentTimeMillis()) + ".png"
        )
        // Both flags are false, so the saved image is not mirrored, even on the front camera.
        val metadata = ImageCapture.Metadata().apply {
            this.isReversedHorizontal = false
            this.isReversedVertical = false

        }
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile)
            .setMetadata(metadata)
            .build()


        // The callbacks run on the main executor. Errors are only printed, and on success the
        // saved file's path goes to the presenter, which is skipped if the URI or its path is
        // null.
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    exc.printStackTrace()
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val uri = output.savedUri
                    uri?.path?.let { mPresenter.showCaptureError(it) }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Code 100 is the return from app settings opened by showPermissionDenied. The permission
        // is checked again there, and another denial shows the same dialog.
        if (requestCode == 100) {
            if (PermissionChecker.requestPermission(
                    baseActivity,
                    Manifest.permission.CAMERA,
                    1113
                )
            ) {
                startCamera()
            } else {
                showPermissionDenied()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraExecutor.shutdown()
    }

    override fun showLoading(message: Int) {
        super<ViewBindingFragment>.showLoading(message)

        // A null context leaves the dialog unbuilt, and then show does nothing.
        if (loadingDialog == null) {
            getViewContext()?.let { loadingDialog = FullScreenWaitingDialog(it) }
        }
        loadingDialog?.show()
    }

    override fun hideLoading() {
        super<ViewBindingFragment>.hideLoading()
        loadingDialog?.cancel()
    }

    override fun initData() {
        if (arguments != null) {
            // Without arguments, isAfter stays false and note stays empty.
            isAfter = requireArguments().getBoolean("isAfter")
            note = requireArguments().getString("note") ?: ""
        }
    }

    private fun showInstructDialog() {
        val inflater = LayoutInflater.from(context)
        val dialogView = inflater.inflate(R.layout.dialog_instruct, null)
        val dialog = AlertDialog.Builder(context).create()
        val confirmButton = dialogView.findViewById<Button>(R.id.btnConfirm)!!
        confirmButton.setOnClickListener {
            dialog.dismiss()
            AppPreferences.getInstance(requireContext())
                .setBoolean("shown_instruct", false)
        }
        dialog.setView(dialogView)
        dialog.show()
    }


    private fun bindListeners() {
        binding.root.setOnClickListener { baseActivity?.hideKeyboardAndClearFocus() }
        ViewClickUtils.onClick(binding.imgCapture) {
            takePhoto()
        }
        ViewClickUtils.onConfirmClick(binding.btnConfirmImage) {
            // Not after: the stored note is sent with false. After: showNoteSheet collects a new
            // note and sends it with isAfter, which is true there.
            if (!isAfter) {
                mPresenter.showCaptureResult(note, false)
            } else {
                showNoteSheet()
            }
        }

        binding.imgBack.setOnClickListener { baseActivity?.popBackStack() }
    }

    private fun startCamera() {
        val cameraProviderFuture: ListenableFuture<*> =
            ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main thread once the provider future completes, and it calls
        // get there to read the finished provider.
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider

            // Preview
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(binding.viewFinder.surfaceProvider)

            imageCapture = ImageCapture.Builder()
                .build()

            // Select back camera as a default
            var builder = CameraSelector.Builder()
            // Prefers the back lens and falls back to the front one. With neither available it
            // throws an exception from inside the listener.
            builder = if (cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) {
                builder.requireLensFacing(CameraSelector.LENS_FACING_BACK)
            } else if (cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)) {
                builder.requireLensFacing(CameraSelector.LENS_FACING_FRONT)
            } else {
                throw IllegalArgumentException("No available cameras on the device")
            }
            val cameraSelector = builder.build()
            // unbindAll first lets a repeated startCamera call, such as after returning from
            // settings, rebind cleanly. Bind failures are only printed.
            try {
                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    imageCapture
                )
            } catch (exc: Exception) {
                exc.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun showPermissionDenied() {
        // The positive button, labelled cancel, closes the dialog and leaves the screen. The
        // negative button opens this app's settings page with request code 100, which
        // onActivityResult handles.
        confirmDialog = ConfirmDialog(
            mContext = getViewContext()!!,
            positiveButtonText = getString(R.string.text_cancel),
            negativeButtonText = getString(R.string.open_setting),
            message = getString(R.string.warring),
            title = getString(R.string.text_message_no_permission),
            positiveCallback = {
                confirmDialog!!.dismiss()
                baseActivity?.popBackStack()
            },
            negativeCallback = {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                startActivityForResult(intent, 100)
            })
        // Each call builds a new dialog and shows it only if it is not already showing.
        if (confirmDialog?.isShowing() == false) confirmDialog?.show()
    }

    private fun showNoteSheet() {
        val sheet = FeedbackInputSheet(object : FeedbackInputSheet.OnSubmitListener {
            override fun onSubmitted(note: String) {
                // The note typed in the sheet replaces the stored note for this submission only.
                mPresenter.showCaptureResult(note, isAfter)
            }

        })
        sheet.show(baseActivity!!.supportFragmentManager, FeedbackInputSheet.getTag())

    }

    companion object {
        /**
         * Used in takePhoto to name files; it gives names with one-second resolution.
         */
        private const val DATE_PATTERN = "yyyyMMdd_HHmmss"
    }
}
