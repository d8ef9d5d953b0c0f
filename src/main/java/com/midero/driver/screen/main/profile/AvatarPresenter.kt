/*
 * Uploads a rotated copy of a chosen image as the driver's avatar and sends the logout request,
 * reporting each outcome back to the ProfilePresenter view. Both network calls subscribe on the io
 * scheduler and deliver on the Android main thread, so every view callback happens on the UI
 * thread. Their subscriptions go into the shared disposables set, which onDetach clears so a
 * closed screen gets no callbacks. That set is created in the init block, which runs during
 * construction and so before any method can use it.
 */
package com.midero.driver.screen.main.profile

import com.midero.driver.MainObj
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.model.response.LogoutResponse
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.AvatarResponse
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.ImageUtils
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class AvatarPresenter(
        mView: ProfilePresenter
) : BasePresenter<ProfilePresenter>(mView), ProfileView {

    var disposables: CompositeDisposable
    override fun uploadAvatar(imagePath: String, rotation: Float) {
        val imageFilePath: String?
        view.showLoading(0)
        // saveRotatedImage is given a new file name that carries the current time in milliseconds,
        // so repeated uploads do not share a name; a null result means there is no file, and the
        // upload is skipped in favour of onEditProfile.
        imageFilePath = ImageUtils.saveRotatedImage(
                context, imagePath,
                "image_resize_" + System.currentTimeMillis() + ".jpg",
                rotation
        )
        if (imageFilePath == null) {
            view.onEditProfile()
            return
        }
        val file = File(imageFilePath)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
        // The form field is named avatar and carries the temporary file's own name.
        val body = MultipartBody.Part.createFormData("avatar", file.name, requestBody)
        ApiClient.getApiService().updateAvatar(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { view.hideLoading() }
                .subscribe(object : Observer<ApiResponse2<AvatarResponse?>> {
                    override fun onSubscribe(d: Disposable) {
                        // Registering the subscription here lets onDetach cancel the upload while
                        // it is still in flight.
                        disposables.add(d)
                    }

                    override fun onNext(uploadAvatarObjResponse: ApiResponse2<AvatarResponse?>) {
                        if (uploadAvatarObjResponse.success == 1) {
                            val s = uploadAvatarObjResponse.data!!.avatar!!
                            view.loadProfile(s)
                        } else {
                            view.showError(uploadAvatarObjResponse.errorCode, uploadAvatarObjResponse.message)
                        }
                        // The resized copy is only needed for the upload
                        if (file.exists()) {
                            file.delete()
                        }
                    }

                    // Any transport or parsing failure is shown as code 999 with a fixed message,
                    // and the temporary file is removed just as on a normal response.
                    override fun onError(throwable: Throwable) {
                        view.showError(999, context!!.getString(ResourceIds.RString.error_999))
                        if (file.exists()) {
                            file.delete()
                        }
                    }

                    override fun onComplete() {}
                })
    }

    override fun logout() {
        val loginData = AppPreferences.getInstance(MainObj.getAppContext()).getUserInfo()
        val driver_id = loginData.driver_id!!
        disposables.add(
            ApiClient.getApiService()
                .logoutDriver(driver_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ m: LogoutResponse? ->
                    view.hideLoading()
                    // Only success 1 calls onLogout; any other success value and a failed request
                    // both lead to onProfileRefresh.
                    if (m!!.success == 1) {
                        view.onLogout()
                    } else {
                        view.onProfileRefresh()
                    }
                }) { e: Throwable? -> view.onProfileRefresh() }
        )
    }

    override fun onDetach() {
        super<BasePresenter>.onDetach()
        // The screen is going away: pending requests must not call back into it.
        disposables.clear()
    }

    init {
        disposables = CompositeDisposable()
    }
}
