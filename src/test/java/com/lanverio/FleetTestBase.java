package com.lanverio;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.home.HomeActivity;
import com.lanverio.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import server.FleetServer;

/**
 * Starts the stand-in fleet server for each test and points the app's three servers at it; helpers to
 * wait for network answers and to log in from LoginActivity as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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

    /**
     * Lays the screen out 720 wide (at most 1280 high) and fails where a shown control can't be used by hand:
     * a view with a click or item listener, or a button, switch, spinner or field, that has no width or height,
     * or shows neither text nor image of its own (a list or spinner with nothing in it shows nothing); a switch,
     * radio, check box or field shows its own text or hint, or has a label beside it. With -Dscreens=DIR the screen
     * is also written to DIR/name.png.
     */
    public static void assertUsable(View root, String name) {
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        String dir = System.getProperty("screens");
        if (dir != null) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            new File(dir).mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
        }
        List<String> faults = new ArrayList<>();
        collectFaults(root, faults);
        assertTrue(name + ": " + faults, faults.isEmpty());
    }

    static void collectFaults(View v, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // A bottom sheet's dimmed outside closes it when touched and shows nothing by design.
        boolean control = v.getId() != com.google.android.material.R.id.touch_outside && v.hasOnClickListeners()
                || v instanceof Button || v instanceof EditText || v instanceof Spinner
                || v instanceof AdapterView && (((AdapterView<?>) v).getOnItemClickListener() != null
                        || ((AdapterView<?>) v).getOnItemSelectedListener() != null);
        if (control) {
            String id = v.getId() == View.NO_ID ? v.getClass().getSimpleName() : v.getResources().getResourceEntryName(v.getId());
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(id + " has no size");
            } else if (v instanceof CompoundButton || v instanceof EditText) {
                if (!labelled((TextView) v)) {
                    faults.add(id + " has no label");
                }
            } else if (!shows(v) && !(v instanceof AdapterView && ((AdapterView<?>) v).getCount() == 0)) {
                faults.add(id + " shows nothing");
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectFaults(((ViewGroup) v).getChildAt(i), faults);
            }
        }
    }

    /** The view, or a shown view inside it, holds text or an image. */
    static boolean shows(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && (((TextView) v).getText().toString().trim().length() > 0
                || v instanceof EditText && ((EditText) v).getHint() != null && ((EditText) v).getHint().length() > 0
                || v instanceof CompoundButton)) {
            return true;
        }
        if (v instanceof ImageView && ((ImageView) v).getDrawable() != null) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Its own text or hint, or a shown text beside it in its parent. */
    static boolean labelled(TextView v) {
        if (v.getText().toString().trim().length() > 0 || v.getHint() != null && v.getHint().length() > 0) {
            return true;
        }
        ViewGroup parent = (ViewGroup) v.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View c = parent.getChildAt(i);
            if (c != v && c.getVisibility() == View.VISIBLE && c instanceof TextView && !(c instanceof EditText)
                    && ((TextView) c).getText().toString().trim().length() > 0) {
                return true;
            }
        }
        return false;
    }
}
