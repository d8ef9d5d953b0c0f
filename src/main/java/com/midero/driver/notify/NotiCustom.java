/*
 * Builds Android notifications through static helpers that all use the same small and large icons.
 * The ongoing builder ties a PendingIntent to a given activity and returns a high-priority
 * notification that cannot be swiped away. The alert builder returns a max-priority notification
 * that clears itself when touched. Both return the Notification without posting it, so the caller
 * must post it, for example through a foreground service or NotificationManager. The update helper
 * differs: it builds its notification with NotificationCompat, registers its channel on Android O
 * and later, and posts the notification itself under a fixed id.
 */
package com.midero.driver.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.midero.driver.R;

public class NotiCustom extends Notification {

    /**
     * Returns a notification marked ongoing and not auto-cancelled, so it stays in the shade until
     * code removes it; touching it opens the activity given as cls.
     */
    public static Notification buildOngoingNotification(
            final Context mContext,
            final Class cls,
            final String title,
            final String text) {
        final Intent intent = new Intent(mContext, cls);
        // SINGLE_TOP reuses the activity if it is already on top of its task instead of stacking a
        // second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // With request code 0 and FLAG_UPDATE_CURRENT, repeated calls share one PendingIntent
        // whose extras are replaced; Android 12 and later require an explicit mutability flag.
        final PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        //noinspection deprecation
        return new Notification.Builder(mContext)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setPriority(Notification.PRIORITY_HIGH)
                .setAutoCancel(false)
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_logo_midero_noti_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),
                        R.mipmap.ic_launcher))
                .setContentIntent(pendingIntent)
                .build();
    }

    /**
     * Returns a max-priority notification that is removed when touched and carries no content
     * intent.
     */
    public static Notification buildAlertNotification(
            final Context mContext,
            final Class cls,
            final String title,
            final String text) {

        //noinspection deprecation
        return new Notification.Builder(mContext)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setPriority(Notification.PRIORITY_MAX)
                .setAutoCancel(true)
                .setOngoing(false)
                .setSmallIcon(R.drawable.ic_logo_midero_noti_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(),
                        R.mipmap.ic_launcher))
                .build();
    }

    /**
     * Posts a notification that opens the app's store page when touched.
     */
    public static void showUpdateNotification(final Context context) {
        final String id = "com.midero.driver";
        // Gives, for example, com.midero.driver.update; the builder and the created channel must
        // use this same id, or the notification is not shown on Android O and later.
        final String channelId = id + ".update";

        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + id));

        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        final PendingIntent contentIntent = PendingIntent.getActivity(context, 4321, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        // Priority 2 equals PRIORITY_MAX; on Android O and later the channel's importance decides
        // how the notification is shown, not this priority, these defaults or this sound.
        final Notification n = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_logo_midero_noti_24dp)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.ic_launcher))
                .setContentTitle(context.getString(R.string.update_new_version))
                .setContentText(context.getString(R.string.touch_to_update))
                .setContentIntent(contentIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(2)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setAutoCancel(true)
                .build();

        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating one with an id that already exists keeps the
        // existing channel, so repeating this on every call is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.update_new_version),
                    NotificationManager.IMPORTANCE_HIGH));
        }
        // Id 4321 is fixed, so a newer update notification replaces the earlier one instead of
        // adding a second.
        notificationManager.notify(4321, n);
    }
}
