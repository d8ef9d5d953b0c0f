/*
 * Turns each incoming Firebase message into app behaviour according to the numeric "role" in its
 * data payload. For most roles it takes the title and body from the notification part, the data
 * part, or both, and it picks the activity that a tap opens. Some roles also post EventBus events
 * or store a notice, and then a notification is built and posted on one channel. Roles 0 and 2 are
 * shown through NotificationHelper and return before that step. A message with an empty data
 * payload keeps role 0 and shows nothing, a non-numeric role returns at once, and role 8 is not
 * posted while MainObj reports an active chat.
 */
package com.midero.driver.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.midero.driver.MainObj
import com.midero.driver.R
import com.midero.driver.model.eventbus.TextEvent
import com.midero.driver.model.eventbus.TextHolderEvent
import com.midero.driver.model.eventbus.TripInfoEvent
import com.midero.driver.screen.ActivityDirection
import com.midero.driver.screen.main.MainActivity
import com.midero.driver.screen.notifycation.NotifyActivity
import com.midero.driver.screen.notifycation.notifymsgdriver.NotifyItem
import com.midero.driver.screen.notifycation.notifymsgdriver.NotifyMessageActivity
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.Logger2
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.midero.driver.model.eventbus.RefreshEvent
import app.message.CustomerNotice
import app.notification.NotificationHelper
import java.util.Random
import org.greenrobot.eventbus.EventBus

