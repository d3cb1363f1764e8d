package com.lanverio;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.home.HomeActivity;
import com.lanverio.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import server.FleetServer;

/**
 * Starts the stand-in fleet server for each test and points the app's three servers at it; helpers to
 * wait for network answers and to log in from LoginActivity as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FleetTestBase {

    public static final String USER = "demo";
    public static final String PASSWORD = "demo1234";

    protected FleetServer server;

    @Before
    public void startServer() throws Exception {
        // One io thread: the screens' calls then answer in the order they were made, as the tests expect.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.single());
        server = FleetServer.start(0, "stubs/server/fleet.json");
        for (int i = 1; i <= 3; i++) {
            System.setProperty("lanverio.server" + i, "http://127.0.0.1:" + server.port() + "/");
        }
    }

    @After
    public void stopServer() {
        RxJavaPlugins.reset();
        server.stop();
    }

    /** Runs the main looper until done holds: answers come back from Rx's io and Volley's threads. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Fills the login form, picks the server row (0, 1, 2) and presses login. */
    public static LoginActivity submitLogin(int serverRow, String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        RecyclerView servers = login.findViewById(R.id.recycle_server);
        servers.setVisibility(View.VISIBLE);
        servers.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        servers.layout(0, 0, 600, 600);
        servers.findViewHolderForAdapterPosition(serverRow).itemView.performClick();
        ((android.widget.EditText) login.findViewById(R.id.etUserName)).setText(user);
        ((android.widget.EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.relLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** Logs in as the data file's user on the server of that row and opens the HomeActivity it starts. */
    public ActivityController<HomeActivity> loginToHome(int serverRow) {
        LoginActivity login = submitLogin(serverRow, USER, PASSWORD);
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().equals(HomeActivity.class.getName()));
        return Robolectric.buildActivity(HomeActivity.class, next).setup();
    }
}
