/*
 * Loads vehicle brands, models and colours from the API with RxJava and passes each list to the
 * view. Every request shows loading, runs on the io scheduler and delivers on the main thread. A
 * response counts as success only when success == 1, and its data.list goes to a view method;
 * otherwise the server's error code and message are shown, and thrown errors are mapped to error
 * views by type. All subscriptions go into one CompositeDisposable, which onDestroy disposes.
 * Colours are cached in the MainObj singleton after the first successful load.
 */
package com.midero.driver.screen.main.vehicle.listitem

import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class VehicleListItemPresenter (mView: VehicleListPresenter) : BasePresenter<VehicleListPresenter>(mView), VehicleItemView{
    var view17 = mView

    private val disposables = CompositeDisposable()

    /**
     * Disposing before the base teardown stops pending requests, so no callback reaches the view
     * after destruction.
     */
    override fun onDestroy() {
        disposables.dispose()
        super<BasePresenter>.onDestroy()
    }

    /**
     * The position argument goes unchanged to getVehicleBrands, and a successful list is appended
     * to the view through appendVehicles rather than replacing what it shows.
     */
    override fun setItemPosition(position: Int) {
        view17.showLoading(0)
        disposables.add(
            ApiClient.getApiService().getVehicleBrands(position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view17.hideLoading()
                    // Any success value other than 1 shows the server's errorCode and message
                    // instead.
                    if (response.success == 1) {
                        val categories = response.data.list
                        view17.appendVehicles(categories)
                    } else {
                        view17.showError(response.errorCode, response.message)
                    }
                }, { e ->
                    view.hideLoading()
                    // Unlisted exception types are shown with code 999 and the exception message,
                    // which becomes the text "null" when the message is null.
                    when (e) {
                        is LimitException -> view.showLimitError()
                        is ValidationException -> view.showValidationError()
                        is StateException -> view.showStateError()
                        else -> view.showError(999, "" + e.message)
                    }
                })
        )
    }
    /**
     * The status argument is passed to getVehicleModels, and a successful list goes to
     * showVehicleList.
     */
    override fun setItemStatus(status: Int) {

        view17.showLoading(0)
        disposables.add(
            ApiClient.getApiService().getVehicleModels(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    view.hideLoading()

                    if (response.success == 1) {

                        val categories = response.data.list

                        view17.showVehicleList(categories)

                    } else {

                        view.showError(response.errorCode, response.message)
                    }
                }, { e ->


                    view.hideLoading()
                    when (e) {
                        is LimitException -> view.showLimitError()
                        is ValidationException -> view.showValidationError()
                        is StateException -> view.showStateError()
                        else -> view.showError(999, "" + e.message)
                    }

                })
        )
    }

    /**
     * Hands the colour list to showOwnedVehicles and calls the API only while MainObj holds no
     * list yet.
     */
    override fun onDeleteDone() {
        view17.showLoading(0)

        // The colour list is loaded once and then served from MainObj
        if(MainObj.getInstance().listColor == null){

            disposables.add(
                ApiClient.getApiService().getVehicleColors()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        view.hideLoading()

                        if (response.success == 1) {

                            // The list is stored before it is displayed, so later calls take the
                            // cached branch; a failed request leaves the cache null, and the next
                            // call tries again.
                            MainObj.getInstance().listColor = response.data.list

                            val categories = response.data.list

                            view17.showOwnedVehicles(categories)

                        } else {

                            view.showError(response.errorCode, response.message)
                        }
                    }, { e ->


                        view.hideLoading()
                        when (e) {
                            is LimitException -> view.showLimitError()
                            is ValidationException -> view.showValidationError()
                            is StateException -> view.showStateError()
                            else -> view.showError(999, "" + e.message)
                        }

                    })
            )

        } else {

            // On the cached path, loading is shown and hidden at once, and the stored list is
            // passed on without a request.
            view17.hideLoading()
            view17.showOwnedVehicles(MainObj.getInstance().listColor)


        }

    }

}
