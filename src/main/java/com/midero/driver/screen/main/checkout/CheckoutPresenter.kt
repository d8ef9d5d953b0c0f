/*
 * Drives the checkout screen's payment requests. Each public call fires one network request on the
 * io scheduler and delivers the result on the main thread. The result becomes view calls for
 * progress, success, QR display or an error. Every request except confirmPaid is tracked in a
 * shared CompositeDisposable that onDestroy disposes. In checkPayment, changeToCash and
 * loadPaymentStatus, failures are sorted the same way: limit, validation and state exceptions get
 * their own view methods, and anything else is shown with code 999. When checkPayment returns QR
 * entries, a PaymentAdapter goes to the view and QrPaymentListener routes its callbacks back to
 * view actions.
 */
package com.midero.driver.screen.main.checkout

import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.`object`.VnpayPaymentRequest
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.model.response.PaymentResponse
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.PaymentStatusResponse
import com.midero.driver.network.dto.QrResponse
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.Logger2
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.payment.PaymentAdapter
import app.payment.PaymentCallback

class CheckoutPresenter(mView: CheckoutPresenter2) : BasePresenter<CheckoutPresenter2>(mView), CheckoutView {
    /**
     * Once disposed in onDestroy, RxJava disposes anything added later at once, so tracked calls
     * made after destroy have their results dropped.
     */
    private val disposables = CompositeDisposable()
    @Throws(LimitException::class)
    override fun submitPayment(objQrPay: VnpayPaymentRequest) {
        view.loadPaymentMethods()

        // The request's toString output is sent as the raw text/plain body, so whatever that
        // method produces is exactly what the server receives.
        val qrObjJson = objQrPay.toString()

        val body = qrObjJson.toRequestBody("text/plain".toMediaType())
        // The QR-payment server's base comes from the setting qr_payment_url.
        val apiService = ApiClient.getApiServiceForUrl(AppPreferences.getInstance(context).getString("qr_payment_url"))

        val call: Observable<QrResponse> = apiService.createQrCode(body)

        // Gửi yêu cầu đến server
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<QrResponse> {
                override fun onSubscribe(d: Disposable) {
                    disposables.add(d)
                }

                // The QR response content is not read; success only calls cancelPayment, pairing
                // with the loadPaymentMethods call made before the request.
                override fun onNext(qrObjResponse: QrResponse) {
                    view.cancelPayment()
                }

                override fun onError(e: Throwable) {
                    // Xử lý lỗi khi gửi yêu cầu hoặc nhận response từ server
                    view.cancelPayment()
                    // Prefixing with an empty string turns a null message into the text null
                    // instead of failing.
                    view.showError(999, "" + e.message)
                }

                override fun onComplete() {}
            })
    }

    /**
     * The subscription is not added to disposables, so onDestroy does not cancel it and the
     * request can finish after the screen closes.
     */
    override fun confirmPaid(bookingID: String) {
        // The screen is replaced right after this call, so a failure is only logged.
        ApiClient.getApiService().confirmPaid(bookingID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { throwable: Throwable -> Logger2.logError("confirmPaid: " + throwable.message) })
    }

    override fun checkPayment(bookingId: String?) {
        view.loadPaymentMethods()

        val apiService = ApiClient.getApiService()

        // When the id is null, bookingId!! throws before any request is made, and the exception
        // goes to the caller rather than to the error consumer below.
        val paymentObservable = apiService.checkPayment(bookingId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            paymentObservable.subscribe(
                Consumer { checkPaymentResponse: ApiResponse2<PaymentResponse> ->

                    view.cancelPayment()


                    // Only success == 1 counts as success; any other value shows the server's own
                    // errorCode and message.
                    if (checkPaymentResponse.success == 1) {
                        // Thành công, hiển thị thông báo cho người dùng
                        if (checkPaymentResponse.data.qrpayList != null && checkPaymentResponse.data.qrpayList!!.isNotEmpty()) {
                            // A non-empty QR list means payment continues by QR, so the list is
                            // bound into an adapter whose callbacks go through QrPaymentListener;
                            // a null or empty list leads straight to onPaymentSuccess.
                            val adapter = PaymentAdapter(
                                context!!, checkPaymentResponse.data.qrpayList!!, QrPaymentListener(this)
                            )
                            view.onScanQr(adapter)
                        }else{
                            view.onPaymentSuccess()
                        }

                    } else {
                        // Hiển thị thông báo lỗi từ server
                        view.showError(checkPaymentResponse.errorCode, checkPaymentResponse.message)
                    }
                },
                Consumer { throwable: Throwable ->

                    view.cancelPayment()

                    // The known exception types each map to a dedicated view method, and anything
                    // else shows code 999 with its message text.
                    if (throwable is LimitException) {
                        view.showLimitError()
                    } else if (throwable is ValidationException) {
                        view.showValidationError()
                    } else if (throwable is StateException) {
                        view.showStateError()

                    } else {
                        view.showError(999, "" + throwable.message)
                    }
                }
            )
        )
    }

    override fun changeToCash(bookingId: String?) {
        // setLoading(0) and hideLoading bracket this request, unlike the loadPaymentMethods and
        // cancelPayment pair used by the other calls.
        view.setLoading(0)
        val apiService = ApiClient.getApiService()
        // Concatenation turns a null id into the literal string null instead of throwing, unlike
        // checkPayment.
        val paymentObservable = apiService.changeToCash("" + bookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            paymentObservable.subscribe(
                Consumer { checkPaymentResponse: ApiResponse2<Any> ->
                    view.hideLoading()


                    if (checkPaymentResponse.success == 1) {

                        // On success the view is refreshed instead of being given data, since the
                        // response body is typed as Any and is not read.
                        view.refresh()
                    } else {
                        // Hiển thị thông báo lỗi từ server
                        view.showError(checkPaymentResponse.errorCode, checkPaymentResponse.message)
                    }
                },
                Consumer { throwable: Throwable ->

                    view.hideLoading()
                    if (throwable is LimitException) {
                        view.showLimitError()
                    } else if (throwable is ValidationException) {
                        view.showValidationError()
                    } else if (throwable is StateException) {
                        view.showStateError()

                    } else {
                        view.showError(999, "" + throwable.message)
                    }
                }
            ))
    }

    override fun onDestroy() {
        // Disposed before the base teardown so no pending tracked response reaches the view during
        // or after it.
        disposables.dispose()

        super<BasePresenter>.onDestroy()
    }

    override fun loadPaymentStatus(bookingId: String?) {
        view.loadPaymentMethods()

        val apiService = ApiClient.getApiService()

        val paymentObservable = apiService.getPaymentStatus("" + bookingId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        disposables.add(
            paymentObservable.subscribe(
                Consumer { checkPaymentResponse: ApiResponse2<PaymentStatusResponse> ->

                    view.cancelPayment()


                    if (checkPaymentResponse.success == 1) {
                        // paid 0 shows the amount and paid 1 or 3 shows the card view; any other
                        // value, such as 2, leaves only the cancelPayment call above.
                        when (checkPaymentResponse.data.paid) {
                            0 -> {
                                view.loadAmount(checkPaymentResponse.data.popupMessage)
                            }

                            1 -> {
                                view.loadCard(checkPaymentResponse.data.popupMessage)
                            }

                            3 -> {
                                view.loadCard(checkPaymentResponse.data.popupMessage)
                            }
                        }
                    } else {
                        // Hiển thị thông báo lỗi từ server
                        view.showError(checkPaymentResponse.errorCode, checkPaymentResponse.message)
                    }
                },
                Consumer { throwable: Throwable ->

                    view.cancelPayment()

                    if (throwable is LimitException) {
                        view.showLimitError()
                    } else if (throwable is ValidationException) {
                        view.showValidationError()
                    } else if (throwable is StateException) {
                        view.showStateError()

                    } else {
                        view.showError(999, "" + throwable.message)
                    }
                }
            )
        )
    }

    class PaymentResult(var code: Int, var message: String?)


    /**
     * Holds the presenter and reads presenter.view each time a callback fires: a received QR item
     * is shown, success confirms the payment and cancel triggers a retry.
     */
    private class QrPaymentListener(private val presenter: CheckoutPresenter) : PaymentCallback {
        override fun onQrpayReceived(item: PaymentResponse.Qrpay) {
            presenter.view.showQrPay(item)
        }

        override fun onPaymentSuccess() {
            presenter.view.confirmPayment()
        }

        override fun onPaymentCancel() {
            presenter.view.retry()
        }
    }
}
