/*
 * Drives a vehicle document screen: it shows a form adapter for a vehicle's files, uploads single
 * images and submits the filled form values to the API. showUploadedFile must run first, because
 * it sets vehicleId, type and the adapter that image upload results are written into. An image
 * upload saves a resized copy of the picked image, posts it as multipart with type and vehicle_id,
 * stores the returned link in the adapter and deletes the copy. Form changes are submitted only
 * when no image upload is running and every entry not of type -1 or -2 has a value. All requests
 * share one CompositeDisposable that is disposed in onDestroy.
 */
package com.midero.driver.screen.main.vehicle.upload

import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.ImageLinkDto
import com.midero.driver.network.dto.ObjVehicleInfo.FilesEntity
import com.midero.driver.network.dto.ObjVehicleInfo.FormEntity
import com.midero.driver.utils.ImageUtils
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadVehicleRegisationPresenterImpl constructor(mView: UploadPresenter) : BasePresenter<UploadPresenter>(mView),
    UploadView, UploadFormAdapter.FormListener {
    private var uploader: UploadFormAdapter? = null
    /**
     * True while an image request is in flight; onFormsChanged reads it so the form is not
     * submitted during an upload.
     */
    var isUploading = false
    override var view: UploadPresenter = mView
    /**
     * Together with vehicleId, copied in showUploadedFile and sent with every request; both stay 0
     * until that call.
     */
    private var type = 0
    private var vehicleId = 0
    override fun onImageRequested(keyUpload: String, index: Int) {
        view.updateUploadProgress(keyUpload, index)
    }

    override fun showUploadProgress(imagePath: String, index: Int, keyUpload: String, quality : Float) {
        view.showLoading(0)
        isUploading = true
        // ImageUtils.saveRotatedImage writes a copy under a timestamped name at the given quality;
        // a null result stops here, clears the flag and cancels the upload in the view.
        val imageResizePath = ImageUtils.saveRotatedImage(context, imagePath, "image_resize_${System.currentTimeMillis()}.jpg",quality)
        if (null == imageResizePath) {
            isUploading = false
            view.cancelUpload()
            return
        }

        val fileDoc = File(imageResizePath)
        val requestFile: RequestBody = fileDoc.asRequestBody("multipart/form-data".toMediaType())

        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData(keyUpload, fileDoc.name, requestFile)
        val hashMap = HashMap<String, RequestBody>()
        // These locals shadow the fields and wrap their values as plain-text parts, so they travel
        // in the same multipart request as the file.
        val type = this.type.toString().toRequestBody("text/plain".toMediaType())
        val vehicleId = this.vehicleId.toString().toRequestBody("text/plain".toMediaType())
        hashMap["type"] = type
        hashMap["vehicle_id"] = vehicleId
        disposables.add(
            ApiClient.getApiService().updateVehicleWithImage(hashMap,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after both success and error, so the flag is cleared and the
                    // temporary file removed whatever the request outcome.
                    isUploading = false
                    if (fileDoc.exists()) {
                        fileDoc.delete()
                    }
                }
                .subscribe({ response: ApiResponse2<ImageLinkDto> ->
                    view.hideLoading()
                    // success == 1 means the server accepted the image; its link is written into
                    // the adapter row at index, which relies on showUploadedFile having created
                    // uploader.
                    if (response.success == 1) {
                        uploader!!.updateImageUrl(index, response.data.link)
                    } else {
                        view.showError(response.errorCode, response.message)
                    }
                    if (fileDoc.exists()) {
                        fileDoc.delete()
                    }
                }, { throwable: Throwable ->
                    view.hideLoading()
                    // Known exception types get their own view messages; any other error is shown
                    // with code 999 and the throwable's message.
                    when (throwable) {
                        is LimitException -> {
                            view.showLimitError()
                        }
                        is ValidationException -> {
                            view.showValidationError()
                        }
                        is StateException -> {
                            view.showStateError()
                        }
                        else -> {
                            view.showError(999, "" + throwable.message)
                        }
                    }
                })

        )
    }


    /**
     * Holds every request subscription so onDestroy can dispose them together.
     */
    private val disposables = CompositeDisposable()
    override fun onDestroy() {
        // super<BasePresenter> picks the base class implementation explicitly, since this class
        // also implements interfaces.
        super<BasePresenter>.onDestroy()
        disposables.dispose()
    }

    override fun showUploadedFile(vehicleFiles: FilesEntity, vehicleId: Int) {
        this.vehicleId = vehicleId
        type = vehicleFiles.type
        // Each call builds a new adapter that replaces the previous one and calls back into this
        // presenter as its FormListener.
        uploader = UploadFormAdapter(vehicleFiles, this)
        uploader!!.notifyDataSetChanged()
        view.setVehicleInfo(uploader!!)
    }

    override fun onFormsChanged(formEntityArrayList: ArrayList<FormEntity>) {
        // While an image upload runs, the form is not sent and the view gets startUpload instead.
        if (isUploading) {
            view.startUpload()
        } else {
            // entries of type -1 and -2 carry no form value
            val forms: MutableList<FormEntity> = ArrayList()
            for (formEntity in formEntityArrayList) {
                if (formEntity.type != -1 && formEntity.type != -2) forms.add(
                    formEntity
                )
            }
            // For example, with three value entries where one value is null, nothing is sent and
            // startUpload is called.
            if (!allFieldsFilled(forms)) {
                view.startUpload()
            } else {
                view.showLoading(0)
                val hashMap = HashMap<String, String>()
                for (i in 0 until formEntityArrayList.size - 1) {
                    val formEntity = formEntityArrayList[i]
                    if (formEntity.type != -1 && formEntity.type != -2) hashMap[formEntity.key] =
                        formEntity.value
                }
                // type and vehicle_id are put after the form keys, so they replace any form entry
                // with the same key.
                hashMap["type"] = "" + type
                hashMap["vehicle_id"] = "" + vehicleId
                disposables.add(
                    ApiClient.getApiService().updateVehicle(hashMap)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response: ApiResponse2<Any> ->
                            view.hideLoading()
                            if (response.success == 1) { // Check if the response was successful
                                // On success the view is told to call retryUpload.
                                view.retryUpload()
                            } else {
                                view.showError(response.errorCode, response.message)
                            }
                        }, { throwable: Throwable ->
                            view.hideLoading()
                            when (throwable) {
                                is LimitException -> {
                                    view.showLimitError()
                                }

                                is ValidationException -> {
                                    view.showValidationError()
                                }

                                is StateException -> {
                                    view.showStateError()
                                }

                                else -> {
                                    view.showError(999, "" + throwable.message)
                                }
                            }
                        })
                )
            }
        }
    }

    /**
     * Returns true for an empty list; only a null value counts as missing, so an empty string
     * passes.
     */
    private fun allFieldsFilled(entities: List<FormEntity>): Boolean {
        for (data in entities) {
            if (data.value == null) {
                return false
            }
        }
        return true
    }
}
