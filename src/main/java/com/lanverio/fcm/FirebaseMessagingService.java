/*
 * Receives Firebase Cloud Messaging pushes and turns qualifying data payloads into a system
 * notification that opens HomeActivity when tapped. onMessageReceived checks for a data map, the
 * saved login flag and the stored topic, then passes the payload's "body" and "imei" entries to
 * sendNotification. sendNotification uses a high-importance channel on Android 8.0 and later and
 * NotificationCompat below that, with the body as title and the imei as an extra on the launch
 * intent. onNewToken logs each refreshed registration token and hands it to
 * sendRegistrationToServer.
 */
package com.lanverio.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.lanverio.R;
import com.lanverio.home.HomeActivity;
import com.lanverio.utils.Constant;
import com.lanverio.utils.Credentials;

import java.util.Map;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Holds the last notification built on the Android 8.0+ path; the older path uses a local
     * variable instead.
     */
    Notification notification;


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {


        Log.d(TAG, "SadhnaData: " + remoteMessage.getData());
        Log.d(TAG, "SadhnaData: " + remoteMessage.getNotification());


        // Notification-only pushes have an empty data map and are skipped, so only data payloads
        // can produce a notification here.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            // A missing "topic" key gives null, so the topic comparison fails and nothing is
            // shown.
            Map<String, String> params = remoteMessage.getData();
            // Only notify a logged-in user subscribed to the message's topic
            if (Credentials.getSaveUserLogin(getApplicationContext()) &&
                    Credentials.getTopic(getApplicationContext()).equals(params.get("topic"))) {
                // A missing "body" arrives as null and is dropped by sendNotification; a missing
                // "imei" is passed through as a null extra.
                sendNotification(this, params.get("body"), params.get("imei"));
            }
        }

    }

    /**
     * Does nothing for a null or empty message, and any exception while building or posting is
     * caught and printed, so failures never reach the messaging service.
     */
    private void sendNotification(Context ctx, String message, String imei) {
        try {


            if (message != null && !message.equals("")) {
                NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
                // Notification channels exist only from API 26 (Android 8.0), so the channel is
                // created on this branch alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    String CHANNEL_ID = this.getString(R.string.CHANNEL_ID);
                    // The channel's visible name is the message text, so each push on an existing
                    // channel id renames that channel.
                    CharSequence name = message;
                    int importance = NotificationManager.IMPORTANCE_HIGH;
                    NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
                    mChannel.setLightColor(Color.CYAN);
                    mChannel.canShowBadge();
                    mChannel.setShowBadge(true);
                    mChannel.enableVibration(true);
                    // Values alternate between off and on durations in milliseconds, starting with
                    // a 100 ms wait before a 200 ms vibration.
                    mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                    notificationManager.createNotificationChannel(mChannel);


                    Intent ide = new Intent(ctx, HomeActivity.class);
                    ide.putExtra(Constant.NOTIFICATION_RECEIVED, true);
                    ide.putExtra(Constant.TYPE, imei);

                    ide.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // setFlags replaces every flag set so far, leaving only CLEAR_TOP and
                    // SINGLE_TOP, so a HomeActivity already on top gets the extras through
                    // onNewIntent.
                    ide.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so its
                    // extras are overwritten by the newest imei; FLAG_IMMUTABLE is required from
                    // API 31.
                    PendingIntent pending = PendingIntent.getActivity(ctx, 0, ide, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


                    notification = new Notification.Builder(this, "")
                            .setContentTitle(message)
                            .setNumber(1)
                            .setSmallIcon(R.mipmap.gpsfan_logo)
                            .setAutoCancel(true)
                            .setChannelId(CHANNEL_ID)
                            .setVisibility(Notification.VISIBILITY_PRIVATE)
                            .setContentIntent(pending)
                            .setCategory(Notification.CATEGORY_PROMO)
                            .setPriority(Notification.PRIORITY_HIGH)


                            .build();

                    // Flags and defaults ORed in after build add sound, vibration and lights to
                    // whatever the builder set.
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= Notification.DEFAULT_SOUND;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    notification.defaults |= Notification.DEFAULT_LIGHTS;

                    // The fixed id 1 makes each new push replace the previous notification instead
                    // of stacking.
                    notificationManager.notify(1, notification);
                } else {

                    Intent ide = new Intent(ctx, HomeActivity.class);
                    ide.putExtra(Constant.NOTIFICATION_RECEIVED, true);
                    ide.putExtra(Constant.TYPE, imei);
                    ide.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ide.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    PendingIntent pending = PendingIntent.getActivity(ctx, 0, ide, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


                    Notification notification = new NotificationCompat.Builder(ctx)
                            .setContentTitle(message)
                            .setSmallIcon(R.mipmap.gpsfan_logo)
                            .setContentIntent(pending)
                            .setCategory(Notification.CATEGORY_PROMO)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setVisibility(Notification.VISIBILITY_PRIVATE)
                            .build();
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.defaults |= Notification.DEFAULT_SOUND;
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                    notification.defaults |= Notification.DEFAULT_LIGHTS;
                    // Older devices use id 0, so here too each push replaces the one shown before.
                    notificationManager.notify(0, notification);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String s) {
        // Called by Firebase whenever a new registration token is issued for this install.
        Log.d(TAG, "Refreshed token: " + s);
        sendRegistrationToServer(s);
    }

    private void sendRegistrationToServer(String s) {
        // TODO: Implement this method to send token to your app server.
        Log.i(TAG, "sendRegistrationToServer: " + s);
    }

}
