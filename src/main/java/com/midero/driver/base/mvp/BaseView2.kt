/*
 * A screen must supply only its presenter and its context; everything else here is an optional
 * hook. setUp fans one call out to every set-up name in a fixed order, and every context getter
 * except getActivityBase resolves through getContext. The loading, error, session, notification
 * and lifecycle callbacks do nothing until a screen overrides them, so a presenter may call any of
 * them on any screen.
 */
package com.midero.driver.base.mvp

import android.content.Context
import android.os.Bundle

/**
 * Screen contract: every activity and fragment implements it (through its `XPresenter2`
 * interface) and its presenter [P] calls back through it. The screens name the same slot in
 * several ways; each name has a no-op default so a screen overrides the one it uses.
 * [BaseActivity] and [ViewBindingFragment] call [setUp], [initViews] and [initData].
 */
interface BaseView2<P : BaseView> {
    /**
     * Along with getContext, this is one of only two members without a default, so each
     * implementing screen must provide both.
     */
    fun createPresenter(): P
    fun getContext(): Context?

    fun initViews() {}
    /**
     * Drops the saved state and forwards to the no-argument initData, so overriding only
     * initData() is enough when this overload is called.
     */
    fun initData(savedInstanceState: Bundle?) = initData()
    fun initData() {}

    /** Runs the set-up hooks; the base classes call it once the presenter exists. */
    fun setUp(savedInstanceState: Bundle?) {
        // Argument and intent reading run before any view hook, and the listener hooks run only
        // after all view and content hooks. Moving a call changes what each hook can rely on.
        readArguments()
        handleIntent()
        initViews(savedInstanceState)
        initView(savedInstanceState)
        setupView(savedInstanceState)
        setupViews(savedInstanceState)
        setupContent(savedInstanceState)
        initScreen(savedInstanceState)
        initContent(savedInstanceState)
        onCreate2(savedInstanceState)
        bindListeners(savedInstanceState)
        setupListeners()
        initListeners()
        onInitialize()
        onCreateDone()
    }
    fun initViews(savedInstanceState: Bundle?) {}
    fun initView(savedInstanceState: Bundle?) {}
    fun setupView(savedInstanceState: Bundle?) {}
    fun setupViews(savedInstanceState: Bundle?) {}
    fun setupContent(savedInstanceState: Bundle?) {}
    fun initScreen(savedInstanceState: Bundle?) {}
    fun initContent(savedInstanceState: Bundle?) {}
    fun onCreate2(savedInstanceState: Bundle?) {}
    fun bindListeners(savedInstanceState: Bundle?) {}
    fun setupListeners() {}
    fun initListeners() {}
    fun readArguments() {}
    fun handleIntent() {}
    fun onInitialize() {}
    fun onCreateDone() {}

    /**
     * Each of these returns getContext, so they yield the same object, and null whenever
     * getContext is null; getAppContext instead returns that context's application context.
     */
    fun getViewContext(): Context? = getContext()
    fun getAppContext(): Context? = getContext()?.applicationContext
    fun provideContext(): Context? = getContext()
    fun getHostContext(): Context? = getContext()
    fun getSafeContext(): Context? = getContext()
    /**
     * Null unless a screen overrides it, so callers must handle a missing activity.
     */
    fun getActivityBase(): BaseActivity<*, *>? = null

    /**
     * The messaging, loading and error hooks below have empty bodies, so a call on a screen that
     * overrides none of them is silently dropped.
     */
    fun showMessage(type: Int, message: String) {}
    fun showToast(message: String?) {}
    fun showLoading() {}
    fun showLoading(state: Int) {}
    fun hideLoading() {}
    fun showProgress(messageResId: Int) {}
    fun hideProgress() {}
    fun onShowLoading() {}
    fun onHideLoading() {}
    fun onLoading() {}
    fun onLoadCompleted() {}
    fun onStartAction() {}
    fun dismissWaitingDialog() {}
    fun dismissLoading() {}
    fun setProgressVisibility(visibility: Int) {}
    fun setLoading(state: Int) {}
    fun hideDialog() {}
    fun onShowDialog() {}
    fun dismissDialog() {}

    fun showError(errorCode: Int, message: String) {}
    fun showError(message: String?) {}
    fun onError(errorCode: Int, message: String) {}
    fun showErrorCode(errorCode: Int, message: String) {}
    fun showErrorMessage(errorCode: Int, message: String) {}
    fun onServerError(errorCode: Int, message: String) {}
    fun onServerError() {}
    fun onRequestError(errorCode: Int, message: String) {}
    fun onFailure(errorCode: Int, message: String) {}
    fun handleError(errorCode: Int, message: String) {}
    fun showNotification(errorCode: Int, message: String) {}
    fun showValidationError() {}
    fun showLimitError() {}
    fun showStateError() {}
    fun onValidationError() {}
    fun onLimitError() {}
    fun onStateError() {}
    fun onLimitExceeded() {}
    fun onTimeoutError() {}
    fun showRequestErrorDialog() {}

    fun onNetworkError() {}
    fun showNetworkError() {}
    fun showNetworkErrorDialog() {}
    fun showNoInternet() {}
    fun showNoInternetDialog() {}
    fun showNoNetworkError() {}
    fun onNoInternet() {}
    fun onRetry() {}
    fun onEmpty() {}
    fun onShowEmpty() {}
    fun onEmptyState() {}
    fun onEmptyAction() {}

    /**
     * Session hooks default to doing nothing, so a screen that must react to an ended session has
     * to override the exact name its presenter calls.
     */
    fun onSessionExpired() {}
    fun showSessionExpired() {}
    fun showSessionEnded() {}
    fun showSessionOver() {}
    fun logoutOnSessionEnd() {}
    fun logoutOnKicked() {}
    fun showServerDisconnect() {}

    fun notifyId(notifyId: Int) {}
    fun showNotification(notifyId: Int) {}
    fun onNotifyId(notifyId: Int) {}
    fun onNotify(notifyId: Int) {}
    fun onNotified(notifyId: Int) {}
    fun onNotification(notifyId: Int) {}
    fun onNotificationRead(notifyId: Int) {}

    /**
     * These lifecycle-named hooks are plain methods, not tied to the Android lifecycle; they run
     * only when some caller invokes them.
     */
    fun onViewStarted() {}
    fun onViewResume() {}
    fun onViewResumed() {}
    fun onViewPause() {}
    fun onViewStop() {}
    fun onViewStopped() {}
    fun onViewDestroy() {}
    fun onDestroyed() {}
    fun onHidden() {}
    fun onReady() {}
    fun onLoaded() {}
    fun onComplete() {}
    fun refreshData() {}
}
