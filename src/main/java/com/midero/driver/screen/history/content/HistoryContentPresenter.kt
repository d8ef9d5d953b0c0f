/*
 * Fetches trip history pages from the API for the history fragment. Each request runs on the io
 * scheduler and delivers its result on the main thread, and every subscription is held in
 * compositeDisposable. showHistoryStatus loads the first page with the loading view shown.
 * showHistoryError loads the next page silently, using the page counter that each successful load
 * advances. Errors of both calls map the same way: LimitException, ValidationException and
 * StateException each have their own view call, and anything else becomes showError with code 999.
 */
package com.midero.driver.screen.history.content

import app.errors.LimitException
import app.errors.StateException
import app.errors.ValidationException
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.network.ApiClient
import com.midero.driver.utils.Logger2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class HistoryContentPresenter(mView: HistoryContentPresenterView) :
    BasePresenter<HistoryContentPresenterView>(mView), HistoryContentView {

    private val compositeDisposable = CompositeDisposable()
    var page = 0
    override fun showHistoryStatus(pageNumber: Int, historyIntances: String) {
        view.showLoading(0)
        // Example: pageNumber 0 succeeds, page becomes 1, and the next load-more asks for page 1.
        page = pageNumber
        var historyType: Int = 1
        if(historyIntances == HistoryContentFragment.HistoryArgs.SUCCESS_KEY){
            historyType = 1

        }else if(historyIntances == HistoryContentFragment.HistoryArgs.CANCEL_KEY){
            // Any key other than the two known ones falls back to type 1.
            historyType = 2
        }
        compositeDisposable.add(ApiClient.getApiService().getHistory(pageNumber,historyType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.hideLoading()
                if (response.success == 1) {
                    page+=1
                    // Type 1 goes to showHistoryData and type 2 to showHistoryPage, which set up
                    // the done and cancelled lists.
                    when(historyType){
                        1 ->{
                            view.showHistoryData(response.data)
                        }
                        2 ->{
                            view.showHistoryPage(response.data)
                        }
                    }
                } else {
                    view.showError(response.errorCode, response.message)

                }
            }, { e ->
                view.hideLoading()
                when (e) {
                    is LimitException -> view.onStartAction()
                    is ValidationException -> view.onLoadCompleted()
                    is StateException -> view.showNoInternet()
                    else -> view.showError(999, e.toString())
                }
            }))
    }

    /**
     * Uses the stored page rather than a parameter, so it depends on showHistoryStatus having run
     * and succeeded first.
     */
    override fun showHistoryError(historyIntances: String) {
        Logger2.logError("load more page  = "+page)
        var historyType: Int = 1
        if(historyIntances == HistoryContentFragment.HistoryArgs.SUCCESS_KEY){
            historyType = 1
        }else if(historyIntances == HistoryContentFragment.HistoryArgs.CANCEL_KEY){
            historyType = 2
        }
        compositeDisposable.add(ApiClient.getApiService().getHistory(page,historyType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.success == 1) {
                    // An empty page leaves the counter unchanged, so the next scroll to the end
                    // asks for the same page again.
                    if (response.data.histories.isNullOrEmpty()) {
                        view.showHistoryEmpty()
                    } else {
                        page+=1
                        view.showHistoryItems(response.data.histories!!)
                        Logger2.logError("load more history type "+ historyType +" => page up = "+page)

                    }
                    } else {
                    // showHistoryEmpty runs before showError so the placeholder row is removed and
                    // loading cleared, even when the error leaves the screen.
                    view.showHistoryEmpty()
                    view.showError(response.errorCode, response.message)

                }
            }, { e ->
                view.showHistoryEmpty()
                when (e) {
                    is LimitException -> view.onStartAction()
                    is ValidationException -> view.onLoadCompleted()
                    is StateException -> view.showNoInternet()
                    else -> view.showError(999, e.toString())
                }
            }))
    }

    override fun onDestroy() {
        super<BasePresenter>.onDestroy()
        // Disposes pending requests so their callbacks no longer reach the view after destruction.
        compositeDisposable.clear()

    }
}
