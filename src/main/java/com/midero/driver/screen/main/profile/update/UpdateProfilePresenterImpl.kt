/*
 * Drives a profile-update form: showUpdateFile stores the files entity and builds a
 * FormFilesAdapter, which reports back through onFormEntitiesChanged and onItemSelected.
 * uploadImage saves a rotated copy of a picked image, uploads it as multipart data with the
 * entity's type, and passes the returned link to the adapter. The uploading flag links the two
 * flows: while it is set, a form submit is cancelled instead of sent. showUpdateFile must run
 * before either flow, since both use filesEntity and uploader with non-null assertions. Network
 * calls run on the io scheduler, are observed on the main thread, and are collected in
 * disposables, which onDestroy clears.
 */
package com.midero.driver.screen.main.profile.update

import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.CategoryProfile
import com.midero.driver.utils.ImageUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class UpdateProfilePresenterImpl(mView: UpdateProfilePresenter) : BasePresenter<UpdateProfilePresenter>(mView), UpdateProfileView, FormFilesAdapter.OnAdapterEventListener {

    /**
     * Holds every pending request so onDestroy can dispose them, and their callbacks stop touching
     * the view.
     */
    private val disposables = CompositeDisposable()
    private var filesEntity: CategoryProfile.FilesEntity? = null
    private var uploader: FormFilesAdapter? = null
    /**
     * Set at the start of uploadImage and reset on each exit path: resize failure, success and
     * error.
     */
    var uploading:Boolean = false
    /**
     * Returns false at the first null value, and true for an empty list, so a form whose entries
     * are all type -1 or -2 counts as complete.
     */
    private fun hasAllValues(formEntities: List<CategoryProfile.FormEntity>): Boolean {
        for (entity in formEntities) {
            if (entity.value == null) return false
        }
        return true
    }

    override fun uploadImage(filePath: String, positionForm: Int, rotation: Float) {
        // The loading indicator goes up before the resize, because saveRotatedImage runs
        // synchronously on the calling thread.
        view.showLoading(0)
        uploading = true
        val resizedPath = ImageUtils.saveRotatedImage(
            context,
            filePath,
            "image_resize_${System.currentTimeMillis()}.jpg",
            rotation)

        // If the rotated copy could not be saved, nothing is uploaded and the flag is cleared.
        if(resizedPath == null){
            uploading = false
            view.onUpdateClicked()
            return
        }
        val imageFile = File(resizedPath)
        val imageBody = imageFile.asRequestBody("multipart/form-data".toMediaType())
        // The part name is the key of the form entry at positionForm, so that position must be a
        // valid index into filesEntity.form.
        val imagePart = MultipartBody.Part.createFormData(filesEntity!!.form[positionForm].key,imageFile.name, imageBody)
        val typePart = MultipartBody.Part.createFormData("type","${filesEntity!!.type}")
        val disposable = ApiClient.getApiService().updatePersonalFiles(typePart,imagePart)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if(response.success == 1){
                    // Only success == 1 counts as success; the new link goes to the same adapter
                    // position that was uploaded.
                    uploader!!.updateImageUrl(positionForm,response.data.linkImg)
                }
                else view.showError(response.errorCode, response.message)
                // The temporary copy is deleted after both success and error.
                if(imageFile.exists()) imageFile.delete()
                uploading = false
                view.hideLoading()
            }, { throwable ->
                if(imageFile.exists()) imageFile.delete()
                uploading = false
                view.hideLoading()
                // Errors map as follows: LimitException shows session expired, ValidationException
                // shows session ended, StateException shows the network dialog, and anything else
                // shows code 999. A null message becomes the text "null" through string
                // concatenation.
                if (throwable is LimitException) view.showSessionExpired()
                else if (throwable is ValidationException) {
                    view.showSessionEnded()
                }
                else if (throwable is StateException) {
                    view.showNetworkErrorDialog()
                } else {
                    view.showError(999, "" + throwable.message)
                }
            })
        disposables.add(disposable)
    }

    override fun showUpdateFile(filesEntity: CategoryProfile.FilesEntity) {
        this.filesEntity = filesEntity
        // Requires a non-null context here; the adapter calls back into this presenter.
        uploader = FormFilesAdapter(filesEntity, context!!, this)
        view.attachUpdateFile(uploader!!)
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        disposables.clear()
    }

    override fun onFormEntitiesChanged(formEntityArrayList: ArrayList<CategoryProfile.FormEntity>) {
        // A submit during an image upload is refused outright rather than queued.
        if(uploading){
            view.cancelUpdate()
            return
        }

        val tempEntity = ArrayList<CategoryProfile.FormEntity>()
        formEntityArrayList.forEach {
            // Entries of type -1 or -2 are left out of validation and out of the request
            // parameters.
            if(it.type != -1 && it.type != -2) tempEntity.add(it)
        }
        val valid = hasAllValues(tempEntity)

        if (valid) {
            view.showLoading(0)
            val params = HashMap<String, String>()
            for (i in 0 until formEntityArrayList.size - 1) {
                val entity = formEntityArrayList[i]
                // The non-null assertion relies on hasAllValues having checked these same filtered
                // entries.
                if (entity.type != -1 && entity.type != -2) params[entity.key] = entity.value!!
            }
            // Added after the loop, so it overwrites any form entry whose key is "type".
            params["type"] = "" + filesEntity!!.type
            val disposable = ApiClient.getApiService().updatePersonalInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view.hideLoading()
                    if(response.success == 1){
                        // submitUpdate is called only when success == 1; otherwise the server's
                        // error code and message are shown.
                        view.submitUpdate()
                    }
                    else view.showError(response.errorCode, response.message)
                }, { throwable ->
                    view.hideLoading()
                    // Uses the same error mapping as the image upload.
                    if (throwable is LimitException) view.showSessionExpired()
                    else if (throwable is ValidationException) {
                        view.showSessionEnded()
                    }
                    else if (throwable is StateException) {
                        view.showNetworkErrorDialog()
                    } else {
                        view.showError(999, "" + throwable.message)
                    }
                })
            disposables.add(disposable)
        }
        else view.cancelUpdate()


    }

    override fun onItemSelected(position: Int) {
        // Passes the adapter position to the view unchanged.
        view.setUpdateProgress(position)
    }


}
