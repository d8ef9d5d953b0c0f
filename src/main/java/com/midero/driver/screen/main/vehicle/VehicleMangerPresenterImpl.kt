/*
 * Shows the driver's vehicle list. It reads vehicles from the local database, mapped to bind
 * views. It refreshes from the API when the cache is empty or more than five minutes old. It then
 * either auto-selects a lone eligible vehicle or gives the view an adapter. createAdapterVehicle
 * and getListVehicle call each other. A server load replaces the cached rows and then reruns
 * createAdapterVehicle with state set to 2, so the age check is skipped on that pass. The outer
 * subscriptions are collected in one CompositeDisposable, which is disposed when the view
 * detaches.
 */
package com.midero.driver.screen.main.vehicle

import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.db.MideroDB
import com.midero.driver.model.bindview.VehicleBindView
import com.midero.driver.network.ApiClient
import com.midero.driver.screen.main.vehicle.adapter.VehicleAdapter
import com.midero.driver.utils.Logger2
import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import mapper.VehicleEntityMapper
import mapper.VehicleMapper

class VehicleMangerPresenterImpl(mView: VehiclePresenter): BasePresenter<VehiclePresenter>(mView),
    VehicleView, VehicleAdapter.VehicleClickListener {
    private val disposables = CompositeDisposable()
    private var adapter: VehicleAdapter? = null
    /**
     * Reset and recounted on every cache read, including reads that go on to trigger a refresh;
     * getVehicleCount returns it.
     */
    private var eligibleCount: Int = 0
    /**
     * Only getListVehicle changes this, to 2, so after the first server load no later cache read
     * checks the age again.
     */
    private var state = 1 // 1: check date , 2: load from server

    override fun onViewDetached() {
        disposables.dispose()
        super.onViewDetached()
    }

    /**
     * Marks the stored row selected through a read followed by an update, both on the io
     * scheduler. The current vehicle is set and the view reloads without waiting for that write.
     */
    override fun onChoose(mVehicle: VehicleBindView) {
        val db = MideroDB.getDatabase(context!!)
        val dao = db.vehicleDao()
        val single = dao.getById(mVehicle.id).subscribeOn(Schedulers.io())
        disposables.add(single.subscribe({ item ->
            item.selected = true
            MideroDB.getDatabase(context!!).vehicleDao().update(item).subscribeOn(Schedulers.io()).subscribe({ }, { ex -> Logger2.logError("exception = " + ex.message) })
        }, { ex -> Logger2.logError("exception = " + ex.message) }))
        MainObj.getInstance().setCurrentVehicle(mVehicle)
        view.loadVehicles()
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        // Closes the shared database when the presenter is destroyed.
        MideroDB.getDatabase(context!!).close()
    }

    override fun onInfo(vehiclesBindView: VehicleBindView) {
        view.bindVehicle(vehiclesBindView)
    }

    override fun getVehicleCount(): Int = eligibleCount

    override fun createAdapterVehicle() {
        val context = this.context
        if (context != null) {
            val dao = MideroDB.getDatabase(context).vehicleQueryDao()
            val lVehicles = dao.findAll().subscribeOn(Schedulers.io()).
                    map{ vehicles -> val mapper = VehicleMapper(context); vehicles.map { mapper.toBindView(it) } }.
                    observeOn(AndroidSchedulers.mainThread())
            disposables.add(lVehicles.subscribe({ vehicles ->
                //bind data
                eligibleCount = 0
                run data@{
                    if (state == 1) {
                            //check timestamp before 5 minutes
                        if (vehicles.isEmpty() || (System.currentTimeMillis() - vehicles[0].timeInsert)/(60*1000) > 5) {
                            getListVehicle()
                            // Skips binding for now; getListVehicle calls back here once the new
                            // rows are saved.
                            return@data
                        }
                    }
                    // A single eligible vehicle that is not already current is chosen directly
                    // instead of listing it.
                    if (vehicles.size == 1 && vehicles[0].isEligible && (vehicles[0].id != MainObj.getInstance().getCurrentVehicleId())) {
                        onChoose(vehicles[0])
                    } else {
                        this.adapter = VehicleAdapter(vehicles, this)
                        view.bindAdapter(adapter!!)
                    }
                }
                // Runs even after return@data, so the count reflects the rows just read.
                vehicles.forEach { if (it.isEligible) eligibleCount++ }
            }, { ex -> Logger2.logError("exception = " + ex.message) }))
        } else {
            // With no context the server is asked directly, but getListVehicle also needs a
            // context to save the result.
            getListVehicle()
        }
    }

    override fun getListVehicle() {
        state = 2
        view.showLoading(0)
        val lVehicle = ApiClient.getApiService().getVehicles().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        disposables.add(lVehicle.subscribe({ res ->
            view.hideLoading()
            if (res.success == 1) {
                val mapper = VehicleEntityMapper()
                val timeInsert = System.currentTimeMillis()
                val context = this.context
                if (context != null) {
                    val dao = MideroDB.getDatabase(context).vehicleDao()
                    // The old rows are deleted before the new ones are inserted, so the cache
                    // holds only this response.
                    dao.deleteAll().subscribeOn(Schedulers.io()).subscribe({
                    MideroDB.getDatabase(context).vehicleDao().insertAll(
                        res.data.vehicles.orEmpty().map {
                            mapper.toEntity(
                                it,
                                timeInsert
                            )
                        })
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            createAdapterVehicle()
                        }, { ex ->
                            Logger2.logError("exception = " + ex.message)
                        })
                    }, { ex ->
                        Logger2.logError("exception = " + ex.message)
                    })
                }
            } else {
                view.showError(res.errorCode, res.message)
            }
        }, { ex ->
            Logger2.logError("exception = " + ex.message)
            view.hideLoading()
            // Known error types go to their own view callbacks; any other error is shown with code
            // 999.
            when (ex) {
                is LimitException -> {
                    view.onLimitError()
                }

                is ValidationException -> {
                    view.onValidationError()
                }

                is StateException -> {
                    view.onStateError()
                }

                else         ->
                view.showError(999, "" + ex.message)
            }
        }))
    }
}
