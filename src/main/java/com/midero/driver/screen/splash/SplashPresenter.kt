package com.midero.driver.screen.splash

import android.app.Activity
import android.os.Build
import android.provider.Settings
import app.errors.StateException
import app.trip.AppConstants
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.`object`.PhoneInfo
import com.midero.driver.network.ApiClient
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.JsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * The start flow behind SplashActivity: asks the redirect server (its address is the setting
 * redirect_server_url) for the API and socket addresses, stores them, then routes by the saved
 * token: MainActivity through openMain, StartActivity through openStart.
 */
class SplashPresenter(mView: SplashPresenter2) : BasePresenter<SplashPresenter2>(mView), SplashView {

    object RequestCodes {
        /** The GPS settings screen (SplashActivity and MainActivity handle its result). */
        const val GPS_REQUEST_CODE = 1115
    }

    object SplashConfig {
        const val locationPermissionRequestCode = 1111
    }

    private val disposables = CompositeDisposable()

    override fun navigateToMain(target: Activity) = start(target)

    override fun navigateToLogin(target: Activity) = start(target)

    private fun start(target: Activity) {
        val prefs = AppPreferences.getInstance(target)
        val redirectUrl = prefs.getString("redirect_server_url")
        // Without the redirect server's address there is nothing to ask: the redirect-failure dialog.
        if (redirectUrl.isNullOrEmpty()) {
            view.showRedirectFailure()
            return
        }
        // Read by MainActivity's presenter when it asks for the config.
        prefs.setString("device_info", JsonUtils.toJson(PhoneInfo(null,
            Settings.Secure.getString(target.contentResolver, Settings.Secure.ANDROID_ID), Build.MODEL, Build.VERSION.RELEASE,
            target.packageManager.getPackageInfo(target.packageName, 0).versionCode)))
        disposables.add(
            ApiClient.getApiServiceForUrl(redirectUrl)
                .redirectServer("YOUR_API_AUTH_KEY", AppConstants.APP_NAME, prefs.getString(AppPreferences.provinceName) ?: "", 0, System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ res ->
                    if (res.success == 1) {
                        prefs.setString(AppPreferences.PrefKeys.mainApiUrl, res.data.mainApiUrl)
                        prefs.setString(AppPreferences.PrefKeys.mainSocketUrl, res.data.mainSocketUrl)
                        prefs.setString(AppPreferences.PrefKeys.keyRedirectType, res.data.redirectType)
                        // Clients built for an earlier address are dropped.
                        ApiClient.reset()
                        if (prefs.masterToken != null) view.openMain() else view.openStart()
                    } else {
                        view.onServerError(res.errorCode, res.message)
                    }
                }) { err ->
                    // No network, or the redirect server unreachable: the network-error dialog, whose retry asks again.
                    if (err is StateException || err is IOException) view.showNetworkErrorDialog() else view.onServerError(999, "" + err.message)
                }
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super<BasePresenter>.onDestroy()
    }
}
