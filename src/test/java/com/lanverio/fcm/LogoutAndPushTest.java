/*
 * Covers push handling and logout. A data message fed straight into the app's
 * FirebaseMessagingService must post a notification only when its topic equals the one stored in
 * Credentials. Logging out from the More page must empty the stored login, drop the topic
 * subscription and start LoginActivity. The static helpers build and deliver the message, reach
 * the notification manager and walk the logout dialog.
 */
package com.lanverio.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.home.HomeActivity;
import com.lanverio.login.LoginActivity;
import com.lanverio.more.MoreSettingsTest;
import com.lanverio.utils.Credentials;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

public class LogoutAndPushTest extends FleetTestBase {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Every push carries the same body and imei; only the topic varies. A freshly created service
     * handles it on the test thread, so its result can be checked right after the call.
     */
    static void push(String topic) {
        Map<String, String> data = new HashMap<>();
        data.put("topic", topic);
        data.put("body", "Overspeed: Truck 01");
        data.put("imei", "356307042441013");
        Robolectric.buildService(FirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(data));
    }

    static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    static HomeActivity logout(HomeActivity home) {
        // The More page's logout entry opens a confirmation dialog; only its Yes button ends the
        // session.
        Dialog d = MoreSettingsTest.click(MoreSettingsTest.openMore(home).getView(), R.id.layLogout);
        assertUsable(d.getWindow().getDecorView(), "logout_dialog");
        tap(d.findViewById(R.id.btnYes));
        return home;
    }

    @Test
    public void pushForMyTopicPostsANotificationOpeningHome() {
        loginToHome(0);
        push(Credentials.getTopic(app()));
        // The body of the message becomes the notification's title; only the first posted
        // notification is read.
        Notification n = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Overspeed: Truck 01", n.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent behind the content intent shows where tapping the notification leads.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void pushForAnotherTopicPostsNothing() {
        loginToHome(0);
        // A topic other than the stored one must be ignored, leaving the notification manager
        // empty.
        push("Topic_GPSFAN9999");
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void logoutClearsTheLoginAndItsTopic() {
        HomeActivity home = loginToHome(1).get();
        String topic = Credentials.getTopic(app());
        // Logging in subscribed to the stored topic; the same topic must be gone after logout.
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains(topic));
        logout(home);
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
        // Each stored login value reads back as its empty form: empty strings, server id zero, and
        // the remember-login flag false.
        assertEquals("", Credentials.getApiKey(app()));
        assertEquals("", Credentials.getUserID(app()));
        assertEquals(0, Credentials.getServerId(app()));
        assertFalse(Credentials.getSaveUserLogin(app()));
        assertFalse(FirebaseMessaging.getInstance().getTopics().contains(topic));

        // A push for the topic of the old session must post nothing once logged out.
        push(topic);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
