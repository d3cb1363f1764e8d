/*
 * Logs in nowhere: it only opens the login screen against the fleet server that the base class
 * runs, checks the server chooser, and renders the whole window into a PNG file. The printed port
 * and credentials let the same server be reached by hand while the test runs.
 */
package com.lanverio;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start: the stand-in fleet server runs, LoginActivity starts under Robolectric pointed at
 * it, and the login screen is written to target/login.png. Run with `mvn test -Dtest=StartApp`.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends FleetTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("Fleet server on http://127.0.0.1:" + server.port() + "/ (user " + USER + ", password " + PASSWORD + ")");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The server chooser must list exactly three entries before anything is drawn; any other
        // count fails the run before a file is written.
        assertEquals(3, ((RecyclerView) login.findViewById(R.id.recycle_server)).getAdapter().getItemCount());
        View root = login.getWindow().getDecorView();
        // Idling lets pending layout finish before the window is sized; a decor view still
        // measuring zero wide or high would make createBitmap throw.
        idle();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Resolved against the working directory, so the target folder must already exist there,
        // as it does after a Maven build, or the stream fails to open; PNG is lossless, so the
        // quality of 100 is ignored.
        File png = new File("target/login.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Login screen: " + png);
    }
}
