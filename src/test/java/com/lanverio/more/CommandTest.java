/*
 * Robolectric tests of the vehicle command screens. They cover the GPRS path, where a command
 * string reaches the fake server and the car image changes colour, and the SMS path, which opens
 * messaging and sends nothing to the server. open builds CommandActivity from an intent and waits
 * until the vehicle spinner holds the expected count. It then selects a vehicle and idles so the
 * selection is applied before any button is tapped. The expected GPRS string is OBJECT_CMD_GPRS,
 * the vehicle id, STOP or START, RELAY, then 1 or 0, ending in #.
 */
package com.lanverio.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.home.HomeActivity;
import com.lanverio.more.command.CommandActivity;
import com.lanverio.more.command.OldCommandActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class CommandTest extends FleetTestBase {

    /**
     * Id of the vehicle listed as Van 02 on server row 2.
     */
    static final String VAN = "356307042441021";

    static CommandActivity open(Intent intent, int vehicles, int pick) {
        CommandActivity a = Robolectric.buildActivity(CommandActivity.class, intent).setup().get();
        Spinner spinner = a.findViewById(R.id.spinner_object);
        await(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == vehicles);
        // The spinner's selection callback runs on the main looper, so idling delivers it before
        // the caller goes on.
        spinner.setSelection(pick);
        shadowOf(Looper.getMainLooper()).idle();
        assertUsable(a.getWindow().getDecorView(), "commands");
        return a;
    }

    static void click(CommandActivity a, int id) {
        tap(a.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int carImage(CommandActivity a) {
        // Returns the resource the status drawable was created from, so the red and green car
        // images can be told apart.
        return shadowOf(((ImageView) a.findViewById(R.id.imgStatus)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void gprsStopFromMoreReachesTheDevice() {
        // drain empties the started-activity queue, so the next read is the intent from the More
        // tap.
        HomeActivity home = MoreSettingsTest.drain(loginToHome(2).get());
        MoreSettingsTest.click(MoreSettingsTest.openMore(home).getView(), R.id.layCommand);
        // Server row 2 lists five vehicles; index 1 is Van 02.
        CommandActivity a = open(shadowOf(home).getNextStartedActivity(), 5, 1);
        // layServer selects the GPRS gateway, and the Stop label confirms it before STOP is sent.
        click(a, R.id.layServer);
        assertEquals("Stop", ((TextView) a.findViewById(R.id.txtStop)).getText().toString());
        click(a, R.id.layStop);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Command STOP sent to Van 02", ShadowToast.getTextOfLatestToast());
        assertEquals("OBJECT_CMD_GPRS," + VAN + ",STOP,RELAY,1#", server.commands().get(0));
        assertEquals(R.mipmap.command_red_car, carImage(a));

        // Resetting makes the wait below catch the START toast rather than the STOP one.
        ShadowToast.reset();
        click(a, R.id.layStart);
        await(() -> ShadowToast.getLatestToast() != null);
        // commands() keeps send order: index 0 is STOP and index 1 is START, which turns the car
        // green.
        assertEquals("OBJECT_CMD_GPRS," + VAN + ",START,RELAY,0#", server.commands().get(1));
        assertEquals(R.mipmap.command_green_car, carImage(a));
    }

    @Test
    public void smsStartFromARowOpensMessagingWithTheCommand() {
        MoreSettingsTest.drain(loginToHome(0).get());
        // Opened as from a vehicle row, imei_number narrows the spinner to that single vehicle.
        Intent row = new Intent().putExtra("imei_number", "356307042441013").putExtra("command_value", 0);
        CommandActivity a = open(row.setClass(org.robolectric.RuntimeEnvironment.getApplication(), CommandActivity.class), 1, 0);
        assertEquals("Truck 01", ((Spinner) a.findViewById(R.id.spinner_object)).getSelectedItem());
        // laySms switches the gateway, so START becomes an ACTION_SENDTO to the vehicle's number
        // with the device command as body.
        click(a, R.id.laySms);
        click(a, R.id.layStart);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent sms = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:+212600000101", sms.getDataString());
        // The two leading spaces are part of the expected body.
        assertEquals("  setdigout 0", sms.getStringExtra("sms_body"));
        assertTrue(server.commands().isEmpty());
    }

    @Test
    public void oldCommandScreenListsAndStops() {
        loginToHome(2);
        // An empty imei_number with command_value 1 makes the older screen list every vehicle,
        // five on server row 2.
        Intent all = new Intent().putExtra("imei_number", "").putExtra("command_value", 1);
        OldCommandActivity a = Robolectric.buildActivity(OldCommandActivity.class,
                all.setClass(org.robolectric.RuntimeEnvironment.getApplication(), OldCommandActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.recycle_command);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 5);
        assertUsable(a.getWindow().getDecorView(), "old_commands");
        // The pause icon on row 1 sends the same STOP string for Van 02 that the newer screen
        // builds.
        tap(row(list, 1).findViewById(R.id.imgPause));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Command STOP sent to Van 02", ShadowToast.getTextOfLatestToast());
        assertEquals("OBJECT_CMD_GPRS," + VAN + ",STOP,RELAY,1#", server.commands().get(0));
    }
}
