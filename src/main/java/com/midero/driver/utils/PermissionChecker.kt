/*
 * Checks Android runtime permissions for an activity and requests the ones that are missing. The
 * request methods share one pattern: collect the permissions not yet granted, and if any remain,
 * launch the system prompt with a request code and return false. True means there was nothing to
 * ask for. The answer arrives later in the activity's onRequestPermissionsResult under that
 * request code, so callers must call again after a grant to move on. Despite the nullable
 * parameters, most methods throw NullPointerException at their first !! when activity is null.
 */
package com.midero.driver.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.midero.driver.screen.splash.SplashPresenter

object PermissionChecker {

    /**
     * Uses Settings.canDrawOverlays and falls back to the app-ops check only if that method is
     * missing at runtime, which raises NoSuchMethodError below API 23.
     */
    @SuppressLint("NewApi")
    fun canDrawOverlays(con: Context): Boolean {
        return try {
            Settings.canDrawOverlays(con)
        } catch (e: NoSuchMethodError) {
            canDrawOverlaysByAppOps(con)
        }
    }

    /**
     * Calls AppOpsManager.checkOp(int, int, String) by reflection for the calling uid and this
     * package, and returns true only when it reports MODE_ALLOWED. Any reflection or cast failure
     * yields false.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    fun canDrawOverlaysByAppOps(context: Context): Boolean {
        try {
            val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val method = AppOpsManager::class.java.getMethod(
                "checkOp",
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java
            )
            val result = method.invoke(
                manager, 24, Binder.getCallingUid(), context.applicationContext.packageName
            ) as Int
            return result == AppOpsManager.MODE_ALLOWED
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * Prompts only on Android 10 (Q) and above, where background location is a separate
     * permission; below Q it returns true.
     */
    fun requestBackgroundLocation(activity: Activity?): Boolean {
        val backgroundPermission =
            ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        val listPermissionsNeeded = ArrayList<String>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && backgroundPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                activity,
                listPermissionsNeeded.toTypedArray(),
                1116
            )
            return false
        }
        return true
    }

    /**
     * Asks for fine and coarse together in one prompt under the splash screen's location request
     * code. Background location is not part of this request even on Q and above;
     * requestBackgroundLocation handles it.
     */
    fun requestLocationPermissions(activity: Activity?): Boolean {
        val locationPermission =
            ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        val coarseLocationPermission =
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        val backgroundPermission =
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        val listPermissionsNeeded = ArrayList<String>()
        if (locationPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)

        if (coarseLocationPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION)

        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                activity,
                listPermissionsNeeded.toTypedArray(),
                SplashPresenter.SplashConfig.locationPermissionRequestCode
            )
            return false
        }
        return true
    }

    /**
     * A pure check with no prompt: true only when fine and coarse are granted and, on Q and above,
     * background location too. For example, on Android 12 with fine and coarse granted but
     * background denied, the list gets one entry and this returns false.
     */
    fun hasLocationPermissions(activity: Activity?): Boolean {
        val locationPermission =
            ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        val coarseLocationPermission =
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        val backgroundPermission =
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        val listPermissionsNeeded = ArrayList<String>()
        if (locationPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_FINE_LOCATION)

        if (coarseLocationPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_COARSE_LOCATION)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && backgroundPermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        return listPermissionsNeeded.isEmpty()
    }

    /**
     * The main screen's prompts, one step per call: location (1111), then background location
     * (1116), then notifications (1119).
     */
    fun requestPermissions(activity: Activity?): Boolean =
        requestLocationPermissions(activity) && requestBackgroundLocation(activity) && requestNotificationPermission(activity)

    /**
     * Checks each listed permission and prompts once for only the missing ones, in their given
     * order. An empty array returns true without touching the activity.
     */
    fun requestPermissions(activity: Activity?, listPermissionType: Array<String>,
                           requestCode: Int): Boolean {
        val listPermissionsNeeded = ArrayList<String>()
        for (permissionType in listPermissionType) {
            val permissionResult =
                ContextCompat.checkSelfPermission(
                    activity!!,
                    permissionType
                )

            if (permissionResult != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(permissionType)
        }

        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                activity!!,
                listPermissionsNeeded.toTypedArray(),
                requestCode
            )
            return false
        }
        return true
    }

    /**
     * Single-permission form of the method above: prompts with requestCode and returns false when
     * permissionType is not granted, true otherwise.
     */
    fun requestPermission(activity: Activity?, permissionType: String, requestCode: Int): Boolean {
        val permissionResult =
            ContextCompat.checkSelfPermission(activity!!, permissionType)
        val listPermissionsNeeded = ArrayList<String>()
        if (permissionResult != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(permissionType)

        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                activity,
                listPermissionsNeeded.toTypedArray(),
                requestCode
            )
            return false
        }
        return true
    }

    /**
     * Notification permission is a runtime prompt only on Android 13 (Tiramisu) and above; earlier
     * versions return true without asking. The self-check runs on every version but is read only
     * on 13 and above.
     */
    fun requestNotificationPermission(activity: Activity?): Boolean {
        val permission =
            ContextCompat.checkSelfPermission(activity!!, Manifest.permission.POST_NOTIFICATIONS)
        val listPermissionsNeeded = ArrayList<String>()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            if(permission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.POST_NOTIFICATIONS)
        }

        if (listPermissionsNeeded.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                activity,
                listPermissionsNeeded.toTypedArray(),
                1119
            )
            return false
        }
        return true
    }

    /**
     * Below Android 6 (M) this returns true with no check. Otherwise a missing READ_PHONE_STATE is
     * requested under code 1112 whether or not a rationale should be shown, as both branches issue
     * the same request, and the method returns false.
     */
    fun requestPhoneStatePermission(activity: Activity?): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permission =
                ContextCompat.checkSelfPermission(activity!!, Manifest.permission.READ_PHONE_STATE)

            if (permission != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        Manifest.permission.READ_PHONE_STATE
                    )
                )
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        1112
                    )
                else
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        1112
                    )
                return false
            }
        }
        return true
    }
}
