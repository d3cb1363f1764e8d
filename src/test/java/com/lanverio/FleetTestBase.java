package com.lanverio;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
        tap(row(login.findViewById(R.id.recycle_server), serverRow));
        ((android.widget.EditText) login.findViewById(R.id.etUserName)).setText(user);
        ((android.widget.EditText) login.findViewById(R.id.etPassword)).setText(password);
        tap(login.findViewById(R.id.relLogin));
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

    /** Runs the main looper: what is posted, and the window's own layout of what changed. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Touches v at its centre as a finger does: a down and an up sent to its window (after scrolling it into view
     * where a scrolling parent hides it). Fails where the view on top at that point, the one the down reaches,
     * is neither v nor inside it.
     */
    public static void tap(View v) {
        idle();
        View root = v.getRootView();
        if (scrolledAway(v)) {
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            idle();
        }
        float[] at = centre(v);
        View took = press(root, at[0], at[1], MotionEvent.ACTION_DOWN);
        // A list takes the touches on its rows itself.
        assertTrue(name(v) + " is not reached at its centre: " + name(took) + " takes the touch",
                inside(took, v) || took instanceof AdapterView && inside(v, took));
        press(root, at[0], at[1], MotionEvent.ACTION_UP);
        idle();
    }

    /** Row i of a list as its window lays it out, scrolled into view first as a user scrolls. */
    public static View row(RecyclerView list, int i) {
        list.scrollToPosition(i);
        idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Opens the spinner by a touch and touches the row at position in the list that drops down. */
    public static void choose(Spinner spinner, int position) {
        tap(spinner);
        ListView list = find(topWindow(), ListView.class);
        list.setSelection(position);
        idle();
        tap(list.getChildAt(position - list.getFirstVisiblePosition()));
        // A list shows the touched row pressed for a moment before it clicks it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        assertTrue(spinner.getSelectedItemPosition() == position);
    }

    /** The first view of that type in the tree of root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The window that opened last (a dialog, a popup), as its root view. */
    public static View topWindow() {
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        return views.get(views.size() - 1);
    }

    static float[] centre(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new float[]{at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    /** Sends one touch action at (x, y) to the window of root; gives the view that took it (null: none). */
    static View press(View root, float x, float y, int action) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        boolean taken = root.dispatchTouchEvent(event);
        event.recycle();
        View v = root;
        while (taken && v instanceof ViewGroup && ReflectionHelpers.getField(v, "mFirstTouchTarget") != null) {
            v = ReflectionHelpers.getField(ReflectionHelpers.getField(v, "mFirstTouchTarget"), "child");
        }
        return taken ? v : null;
    }

    static boolean inside(View v, View parent) {
        while (v != null && v != parent) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v != null;
    }

    static String name(View v) {
        return v == null ? "nothing" : v.getId() == View.NO_ID ? v.getClass().getSimpleName()
                : v.getResources().getResourceEntryName(v.getId());
    }

    /**
     * Checks the screen or dialog as its window laid it out and fails where a shown control can't be used by hand:
     * a view with a click or item listener, or a button, switch, spinner or field, that has no width or height,
     * shows neither text nor image of its own (a list or spinner with nothing in it shows nothing), has its centre
     * outside the window or outside a parent that can't scroll it into view, or is covered there: a down at its
     * centre reaches another view. A switch, radio, check box or field shows its own text or hint, or has a label
     * beside it. With -Dscreens=DIR the window is also written to DIR/name.png.
     */
    public static void assertUsable(View view, String name) {
        idle();
        View root = view.getRootView();
        assertTrue(name + ": the window is not laid out", root.getWidth() > 0 && root.getHeight() > 0);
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
            String id = name(v);
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(id + " has no size");
            } else if (v instanceof CompoundButton || v instanceof EditText) {
                if (!labelled((TextView) v)) {
                    faults.add(id + " has no label");
                }
            } else if (!shows(v) && !(v instanceof AdapterView && ((AdapterView<?>) v).getCount() == 0)) {
                faults.add(id + " shows nothing");
            }
            if (v.getWidth() > 0 && v.getHeight() > 0) {
                String out = outside(v);
                if (out != null) {
                    faults.add(id + " lies outside " + out);
                } else if (!scrolledAway(v)) {
                    View root = v.getRootView();
                    float[] at = centre(v);
                    View took = press(root, at[0], at[1], MotionEvent.ACTION_DOWN);
                    press(root, at[0], at[1], MotionEvent.ACTION_CANCEL);
                    if (!inside(took, v)) {
                        faults.add(id + " is covered: " + name(took) + " takes a touch at its centre");
                    }
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectFaults(((ViewGroup) v).getChildAt(i), faults);
            }
        }
    }

    /**
     * The parent (or "the window") whose bounds the centre of v lies outside, where no parent between them can
     * scroll it into view along that axis; null when it lies inside. A scrolling parent stands for it above.
     */
    static String outside(View v) {
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        View child = v;
        while (child.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) child.getParent();
            x += child.getLeft() + child.getTranslationX() - parent.getScrollX();
            y += child.getTop() + child.getTranslationY() - parent.getScrollY();
            boolean scrollsX = parent.canScrollHorizontally(1) || parent.canScrollHorizontally(-1);
            boolean scrollsY = parent.canScrollVertically(1) || parent.canScrollVertically(-1);
            x = scrollsX ? Math.max(0, Math.min(parent.getWidth() - 1, x)) : x;
            y = scrollsY ? Math.max(0, Math.min(parent.getHeight() - 1, y)) : y;
            if (x < 0 || y < 0 || x >= parent.getWidth() || y >= parent.getHeight()) {
                return parent.getParent() instanceof ViewGroup ? name(parent) : "the window";
            }
            child = parent;
        }
        return null;
    }

    /** The centre of v is off the window now, though a scrolling parent can bring it in. */
    static boolean scrolledAway(View v) {
        float[] at = centre(v);
        Rect seen = new Rect();
        return !v.getGlobalVisibleRect(seen) || !seen.contains((int) at[0], (int) at[1]);
    }

    /** The view, or a shown view inside it, holds text or an image. */
    static boolean shows(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && (((TextView) v).getText().toString().trim().length() > 0
                || v instanceof EditText && ((EditText) v).getHint() != null && ((EditText) v).getHint().length() > 0
                || v instanceof CompoundButton || Arrays.stream(((TextView) v).getCompoundDrawables()).anyMatch(d -> d != null))) {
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
