/*
 * Turns each incoming push message into a system notification that opens MainActivity. a(t) builds
 * a map of the message's custom string entries once, leaving out reserved keys, and caches it on
 * the message. With at least one entry it shows the "title" and "message" values and sends a local
 * "new_notification" broadcast; otherwise it shows the two values from j(). showNotification
 * creates the channel on Android O and later, then posts under a fixed id, so a new notification
 * replaces the previous one. a(String) only logs the token.
 */
package com.ralravio.recuva.recovery.software;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import c.e.d.y.t;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void a(t remoteMessage) {
        Map<String, String> data;
        // The map is built only on the first read; later reads of the same message reuse the
        // cached remoteMessage.d.
        if (remoteMessage.d == null) {
            ArrayMap<String, String> arrayMap = new ArrayMap<String, String>();
            Bundle bundle = remoteMessage.c_4;
            // Only String values are copied. Example: {"title":"Hi", "gcm.n.e":"1", "from":"x",
            // "count":5} yields {"title":"Hi"}, because the reserved keys are skipped and the
            // Integer is dropped.
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String str_value = (String) value;
                    if ((key.startsWith("google.") || key.startsWith("gcm.")) ||
                            (key.equals("from")) ||
                            (key.equals("message_type")) ||
                            (key.equals("collapse_key"))
                    ) {
                        continue;
                    }
                    arrayMap.put(key, str_value);
                }
            }
            remoteMessage.d = arrayMap;
        }
        data = remoteMessage.d;
        // An empty map, such as one holding only reserved keys, takes the else branch; a missing
        // "title" or "message" key gives null text.
        if (data.size() > 0) {
            showNotification(data.get("title"),
                    data.get("message"));
            Intent intent = new Intent("new_notification");
            // Sent only for data messages, and delivered only to receivers registered in this app
            // process for that action.
            LocalBroadcastManager.getInstance(MyFirebaseMessagingService.this).sendBroadcast(intent);
        } else {
            showNotification(remoteMessage.j().a, remoteMessage.j().b);
        }
    }

    @Override
    public void a(String s) {
        Log.d("MyFirebaseMsgService", "Refreshed token: " + s);
    }

    public final void showNotification(String title, String body) {
        Intent intent = new Intent(MyFirebaseMessagingService.this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are closed and it is
        // brought to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("Push Notification", title);

        // Request code 0 with FLAG_ONE_SHOT, so the pending intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                MyFirebaseMessagingService.this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT
        );
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26; creating the channel again with the same id on every
        // message is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    getResources().getString(R.string.app_name),
                    getResources().getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
            );
            mChannel.enableLights(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        // The channel id is the app name string, so it matches the channel created above.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, getResources().getString(R.string.app_name));
        mBuilder.setAutoCancel(true);
        mBuilder.setSmallIcon(R.drawable.logo);
        mBuilder.setColor(getResources().getColor(R.color.black));
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo));
        // Uses the default sound, vibration and lights.
        mBuilder.setDefaults(Notification.DEFAULT_ALL);
        mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(body);
        mBuilder.setChannelId(getResources().getString(R.string.app_name));
        mBuilder.setContentIntent(pendingIntent);
        // No full-screen intent; true sets Notification.FLAG_HIGH_PRIORITY.
        mBuilder.setFullScreenIntent(null, true);
        // Id 1 is used for every message, so each post replaces the one before.
        mNotificationManager.notify(1, mBuilder.build());
    }
}
