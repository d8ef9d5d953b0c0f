/*
 * Builds and posts the app's notifications on a few fixed channels, and creates or deletes those
 * channels. On Android O and later each show method first registers its channel through
 * createChannel, then passes title, text, channel and tap action to buildNotification, which
 * applies the shared icons, defaults and priority. showCommonNotification assembles its own
 * builder to add big-text style and grouping. All methods share the one NotificationManager
 * fetched at construction.
 */
package app.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import com.midero.driver.R
import com.midero.driver.screen.ActivityDirection
import com.midero.driver.screen.splash.SplashActivity
import java.util.Random

class NotificationHelper(var context: Context) {
    var notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Channel ids name what createChannel registers and the builders target. Notification ids 888,
     * 900 and 901 are reused on every post, so each post of that kind replaces the previous one.
     */
    companion object {
        const val SERVICE_CHANNEL_ID = "service_channel"
        const val SOCKET_LOST_CHANNEL_ID = "socket_lost_connect_channel"
        const val PAYMENT_CHANNEL_ID = "payment_channel"
        const val CHECK_QUEUE_CHANNEL_ID = "check_queue_channel"
        const val COMMON_CHANNEL_ID = "channel_common_id"
        const val GROUP_KEY = "group_common_notify"
        const val SERVICE_NOTIFICATION_ID = 888
        const val SOCKET_LOST_NOTIFICATION_ID = 900
        const val CHECK_QUEUE_NOTIFICATION_ID = 901
    }

    /**
     * Create channel notification and check it is exists
     */
    fun createChannel(idChannel: String, nameChannel: String, descriptionChannel: String = "") {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // An existing channel is left untouched, so a later call with another name or
            // description does not change it. Below O there are no channels and nothing happens.
            if (notificationManager.getNotificationChannel(idChannel) == null) {
                val channel = NotificationChannel(idChannel, nameChannel, NotificationManager.IMPORTANCE_DEFAULT)
                channel.description = descriptionChannel
                notificationManager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Build template Notification
     */
    fun buildNotification(title: String, content: String, channelID: String, intent: PendingIntent?, priority: Int = 0, bOngoing: Boolean = false): Notification {
        // Below O the builder takes no channel. On O and later channelID must already be
        // registered, because this method does not create it.
        val notifyBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, channelID)
        } else {
            @Suppress("DEPRECATION")
            NotificationCompat.Builder(context)
        }
        // bOngoing is passed to setAutoCancel, so true makes a tap dismiss the notification.
        // priority is 0 (default) unless given and ranks the notification below O; on O and later
        // the channel importance applies instead.
        notifyBuilder
            .setContentTitle(title)
            .setContentText(content)
            .setTicker(content)
            .setDefaults(Notification.DEFAULT_ALL)
            .setSmallIcon(R.drawable.ic_logo_midero_noti_24dp)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setAutoCancel(bOngoing)
            .setContentIntent(intent)
            .priority = priority

        return notifyBuilder.build()
    }

    fun showSocketLostNotification() {
        createChannel(SOCKET_LOST_CHANNEL_ID, "lost connect channel", "Socket lost connect")
        val intent = Intent(context, SplashActivity::class.java)
        intent.flags = 0
        // FLAG_ONE_SHOT lets this tap action fire only once. It shares request code 0 with other
        // pending intents here, but its target differs, so it stays separate.
        val pendingIntent = PendingIntent.getActivity(context.applicationContext, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)

        val notification: Notification = buildNotification(
            title = context.getString(R.string.app_name),
            content = context.getString(R.string.server_disconnect_socket),
            channelID = SOCKET_LOST_CHANNEL_ID,
            intent = pendingIntent,
            priority = Notification.PRIORITY_HIGH,
            bOngoing = true
        )
        notificationManager.notify(SOCKET_LOST_NOTIFICATION_ID, notification)
    }

