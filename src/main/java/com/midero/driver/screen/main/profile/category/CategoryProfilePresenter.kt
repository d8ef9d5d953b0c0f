/*
 * Loads the personal profile from the API and hands its files to the fragment as a fresh
 * CategoryProfileAdapter, keeping that adapter so taps can be resolved to items. Requests are
 * tracked in a CompositeDisposable that onDestroy clears.
 */
package com.midero.driver.screen.main.profile.category

import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.CategoryProfile
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class CategoryProfilePresenter(
    mView: CategoryProfilePresenter2
) : BasePresenter<CategoryProfilePresenter2>(mView), CategoryProfileView {

    private val disposables: CompositeDisposable = CompositeDisposable()
    private var adapter: CategoryProfileAdapter? = null

    override fun showCategoryEmpty() {
        view.showLoading(0)
        disposables.add(ApiClient.getApiService().getPersonalProfile()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ o: ApiResponse2<CategoryProfile> ->
                view.hideLoading()
                if (o.success == 1) {
                    val files = o.data.files
                    adapter = CategoryProfileAdapter(files)
                    view.loadCategory(adapter!!)
                } else {
                    // Only success 1 builds an adapter; otherwise the previous adapter, if any,
                    // stays in the field and in the view.
                    view.showError(o.errorCode, o.message)
                }
            }) { e: Throwable ->
                view.hideLoading()
                // Failures are mapped by exception type to the session-expired, session-ended or
                // network dialogs; anything else is shown as code 999 with the exception message.
                when (e) {
                    is LimitException -> {
                        view.showSessionExpired()
                    }
                    is ValidationException -> {
                        view.showSessionEnded()
                    }
                    is StateException -> {
                        view.showNetworkErrorDialog()
                    }
                    else -> {
                        view.showError(999, e.message.toString() + "")
                    }
                }
            })
    }

    override fun showCategoryCount(categoryType: Int) {
        // adapter is assigned only after a successful load, and getItem yields null for a position
        // outside the list.
        val item = adapter!!.getItem(categoryType)
        view.showCategoryFile(item!!)
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        disposables.clear()
    }
}
