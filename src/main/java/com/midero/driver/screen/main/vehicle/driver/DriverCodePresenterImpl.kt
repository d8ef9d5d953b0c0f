/*
 * Looks up a typed vehicle code on the server, then fetches the vehicle's service row from the
 * local Room database, maps both into one VehicleBindView and hands the view a VehicleAdapter
 * built from it. Choosing a row in that adapter stores the vehicle in the MainObj singleton and
 * tells the view to load drivers. Both the network call and the nested database query go into one
 * CompositeDisposable. It is cleared at the start of each lookup and on destroy, so a newer lookup
 * or teardown cancels anything still running.
 */
package com.midero.driver.screen.main.vehicle.driver

import android.content.Context
import androidx.room.EmptyResultSetException
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import mapper.VehicleMapper
import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.db.MideroDB
import com.midero.driver.model.bindview.VehicleBindView
import com.midero.driver.network.ApiClient
import com.midero.driver.screen.main.vehicle.adapter.VehicleAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DriverCodePresenterImpl(mView: DriverPresenter): BasePresenter<DriverPresenter>(mView), DriverView, VehicleAdapter.VehicleClickListener {
    private val disposables = CompositeDisposable()

    override fun onInfo(vehiclesEntity: VehicleBindView) {

    }

    /**
     * Reached through the adapter, which gets this presenter as its click listener; the vehicle is
     * stored before loadDrivers, and the view's loadDrivers hides the loading shown here.
     */
    override fun onChoose(mVehicle: VehicleBindView) {
        view.showLoading(0)
        MainObj.getInstance().setVehicle(mVehicle)
        view.loadDrivers()
    }

    override fun showDriverName(vehicleCode: String) {
        // Clearing first disposes a lookup still in flight, so only the latest code's results
        // reach the view.
        disposables.clear()
        view.showLoading(0)
        disposables.add(
            ApiClient.getApiService()
                .checkVehicle(vehicleCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.success == 1) {
                        // Only success 1 counts as success. Any other value shows the server's
                        // errorCode and message.
                        var vehicle = response.data
                        // One mapper serves both the found and the not-found branches of the
                        // database query below.
                        var mapper = VehicleMapper(view.getViewContext() as Context)
                        // The query joins the same disposables, so clearing cancels it too; its
                        // inner response shadows the outer one and is the service row for
                        // vehicle.serviceId.
                        disposables.add(MideroDB.getDatabase(view.getViewContext() as Context)
                            .serviceDao()
                            .getById(vehicle.serviceId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ response ->
                                var bindView = mapper.map(vehicle,response, System.currentTimeMillis(), true)
                                view.bindAdapter(VehicleAdapter(bindView, view.getViewContext() as Context, this))
                                view.hideLoading()
                            }, {
                                // No service row with that id is not treated as a failure: the
                                // vehicle is still mapped and shown, with a null service.
                                if(it is EmptyResultSetException){
                                    var bindView = mapper.map(vehicle,null, System.currentTimeMillis(), true)
                                    view.bindAdapter(VehicleAdapter(bindView, view.getViewContext() as Context, this))
                                    view.hideLoading()
                                } else {
                                    view.hideLoading()
                                    // Other database errors use the generic code 999; the string
                                    // concatenation turns a null message into the text "null".
                                    view.showError(999, "" + it.message)
                                }
                            }))
                    } else {
                        view.hideLoading()
                        view.showError(response.errorCode, response.message)
                        // Runs after hideLoading, which made the list visible, so selectDriver can
                        // hide the list again and show the no-vehicle text.
                        view.selectDriver()
                    }
                }, {
                    // Loading is hidden before branching, so every failure type ends with the
                    // dialog cancelled and the button re-enabled.
                    view.hideLoading()
                    if(it is LimitException){
                        view.showSessionExpired()
                    } else if(it is ValidationException){
                        view.showSessionEnded()
                    } else if(it is StateException){
                        view.showNetworkErrorDialog()
                    } else {
                        view.showError(999, "" + it.message)
                    }
                })
        )
    }

    override fun onDestroy() {
        // Runs the base teardown, then disposes pending lookups so no callback reaches the
        // destroyed view.
        super<BasePresenter>.onDestroy()
        disposables.clear()
    }
}
