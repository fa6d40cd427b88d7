// Stand-in for Firebase Cloud Messaging: a start intent's extras are the pushed message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import c.e.d.y.t;

/** Each start hands the intent's extras to a(t) as a received message, as the push server would. */
public abstract class FirebaseMessagingService extends Service {
    public abstract void a(t remoteMessage);

    public abstract void a(String token);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        a(new t(extras == null ? new Bundle() : extras));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
