/*
 * Robolectric tests of LoginActivity, driven through the base class's submitLogin, which fills and
 * submits the form for a server row. A successful login must open HomeActivity and store the
 * session in Credentials: server id, API key, topic and the saved-login flag. It must also
 * subscribe Firebase messaging to that topic. A rejected login must keep the screen open with a
 * toast and leave nothing saved.
 */
package com.lanverio.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lanverio.FleetTestBase;
import com.lanverio.home.HomeActivity;
import com.lanverio.utils.Credentials;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends FleetTestBase {

    private Context context() {
        return RuntimeEnvironment.getApplication();
    }

    @Test
    public void logsInOnEachServerAndOpensHome() {
        // Rows 0 to 2 are stored as server ids 1 to 3, so the loop checks all three servers the
        // form offers.
        for (int row = 0; row < 3; row++) {
            LoginActivity login = submitLogin(row, USER, PASSWORD);
            // peek leaves the intent queued, so the get on the next line can still read it.
            await(() -> shadowOf(login).peekNextStartedActivity() != null);
            Intent next = shadowOf(login).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(row + 1, Credentials.getServerId(context()));
            assertEquals(server.user("api_key"), Credentials.getApiKey(context()));
            // The topic is a fixed prefix plus the user id the fake server returns.
            assertEquals("Topic_GPSFAN" + server.user("id"), Credentials.getTopic(context()));
            assertTrue(Credentials.getSaveUserLogin(context()));
            assertTrue(FirebaseMessaging.getInstance().getTopics().contains(Credentials.getTopic(context())));
        }
    }

    @Test
    public void emptyPasswordStaysWithToast() {
        // An empty password is rejected before any request, so the toast is checked without
        // waiting and no API key is stored.
        LoginActivity login = submitLogin(0, USER, "");
        assertUsable(login.getWindow().getDecorView(), "login");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals(login.getResources().getString(com.lanverio.R.string.login_enter_password),
                ShadowToast.getTextOfLatestToast());
        assertEquals("", Credentials.getApiKey(context()));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        // A wrong password reaches the server, so the toast is awaited; its text need only be
        // non-empty.
        LoginActivity login = submitLogin(1, USER, "wrong");
        await(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        assertFalse(Credentials.getSaveUserLogin(context()));
    }
}