class MyFCMService : FirebaseMessagingService() {
    /**
     * The same id is given to the builder and to the channel created below on Android O and later,
     * so the two must match.
     */
    private val channelId: String = "Channel_FCM"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        showNotification(remoteMessage)
    }


    fun showNotification(remoteMsg: RemoteMessage) {

        val rand = Random()
        // A random value from 1 to 10000 serves as the notification id and as the request code of
        // most pending intents.
        var id = rand.nextInt(10000) + 1
        // These defaults stay in place when a role branch finds no title or body to copy.
        var title: String? = getString(R.string.app_name)
        var body: String? = ""
        var role = 0
        // Stays -1 when the "id" key is missing or cannot be parsed, and role 1 passes that value
        // on to NotifyActivity.
        var id_msg = -1
        var linkPendingIntent: PendingIntent? = null

        // Only role 1 uses this intent; roles 15 and 34 declare their own intents under the same
        // name inside their branches.
        val linkIntent = Intent(this, NotifyActivity::class.java)
        linkIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // Role 3 uses this launcher intent, while role 8 builds a separate one that hides it.
        val intent = Intent(this, MainActivity::class.java)
        intent.setAction(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // One style object is shared by every branch, and each bigText call replaces the earlier
        // text, so the last assignment wins.
        val style = NotificationCompat.BigTextStyle()

        if (remoteMsg.data.isNotEmpty()) {
            // A missing role becomes "", and it or any non-numeric text skips the message, so such
            // a message shows nothing.
            val roleText: String? = if (remoteMsg.data["role"] != null) remoteMsg.data["role"] else ""
            if (remoteMsg.data["id"] != null) {
                try {
                    // A value that is not a number, such as "abc", is logged and leaves id_msg at
                    // -1.
                    id_msg = remoteMsg.data["id"]!!.toInt()
                } catch (ex: NumberFormatException) {
                    Logger2.logError(ex.message)
                }
            }
            // The numeric role is used after the switch; the branch itself is chosen by the raw text
            role = roleText!!.toIntOrNull() ?: return
            // Because the branch is chosen by the raw text, "03" parses to role 3 but falls into
            // the else branch.
            when (roleText) {
                "0", "2" -> {   // thong bao  bang tin  chung chua xem
                    // Display of roles 0 and 2 is left to NotificationHelper, using the
                    // notification part's title and body, with an empty body when none is present.
                    val notificationHelper = NotificationHelper(this)
                    notificationHelper.showCommonNotification(
                        remoteMsg.notification?.title,
                        remoteMsg.notification?.body ?: "",
                        null
                    )
                    body = ""
                }
                "1" -> {
                    if (remoteMsg.notification?.title != null) {
                        title = remoteMsg.notification!!.title
                    }
                    if (remoteMsg.notification?.body != null) {
                        body = remoteMsg.notification!!.body
                        style.bigText(body)
                    }
                    linkIntent.putExtra("ID_NOTIFY_KEY", id_msg)
                    // FLAG_ONE_SHOT makes the pending intent usable only once, and FLAG_IMMUTABLE
                    // keeps its extras from being changed by whoever fires it.
                    linkPendingIntent = PendingIntent.getActivity(
                        this, id, linkIntent,
                        PendingIntent.FLAG_ONE_SHOT
                                or PendingIntent.FLAG_IMMUTABLE
                    )
                }
                "3" -> {
                    if (remoteMsg.notification?.title != null) {
                        title = remoteMsg.notification!!.title
                    }
                    if (remoteMsg.notification?.body != null) {
                        body = remoteMsg.notification!!.body
                        style.bigText(body)
                    }
                    // This extra on the launcher intent for MainActivity is the only role-specific
                    // data role 3 attaches.
                    intent.putExtra("SHOW_HISTORY_WALLET", true)
                    linkPendingIntent = PendingIntent.getActivity(
                        this, id, intent,
                        PendingIntent.FLAG_ONE_SHOT
                                or PendingIntent.FLAG_IMMUTABLE
                    )
                }
                "4" -> {

                    // Only the notification object is checked here, not its fields, so a
                    // notification without a title sets title to null.
                    if (remoteMsg.notification != null) {
                        title = remoteMsg.notification!!.title
                    }
                    if (remoteMsg.notification != null) {
                        body = remoteMsg.notification!!.body
                        style.bigText(body)
                    }
                    if (remoteMsg.data != null) {
                        // The data title and body replace the notification values only when both
                        // keys are present.
                        if (remoteMsg.data["title"] != null && remoteMsg.data["body"] != null) {
                            title = remoteMsg.data["title"]
                            body = remoteMsg.data["body"]
                            style.bigText(body)
                        }
                    }
                    // The popup text is posted even when the key is missing, in which case the
                    // event carries null.
                    EventBus.getDefault().post(TextEvent(remoteMsg.data["popup_message"]))
                }
                "9" -> { //Update DashBoard
                    // The dashboard refresh is posted before any notification field is read.
                    EventBus.getDefault().post(RefreshEvent())
                    // Role 9 sets no tap target, so its notification opens nothing when tapped.
                    if (remoteMsg.notification?.title != null) {
                        title = remoteMsg.notification!!.title
                    }
                    if (remoteMsg.notification?.body != null) {
                        body = remoteMsg.notification!!.body
                        style.bigText(body)
                    }
                }
                "8" -> {
                    if (remoteMsg.notification?.title != null) {
                        title = remoteMsg.notification!!.title
                    }
                    if (remoteMsg.notification?.body != null) {
                        body = remoteMsg.notification!!.body
                        style.bigText(body)
                    }
                    // This local intent hides the outer one, so the OPEN_CHAT flag never reaches
                    // the role 3 intent.
                    val intent = Intent(this, MainActivity::class.java)
                    intent.setAction(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    val bd = Bundle()
                    bd.putBoolean("OPEN_CHAT", true)
                    intent.putExtras(bd)

                    linkPendingIntent = PendingIntent.getActivity(
                        this, id, intent,
                        PendingIntent.FLAG_ONE_SHOT
                                or PendingIntent.FLAG_IMMUTABLE
                    )
                }
                "10" -> {
                    // Like role 9, role 10 shows text only and sets no content intent.
                    if (remoteMsg.notification?.title != null) {
                        title = remoteMsg.notification!!.title
                    }
                    if (remoteMsg.notification?.body != null) {
                        body = remoteMsg.notification!!.body
                        style.bigText(body)
                    }
                }
                "11" -> {
                    if (remoteMsg.notification != null) {
                        title = remoteMsg.notification!!.title
                    }
                    if (remoteMsg.notification != null) {
                        body = remoteMsg.notification!!.body
                        style.bigText(body)
                    }
                    if (remoteMsg.data != null) {
                        // The data map is never null at this point, so title and body are always
                        // replaced, and they become null when the keys are absent.
                        title = remoteMsg.data["title"]
                        body = remoteMsg.data["body"]
                        style.bigText(body)
                    }
                    EventBus.getDefault().post(TextEvent(remoteMsg.data["popup_message"]))
                }
                "34" -> {
                    if (remoteMsg.data != null) {
                        title = remoteMsg.data["title"]
                        body = remoteMsg.data["body"]
                        style.bigText(body)
                    }
                    // The six data values are passed in this order, with "expriryTime" read under
                    // that exact key.
                    EventBus.getDefault().post(
                        TripInfoEvent(
                            remoteMsg.data["htmlBody"],
                            remoteMsg.data["fraudId"],
                            remoteMsg.data["expriryTime"],
                            remoteMsg.data["fraud"],
                            remoteMsg.data["title"],
                            remoteMsg.data["id"]
                        )
                    )
                    val linkIntent = Intent(this, ActivityDirection::class.java)
                    // This branch draws a second random number as the request code instead of
                    // reusing id.
                    val id2 = rand.nextInt(10000) + 1
                    linkPendingIntent = PendingIntent.getActivity(
                        this, id2, linkIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                                or PendingIntent.FLAG_IMMUTABLE
                    )
                }
                "15" -> {
                    if (remoteMsg.notification != null) {
                        title = remoteMsg.notification!!.title
                    }
                    if (remoteMsg.notification != null) {
                        body = remoteMsg.notification!!.body
                        style.bigText(body)
                    }

                    if (remoteMsg.data != null) {
                        title = remoteMsg.data["title"]
                        body = remoteMsg.data["body"]
                        style.bigText(body)
                    }
                    val linkIntent = Intent(this, NotifyMessageActivity::class.java)
                    linkIntent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                    linkPendingIntent = PendingIntent.getActivity(
                        this, id, linkIntent,
                        PendingIntent.FLAG_ONE_SHOT
                                or PendingIntent.FLAG_IMMUTABLE
                    )
                    val timeMillis = System.currentTimeMillis()

                    // The title and body are the values after the data part has overridden them,
                    // so they can be null.
                    val customerNotice =
                        CustomerNotice(title, body, remoteMsg.data["customer_phone"], timeMillis, false)
                    // The notice is stored in preferences before the event is posted, so
                    // subscribers that read the store can already see it.
                    AppPreferences.getInstance(applicationContext).addNotification(customerNotice)

                    // NotifyItem takes its arguments in the order body, phone, title, which
                    // differs from CustomerNotice.
                    EventBus.getDefault().post(
                        NotifyItem(
                            body, remoteMsg.data["customer_phone"], title
                        )
                    )
                }
                "16" -> {
                    if (remoteMsg.notification != null) {
                        title = remoteMsg.notification!!.title
                    }
                    if (remoteMsg.notification != null) {
                        body = remoteMsg.notification!!.body
                        style.bigText(body)
                    }
                    if (remoteMsg.data != null) {
                        title = remoteMsg.data["title"]
                        body = remoteMsg.data["body"]
                        style.bigText(body)
                    }
                    // Role 16 sends the popup text as a TextHolderEvent, where roles 4 and 11 use
                    // TextEvent.
                    EventBus.getDefault().post(TextHolderEvent(remoteMsg.data["popup_message"]))
                }
                else -> {
                    if (remoteMsg.notification?.title != null) {
                        title = remoteMsg.notification!!.title
                    }
                    if (remoteMsg.notification?.body != null) {
                        body = remoteMsg.notification!!.body
                        style.bigText(body)
                    }
                    // Any role without its own branch also lets the data title and body override
                    // the notification's values, even when those keys are missing.
                    if (remoteMsg.data != null) {
                        title = remoteMsg.data["title"]
                        body = remoteMsg.data["body"]
                        style.bigText(body)
                    }
                }
            }
        }
        Logger2.logError("role = $role")
        // This also covers messages with an empty data payload, because role then keeps its
        // starting value of 0.
        if (role == 0 || role == 2) { //  chua xem
            return
        }
        // The builder is created without a channel id; the id is added below only on Android O and
        // later.
        val builder = NotificationCompat.Builder(this)
            .setSmallIcon(R.drawable.ic_logo_midero_noti_24dp)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(style)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))


        // Without a pending intent, roles such as 4, 9, 10, 11 and 16 give a notification that
        // only disappears when tapped.
        if (linkPendingIntent != null) {
            builder.setContentIntent(linkPendingIntent)
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setChannelId(channelId)
        }
        val notification = builder.build()

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // The channel is created before every notify call; creating it again with the same id
            // leaves the existing channel's importance as it is.
            val channelName: CharSequence = getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // A role 8 message that arrives during an active chat is built but never posted.
        if (role == 8 && MainObj.getInstance().isChating) {
            return
        }
        // Each message gets a new random id, so notifications normally stack instead of replacing
        // each other.
        notificationManager.notify(id, notification)
    }

}
