/*
 * Fetches the virtual wallet summary and its paged history from the API service, working on an IO
 * thread and delivering on the main thread. Both requests share one CompositeDisposable, which is
 * cleared in onDestroy, and they report errors to the view the same way.
 */
package com.midero.driver.presenter.wallet.up

import app.errors.LimitException
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class WalletUpPresenter(view: WalletUpPresenterView) : BasePresenter<WalletUpPresenterView>(view),
    WalletUpView {
    /**
     * A constant -1 that is handed to showLoading on every call that shows the indicator.
     */
    val pageNumber = -1;
    var disposables = CompositeDisposable()

    /**
     * Shows the loading indicator every time, then passes the whole data object of a successful
     * response (success == 1) to showUploadSummary.
     */
    override fun onRetry() {

        view.showLoading(pageNumber)
        disposables.add(
            ApiClient.getApiService().getVirtualWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.hideLoading()
                    if (it.success == 1) {
                        view.showUploadSummary(
                            it.data
                        )
                    } else {
                        view.showError(it.errorCode, it.message)
                    }
                }, {
                    view.hideLoading()
                    // LimitException is reported separately; any other error goes to showError
                    // with code 1000 and the exception's message text.
                    if (it is LimitException) {
                        view.showLimitError()
                    } else {
                        view.showError(1000, it.message.toString())
                    }
                })
        )
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        // Disposing here stops pending requests from calling into the view after destruction. The
        // composite disposes anything added to it later right away.
        disposables.dispose()
    }

    /**
     * The loading indicator appears only for pager 0, while hideLoading runs for every page.
     */
    override fun showUploadError(pager: Int) {
        if (pager == 0) {
            view.showLoading(pageNumber);
        }
        disposables.add(
            ApiClient.getApiService().getVirtualWalletHistory(pager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.hideLoading()
                    if (it.success == 1) {
                        // Page 0 histories go to showUploadedItems; any other page, for example
                        // pager 2, goes to showPendingUploads.
                        if (pager == 0) {
                            view.showUploadedItems(it.data.histories)
                        } else {
                            view.showPendingUploads(it.data.histories)
                        }
                    } else {
                        view.showError(it.errorCode, it.message)
                    }
                }, {
                    view.hideLoading()
                    if (it is LimitException) {
                        view.showLimitError()
                    } else {
                        view.showError(1000, it.message.toString())
                    }
                })
        )
    }
}
