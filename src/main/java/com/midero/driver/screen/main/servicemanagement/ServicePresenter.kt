/*
 * Calls the service-configuration API for the current vehicle to toggle a service, reload the
 * vehicle's service list, or set a config value. Each request runs on an IO thread, is observed on
 * the main thread and is held in disposables, which onDestroy disposes before the base teardown.
 * Results reach the view through handleServiceResult or loadServices. A toggle that gets any
 * response is followed by a fresh list load, so the view shows the server's state.
 */
package com.midero.driver.screen.main.servicemanagement

import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.ServiceConfigList
import com.midero.driver.network.dto.ServiceConfigList.ChildServiceItem
import com.midero.driver.network.dto.ServiceConfigList.DriverServiceConfigItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ServicePresenter(v: ServiceManagementPresenter) : BasePresenter<ServiceManagementPresenter>(v),ServiceManagementView{

    val serviceView: ServiceManagementPresenter = v
    val disposables = CompositeDisposable()
    /**
     * Last configuration loaded with success 1; a failed load leaves it unchanged.
     */
    var selectedItem: ServiceConfigList? = null

    override fun onDestroy() {
        disposables.dispose()
        super<BasePresenter>.onDestroy()
    }

    override fun showServiceChanged(itemParent: DriverServiceConfigItem, child: ChildServiceItem?, checked: Boolean) {
        // The body carries vehicle_id, key and status (1 when checked, 0 otherwise); service_id is
        // added only when the child and its id are non-null, so a child id of 5 adds service_id 5,
        // while a null child leaves the field out.
        val obj = JSONObject()
        obj.put("vehicle_id", MainObj.vehicle.vehicleId)
        obj.put("key", itemParent.key)
        child?.id?.let {
            obj.put("service_id", it)
        }
        obj.put("status", if (checked) 1 else 0)
        val body = obj.toString().toRequestBody("application/json".toMediaType())

        disposables.add(ApiClient.getApiService().toggleServices(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success == 1) {
                    view.handleServiceResult(true, itemParent, checked,response.message)
                } else {
                    view.handleServiceResult(false, itemParent, checked,response.message)
                }
                // The list is reloaded whether the toggle succeeded or not; a thrown error skips
                // the reload.
                showServiceError(MainObj.vehicle.vehicleId)
            }, { _ ->
                view.handleServiceResult(false, itemParent, checked,null)
            })
        )
    }

    // Loads the service configuration of the given vehicle
    override fun showServiceError(vehicleId: Int) {
        disposables.add(ApiClient.getApiService().getServicesList(vehicleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success == 1) {
                    selectedItem = response.data
                    view.loadServices(response.data,response.message)
                }else {
                    view.loadServices(null, response.message)
                }
            }, { _ ->
                view.loadServices(null, null)
            })
        )
    }

    override fun showServiceUpdate(item: DriverServiceConfigItem, checked: Boolean) {
        // The key and value object is nested under config, so key k with checked false sends a
        // config object holding key "k" and value false.
        val body = "{\"config\": ${JSONObject().put("key", item.key).put("value", checked)}}"
            .toRequestBody("application/json".toMediaType())

        disposables.add(ApiClient.getApiService().setAutoAcceptTrip(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success == 1) {
                    // A successful update passes a null message, unlike the toggle, which passes
                    // the server's message.
                    view.handleServiceResult(true, item, checked,null)
                } else {
                    view.handleServiceResult(false, item, checked,response.message)
                }
            }, { _ ->
                view.handleServiceResult(false, item, checked,null)
            })
        )
    }
}
