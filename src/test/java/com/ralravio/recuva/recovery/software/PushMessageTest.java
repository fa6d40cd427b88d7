/*
 * Feeds pushed messages to the messaging service and checks the notification that it posts. push
 * builds the service intent from key and value pairs, runs one start command, idles, and then
 * reads notification id 1 from the shadow notification manager. A local receiver registered in
 * setUp records each "new_notification" action, so a test can also check whether a message caused
 * an in-app broadcast. A data payload is expected to give its title, message and a broadcast,
 * while a notification payload with only service keys gives its own title and body and no
 * broadcast.
 */
package com.ralravio.recuva.recovery.software;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralravio.recuva.recovery.software.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {
    /**
     * Each test gets a new test instance, so counts start at zero and do not carry over from other
     * tests.
     */
    public final List<String> broadcasts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        HostSupport.host(true);
        LocalBroadcastManager.getInstance(HostSupport.app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("new_notification"));
    }

    /** Pushes a message, as the messaging service would receive it, and returns the notification shown. */
    public static Notification push(String... keysAndValues) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        // Expects an even number of arguments, read as key then value; the values are all put as
        // strings.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The message is delivered through create and a single startCommand with start id 1, as a
        // started service would receive it.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        HostSupport.idle();
        NotificationManager manager = (NotificationManager) HostSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only id 1 is read, so the service is expected to post its notification under that id.
        return shadowOf(manager).getNotification(1);
    }

    @Test
    public void dataPayloadGivesItsTitleAndMessageAndALocalBroadcast() {
        // The content comes from the data keys title and message; "from" and "google.sent_time"
        // are there as a delivered message carries them.
        Notification notification = push("title", "Sale", "message", "Half off", "from", "sender", "google.sent_time", "1");
        assertEquals("Sale", shadowOf(notification).getContentTitle());
        assertEquals("Half off", shadowOf(notification).getContentText());
        assertEquals(1, broadcasts.size());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void notificationPayloadWithOnlyServiceKeysUsesItsOwnTitleAndBody() {
        // Here the content sits only under the gcm.n keys, and every other key is a service key,
        // so the title and body must come from those keys and broadcasts stays empty.
        Notification notification = push("gcm.n.title", "Hello", "gcm.n.body", "World", "from", "sender",
                "google.message_id", "7", "collapse_key", "k", "message_type", "gcm");
        assertEquals("Hello", shadowOf(notification).getContentTitle());
        assertEquals("World", shadowOf(notification).getContentText());
        assertEquals(0, broadcasts.size());
    }
}
