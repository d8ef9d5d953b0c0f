/*
 * Sends a pin code and the driver's license plate as a JSON body to the taxi meter login endpoint,
 * then routes the result back to the view. The request runs on the IO scheduler and its result is
 * delivered on the Android main thread, so every view callback runs on the UI thread. The
 * subscription is held in one CompositeDisposable that onDestroy disposes.
 */
package com.midero.driver.screen.main.pincode

import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.SkyBoxLoginResponse
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PincodePresenter(view: PinCodePresenter) : BasePresenter<PinCodePresenter>(view), PinCodeView {
    override val view: PinCodePresenter = view
    private val disposables = CompositeDisposable()
    override fun showPinCodeSent(pincode: String) {
        // Builds a body such as {"otp":"1234","license_plate":"..."} from the entered code and the
        // plate that MainObj holds for the current driver.
        val jsonObject = JSONObject()
        jsonObject.put("otp", pincode)
        jsonObject.put("license_plate", MainObj.instance.getDriverInfo().licensePlate)
        val jsonString = jsonObject.toString()
        val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
        disposables.add(
            ApiClient.getApiService().loginTaxiMeter(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ApiResponse2<SkyBoxLoginResponse> ->
                    view.dismissWaitingDialog()
                    // The waiting dialog is dismissed on both paths. A success value of exactly 1
                    // passes the data to handlePinCodeResult, and any other value passes the
                    // server message to verifyPinCode.
                    if (response.success == 1) {
                        view.handlePinCodeResult(response.data)
                    } else {
                        view.verifyPinCode(response.message)
                    }
                }) { e: Throwable ->
                    view.dismissWaitingDialog()
                    // Each of the three error types has its own view callback. Any other error
                    // goes to onServerError with code 999, and the string concatenation turns a
                    // null message into the text "null".
                    if (e is LimitException) {
                        view.showSessionExpired()
                    } else if (e is ValidationException) {
                        view.showSessionEnded()
                    } else if (e is StateException) {
                        view.showNetworkErrorDialog()
                    } else {
                        view.onServerError(999, "" + e.message)
                    }
                 }
        )
    }

    override fun onDestroy() {
        // Disposing here cancels an in-flight request, so no callback reaches the view after
        // destroy.
        super<BasePresenter>.onDestroy()
        disposables.dispose()
    }
}
