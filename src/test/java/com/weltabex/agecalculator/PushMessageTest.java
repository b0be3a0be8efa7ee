/*
 * Hands RemoteMessage objects straight to InstanceMsgSrc's callbacks and reads what Robolectric's
 * NotificationManager shadow recorded. Before each test, Firebase's init provider is set up under
 * the app's provider authority, then the service is built, so Firebase is initialised as on a real
 * app start before the service exists.
 */
package com.weltabex.agecalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 14: push messages become notifications that open SplashActivity. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private InstanceMsgSrc service;

    @Before
    public void startFirebaseAsAndroidDoes() {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.weltabex.agecalculator.firebaseinitprovider");
        service = Robolectric.buildService(InstanceMsgSrc.class).create().get();
    }

    @Test
    public void messageBecomesANotificationThatOpensSplash() {
        Bundle message = new Bundle();
        // A message with notification keys, in contrast to the data-only message in the next test;
        // its title and body must reach the posted notification.
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Birthday soon");
        message.putString("gcm.n.body", "Three days to go");

        service.onMessageReceived(new RemoteMessage(message));
        Screens.idle();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up id 0, so the service must post under that id.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("Birthday soon", shadowOf(notification).getContentTitle().toString());
        assertEquals("Three days to go", shadowOf(notification).getContentText().toString());
        // The tap target is read from the PendingIntent's saved intent.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        Bundle message = new Bundle();
        message.putString("birthday", "soon");

        service.onMessageReceived(new RemoteMessage(message));
        Screens.idle();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Nothing is posted at all: a bundle with no notification keys must not become a
        // notification.
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void newTokenIsHandledWithoutACrash() {
        // Passes as long as the call, and the work it posts, raise nothing.
        service.onNewToken("token-1");
        Screens.idle();
    }
}