    /**
     * Show the service notification with the given content; without an intent it opens [ActivityDirection].
     */
    fun showServiceNotification(content: String, intent: PendingIntent? = null) {
        // This ActivityDirection pending intent is built even when the caller passes its own,
        // which then takes its place. FLAG_UPDATE_CURRENT refreshes any existing request-code-0
        // pending intent for the same target.
        val directionIntent = Intent(context, ActivityDirection::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context.applicationContext,
            0,
            directionIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // There is no createChannel call here, so on O and later SERVICE_CHANNEL_ID must already
        // exist, for example through an earlier buildServiceNotification.
        val notification: Notification = buildNotification(
            title = context.getString(R.string.app_name),
            content = content,
            channelID = SERVICE_CHANNEL_ID,
            intent = intent ?: pendingIntent
        )
        notificationManager.notify(SERVICE_NOTIFICATION_ID, notification)
    }

    /**
     * Registers the service channel and returns the "online" notification without posting it; the
     * caller shows it. Request code 234 keeps its pending intent apart from the request-code-0 one
     * that showServiceNotification makes for the same activity.
     */
    fun buildServiceNotification(): Notification {
        createChannel(SERVICE_CHANNEL_ID, "midero service channel", "MIDERO service")

        val intent = Intent(context, ActivityDirection::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context.applicationContext,
            234,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        return buildNotification(
            title = context.getString(R.string.app_name),
            content = context.getString(R.string.you_is_online),
            channelID = SERVICE_CHANNEL_ID,
            intent = pendingIntent
        )
    }

    fun showCommonNotification(title: String?, content: String, intent: PendingIntent? = null) {
        createChannel(
            idChannel = COMMON_CHANNEL_ID,
            nameChannel = "common channel"
        )

        val notification: Notification
        val notifyBuilder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder(context, COMMON_CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            NotificationCompat.Builder(context)
        }

        //create style
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(content)
        //create content intent
        val contentIntent = intent
            ?: PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        //pre init title
        val titleNotify = if (title.isNullOrEmpty()) context.getString(R.string.app_name) else title
        // When no intent is given, an empty Intent is wrapped so a content intent is always set. A
        // null or empty title falls back to the app name, and the big-text style shows the whole
        // content when expanded.
        notifyBuilder
            .setContentTitle(titleNotify)
            .setContentText(content)
            .setTicker(content)
            .setDefaults(Notification.DEFAULT_ALL)
            .setSmallIcon(R.drawable.ic_logo_midero_noti_24dp)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setStyle(bigTextStyle)
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .setGroup(GROUP_KEY)
            .priority = Notification.PRIORITY_LOW

        notification = notifyBuilder.build()
        // nextInt(10000) gives 0 to 9999, so ids run from 1 to 10000. Common notices usually stack
        // under GROUP_KEY, but two that draw the same id replace each other.
        notificationManager.notify(Random().nextInt(10000) + 1, notification)
    }

    fun showCheckQueueNotification(content: String) {
        createChannel(CHECK_QUEUE_CHANNEL_ID, "check queue channel")
        val notifyBuilder = buildNotification(
            title = context.getString(R.string.app_name),
            content = content,
            channelID = CHECK_QUEUE_CHANNEL_ID,
            intent = PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE),
            priority = Notification.PRIORITY_HIGH,
            bOngoing = true
        )
        notificationManager.notify(CHECK_QUEUE_NOTIFICATION_ID, notifyBuilder)
    }

    /**
     * Only registers the payment channel; no method here posts to it.
     */
    fun createPaymentChannel() {
        createChannel(PAYMENT_CHANNEL_ID, "midero payment channel", "MIDERO payment channel")
    }

    /**
     * Delete notification channel. Below Android O all notifications are cancelled instead.
     * @param idChannel channel Id will be deleted
     */
    fun deleteChannel(idChannel: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.deleteNotificationChannel(idChannel)
        } else {
            notificationManager.cancelAll()
        }
    }

    /**
     * Delete the service channel
     */
    fun deleteServiceChannel() {
        deleteChannel(SERVICE_CHANNEL_ID)
    }
}
