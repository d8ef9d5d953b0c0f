/*
 * Drives the add-vehicle screen. It sends a new vehicle's brand, model, plate and year to the API
 * and, on success, fetches that vehicle's detail to get its file list. Each request runs on the io
 * scheduler and reports to the view on the main thread. Every request is tracked in one
 * CompositeDisposable, which onDetach disposes. The vehicle id and file list from the last
 * successful detail load are kept so that showVehicleError can hand the chosen file and its
 * vehicle id back to the view.
 */
package com.midero.driver.screen.main.vehicle.add

import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.ObjVehicleInfo
import com.midero.driver.network.dto.VehicleResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class VehicleAddPresenter(mView: AddVehiclePresenter) : BasePresenter<AddVehiclePresenter>(mView), AddVehicleView {
    override var view: AddVehiclePresenter = mView
    /**
     * Holds every request subscription so that disposing it in onDetach stops callbacks from
     * reaching a detached view; once disposed, anything added later is disposed at once and never
     * delivers a result.
     */
    private val disposables = CompositeDisposable()
    /**
     * Set only by a successful detail load, together with files; it stays 0 until then.
     */
    private var vehicleId = 0
    /**
     * Null until a detail load succeeds; showVehicleError indexes it by the same position the
     * adapter shows.
     */
    private var files: ArrayList<ObjVehicleInfo.FilesEntity>? = null
    override fun showSaveResult(
        brandId: Int,
        modelId: Int,
        licensePLate: String,
        manufacturingYear: String
    ) {
        // Both callbacks hide the loading indicator before anything else. On success,
        // loadVehicleFiles shows it again, so an add runs as two separate loading phases.
        view.showLoading(0)
        disposables.add(
                ApiClient.getApiService().addVehicle(brandId, modelId, licensePLate, manufacturingYear)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response: ApiResponse2<VehicleResponse> ->
                                    view.hideLoading()
                                    // Only success == 1 counts as success; any other value
                                    // forwards the server's error code and message unchanged.
                                    if (response.success == 1) {
                                        val response = response.data
                                        // The add response carries the created vehicle, whose id
                                        // is used to fetch its file list.
                                        loadVehicleFiles(response)
                                    } else {
                                        view.showError(response.errorCode, response.message)
                                    }
                                }
                        ) { e: Throwable ->
                            view.hideLoading()
                            // Each of the three known exception types maps to its own view
                            // message. Anything else becomes code 999 with the exception text; a
                            // null message becomes the text "null", because concatenating null
                            // onto a string prints it.
                            if (e is LimitException) {
                                view.showLimitError()
                            } else if (e is ValidationException) {
                                view.showValidationError()
                            } else if (e is StateException) {
                                view.showStateError()
                            } else {
                                view.showError(999,"" + e.message)
                            }
                        }
        )
    }

    /**
     * Second step after a successful add. It fetches detail for the vehicle just created, with the
     * same success check and error mapping as the add.
     */
    private fun loadVehicleFiles(vehicle: VehicleResponse) {
        view.showLoading(0)
        disposables.add(
                ApiClient.getApiService().getVehicleDetail(vehicle.vehicle.id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response: ApiResponse2<ObjVehicleInfo> ->
                                    view.hideLoading()
                                    if (response.success == 1) {
                                        val response = response.data
                                        val vehicleFileAdapter = VehicleFileAdapter(response.getFiles())
                                        // The id comes from the add response, not from the detail
                                        // response.
                                        vehicleId = vehicle.vehicle.id
                                        files = response.getFiles()
                                        view.saveVehicle(vehicleFileAdapter)
                                    } else {
                                        view.showError(response.errorCode, response.message)
                                    }
                                }
                        ) { e: Throwable ->
                            view.hideLoading()
                            if (e is LimitException) {
                                view.showLimitError()
                            } else if (e is ValidationException) {
                                view.showValidationError()
                            } else if (e is StateException) {
                                view.showStateError()
                            } else {
                                view.showError(999,"" + e.message)
                            }
                        }
        )
    }

    /**
     * Loads an existing vehicle's detail by the caller's id and fills the same state as
     * loadVehicleFiles.
     */
    override fun showProgress(id: Int) {
        view.showLoading(0)
        disposables.add(
                ApiClient.getApiService().getVehicleDetail(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response: ApiResponse2<ObjVehicleInfo> ->
                                    view.hideLoading()
                                    if (response.success == 1) {
                                        val response = response.data
                                        val vehicleFileAdapter = VehicleFileAdapter(response.getFiles())
                                        // As in loadVehicleFiles, the id and files change together
                                        // only on success.
                                        vehicleId = id
                                        files = response.getFiles()
                                        view.saveVehicle(vehicleFileAdapter)
                                    } else {
                                        view.showError(response.errorCode, response.message)
                                    }
                                }
                        ) { e: Throwable ->
                            view.hideLoading()
                            if (e is LimitException) {
                                view.showLimitError()
                            } else if (e is ValidationException) {
                                view.showValidationError()
                            } else if (e is StateException) {
                                view.showStateError()
                            } else {
                                view.showError(999,"" + e.message)
                            }
                        }
        )
    }

    override fun onDetach() {
        // Pending requests are cancelled before the base detach runs, so none of them can call the
        // view afterwards.
        disposables.dispose()
        super<BasePresenter>.onDetach()
    }

    override fun showVehicleError(position: Int) {
        // Requires a prior successful detail load: while files is null, the !! throws
        // NullPointerException, and a position outside the list throws IndexOutOfBoundsException.
        view.addVehicleFile(files!![position], vehicleId)
    }
}
