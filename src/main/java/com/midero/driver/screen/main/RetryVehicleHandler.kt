/*
 * Handles a failed local vehicle lookup: when Room reports an empty result and a vehicle code is
 * known, the code is checked with the server, the vehicle's service is read locally, and the
 * mapped vehicle is stored before the trip resumes. The server call and the database read are
 * chained, each on the io scheduler with results observed on the main thread. Both subscriptions
 * join presenter.disposables, and each callback needs presenter.view and presenter.context to be
 * non-null.
 */
package com.midero.driver.screen.main

import androidx.room.EmptyResultSetException
import com.midero.driver.MainObj
import com.midero.driver.db.MideroDB
import com.midero.driver.network.ApiClient
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import mapper.VehicleMapper

/**
 * Does the same recovery as ResumeVehicleHandler, but on success it runs resumeTrip instead of
 * rerunning onResume.
 */
class RetryVehicleHandler(
    private val vehicleCodeResume: String?,
    private val presenter: MainActivityPresenterImpl
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        if (e is EmptyResultSetException) {
            // Without a code there is nothing to ask the server, so the error is shown at once.
            if (vehicleCodeResume.isNullOrEmpty()) {
                presenter.view!!.showError("Không tìm thấy xe trong danh sách xe của bạn")
            } else {
                // The server request is registered with the presenter so it shares the presenter's
                // disposable lifetime.
                presenter.disposables.add(
                    ApiClient.getApiService().checkVehicle(vehicleCodeResume!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ response ->
                            if (response.success == 1) {
                                // response.data is read only in this branch, where success equals
                                // 1.
                                val vehicle = response.data
                                val mapper = VehicleMapper(presenter.context!!)
                                // Look up the vehicle's service in the local database before restoring it
                                presenter.disposables.add(
                                MideroDB.getDatabase(presenter.context!!)
                                    .serviceDao()
                                    .getById(vehicle.serviceId)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({ service ->
                                        val bindView =
                                            mapper.toBindView(
                                                vehicle,
                                                service,
                                                System.currentTimeMillis(),
                                                true
                                            )
                                        // The vehicle is stored before resumeTrip, so the resume
                                        // flow starts with it set.
                                        MainObj.getInstance().setVehicle(bindView)
                                        presenter.resumeTrip()
                                    }, { serviceError ->
                                        if (serviceError is EmptyResultSetException) {
                                            // Other errors from the service query are dropped
                                            // without any message.
                                            presenter.view!!.showError("Không tìm thấy dịch vụ.")
                                        }
                                    })
                                )
                            } else {
                                // A reply whose success is not 1 shows the server's message as is.
                                presenter.view!!.showError(response.message)
                            }
                        }, { error ->
                            if (error is LimitException) {
                                // Call failures map LimitException, ValidationException and
                                // StateException to their own views; anything else shows the
                                // exception message.
                                presenter.view!!.showLimitError()
                            } else if (error is ValidationException) {
                                presenter.view!!.showValidationError()
                            } else if (error is StateException) {
                                presenter.view!!.showStateError()
                            } else {
                                presenter.view!!.showError(error.message)
                            }
                        })
                )
            }
        } else {
            // Errors other than EmptyResultSetException skip the server check and show the fixed
            // not-found message.
            presenter.view!!.showError("Không tìm thấy xe trong danh sách xe của bạn.")
        }
    }
}
