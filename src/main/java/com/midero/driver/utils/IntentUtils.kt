package com.midero.driver.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object IntentUtils {

    /** The system settings page of the app with the given package name. */
    @JvmStatic
    fun getAppDetailsIntent(ctx: Context, packageName: String): Intent? {
        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
    }
}
