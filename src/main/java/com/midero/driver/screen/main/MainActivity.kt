package com.midero.driver.screen.main

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import android.widget.Toast
import com.midero.driver.dialog.confirm.ConfirmActionListener
import com.midero.driver.dialog.dialogutil.DialogThreeButtonListener
import com.midero.driver.model.eventbus.PlaceholderEvent
import com.midero.driver.screen.main.vehicle.VehicleFragment
import com.midero.driver.screen.notifycation.notifymsgdriver.NotifyItem
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.LocationChecker
import com.midero.driver.utils.Logger2
import app.binding.ActivityMain2Binding
import app.message.CustomerNotice
import org.greenrobot.eventbus.EventBus

class MainActivity {
    object LongIgnoreHandler : (Long?) -> Unit { override fun invoke(value: Long?) {} }

    object LongIgnoreHandler2 : (Long?) -> Unit { override fun invoke(value: Long?) {} }

    object LongIgnoreHandler3 : (Long?) -> Unit { override fun invoke(value: Long?) {} }

    object LongIgnoreHandler4 : (Long?) -> Unit { override fun invoke(value: Long?) {} }

    /**
     * Logs only the message, so the stack trace is dropped; a null message logs as "null".
     */
    object ShbErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) { Logger2.logError("Shb exception : " + error.message) }
    }

    object ShbErrorLogger2 : (Throwable) -> Unit {
        override fun invoke(error: Throwable) { Logger2.logError("Shb exception : " + error.message) }
    }

    object ShbErrorLogger3 : (Throwable) -> Unit {
        override fun invoke(error: Throwable) { Logger2.logError("Shb exception : " + error.message) }
    }

    /**
     * A null message logs as the literal text "null" because of toString().
     */
    object ErrorLogger : (Throwable) -> Unit {
        override fun invoke(error: Throwable) { Logger2.logError(error.message.toString()) }
    }

    object MainBindingInflater : (LayoutInflater) -> ActivityMain2Binding {
        override fun invoke(inflater: LayoutInflater) = ActivityMain2Binding.inflate(inflater)
    }

    object EmptyConfirmListener : ConfirmActionListener {
        override fun onPositive() {}
        override fun onNegative() {}
    }

    class LocationCheckCallbacks {
        class EmptyBoolListener : LocationChecker.LocationCheckListener {
            override fun onResult(hasUpdate: Boolean) {}
        }
    }

    class VnpayCallbacks {
        object VnpayErrorLogger : (Throwable) -> Unit {
            override fun invoke(error: Throwable) { Logger2.logError("vnpay exception : " + error.message) }
        }

        object LongIgnoreHandler : (Long?) -> Unit { override fun invoke(value: Long?) {} }
    }

    class FavoritePointCallbacks {
        class FavoritePointCallback(
            private val activity: MainActivity,
            private val router: MainRouter,
        ) : MainRouter {
            /**
             * Shows the message as a long toast first, then delegates the same message to the
             * wrapped router.
             */
            override fun openScreen(message: String) {
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                router.openScreen(message)
            }

            /**
             * The flag is cleared before delegating, so it is gone even if the router leaves this
             * screen.
             */
            override fun goBack() {
                AppPreferences.getInstance(activity).removeKey(key = "favorite_point_active")
                router.goBack()
            }
        }
    }

    class InvokePresenterAction(val activity: MainActivity) : () -> Unit {
        override fun invoke() {
            (activity.presenter as MainActivityView).showLogin()
        }
    }

    class PostEventAction : MainListener {
        override fun onAction() {
            // Posts a new event on the default bus; only registered subscribers react.
            EventBus.getDefault().o(PlaceholderEvent())
        }
    }

    class RoleActionDispatcher(
        private val role: Int,
        private val activity: MainActivity,
    ) : () -> Unit {
        override fun invoke() {
            // A role matching none of the request codes does nothing.
            when (role) {
                MainRequestCodes.requestLocation() -> (activity.presenter as MainActivityView).onResume()
                MainRequestCodes.requestStorage() -> (activity.presenter as MainActivityView).showSplash()
                MainRequestCodes.requestCamera() -> (activity.presenter as MainActivityView).startActivityFrom(activity)
            }
        }
    }

    class DialNumberAction(
        val mess: NotifyItem,
        val activity: MainActivity,
    ) : () -> Unit {
        override fun invoke() {
            // Dialing is skipped for a null or empty value, but the notice is still marked read
            // below.
            if (!mess.date.isNullOrEmpty()) {
                try {
                    // Trimming drops spaces and control characters at both ends. ACTION_DIAL only
                    // opens the dialer and does not place the call.
                    activity.startActivity(Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + mess.date!!.trim { it <= ' ' })))
                } catch (e: Exception) {
                    // A failure to start the dialer is logged here so the notice is still marked
                    // read.
                    Logger2.logError(e.message)
                }
            }
            // Runs whether or not the dialer opened.
            AppPreferences.getInstance(activity).markNotificationRead(CustomerNotice(
                mess.title,
                mess.message,
                mess.date,
                0L,
                true))
        }
    }

    class DialNotifyAction(
        val mess: CustomerNotice,
        val activity: MainActivity,
    ) : () -> Unit {
        override fun invoke() {
            // With no customer phone, nothing is dialed, but the stored key is still cleared.
            if (!mess.customerPhone.isNullOrEmpty()) {
                try {
                    activity.startActivity(Intent("android.intent.action.DIAL",
                        Uri.parse("tel:" + mess.customerPhone!!.trim { it <= ' ' })))
                } catch (e: Exception) {
                    Logger2.logError(e.message)
                }
            }
            // Cleared on every path, including a failed dial.
            AppPreferences.getInstance(activity).removeKey(key = "noti_role_15")
        }
    }

    class EmptyMessageInvoker(
        private val router: MainRouter,
    ) : () -> Unit {
        override fun invoke() {
            // Opens with an empty message.
            router.openScreen("")
        }
    }

    class HideLayoutListener(private val activity: MainActivity) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        /**
         * INVISIBLE keeps the view's layout space, so surrounding views do not shift when it
         * hides.
         */
        override fun onAnimationEnd(animation: Animation) { getBinding(activity).appBarMain.animatedView.visibility = View.INVISIBLE }
        override fun onAnimationRepeat(animation: Animation) {}
    }

    class HideLayoutListener2(private val activity: MainActivity) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) { getBinding(activity).appBarMain.animatedView.visibility = View.INVISIBLE }
        override fun onAnimationRepeat(animation: Animation) {}
    }

    class HideLayoutListener3(private val activity: MainActivity) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) { getBinding(activity).appBarMain.animatedView.visibility = View.INVISIBLE }
        override fun onAnimationRepeat(animation: Animation) {}
    }

    class HideLayoutListener4(private val activity: MainActivity) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) { getBinding(activity).appBarMain.animatedView.visibility = View.INVISIBLE }
        override fun onAnimationRepeat(animation: Animation) {}
    }

    class HideOnAnimationEndListener(private val view: TextView) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        /**
         * Hides only after the animation ends, so the whole animation stays visible.
         */
        override fun onAnimationEnd(animation: Animation) { view.visibility = View.INVISIBLE }
        override fun onAnimationRepeat(animation: Animation) {}
    }

    class VehicleFragmentDialogListener(
        private val activity: MainActivity,
    ) : DialogThreeButtonListener {
        override fun onPositive() {}
        override fun onNegative() {}
        /**
         * Only the neutral button acts. It unchecks the switch, hides the splash and stores status
         * 0 before opening the vehicle screen on the back stack.
         */
        override fun onNeutral() {
            getBinding(activity).appBarMain.switchStatus.isChecked = false
            (activity.presenter as MainActivityView).hideSplash()
            AppPreferences.getInstance(activity).setDriverStatus(0)
            activity.addFragment(VehicleFragment(), isBack = true)
        }
    }
}
