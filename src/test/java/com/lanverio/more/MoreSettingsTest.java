/*
 * Robolectric tests of the More tab and the settings, account, support and management screens it
 * opens. openMore switches the bottom navigation and returns the fragment in the tab container.
 * drain pops every started intent so later reads see only new ones. click taps a view, idles the
 * looper and returns the latest dialog, and next checks the target of the next started intent and
 * builds that activity from it. Settings are checked where they are stored, in Credentials, and,
 * when sent, in the fake server's user record read through server.user.
 */
package com.lanverio.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.home.HomeActivity;
import com.lanverio.login.LoginActivity;
import com.lanverio.more.command.setting.ChangePasswordActivity;
import com.lanverio.more.command.setting.SettingActivity;
import com.lanverio.more.command.managealert.ManageAlertActivity;
import com.lanverio.more.command.managealert.addalert.AddAlertActivity;
import com.lanverio.more.command.managezone.ManageZoneActivity;
import com.lanverio.more.command.managezone.addzone.AddZoneActivity;
import com.lanverio.more.command.managezone.delete.DeleteAlertActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.SupportMapFragment;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.DummyData;
import com.lanverio.vehicle.VehicleFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MoreSettingsTest extends FleetTestBase {

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Opens the More tab of a logged-in HomeActivity. */
    public static MoreFragment openMore(HomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.navigationView)).setSelectedItemId(R.id.i_more);
        shadowOf(Looper.getMainLooper()).idle();
        return (MoreFragment) home.getSupportFragmentManager().findFragmentById(R.id.tabContainer_home);
    }

    /** Drops the activities started so far (the home map asks for the location permission). */
    public static <T extends Activity> T drain(T a) {
        // getNextStartedActivity removes each intent it returns, so the empty loop runs until the
        // queue is empty.
        while (shadowOf(a).getNextStartedActivity() != null) {
        }
        return a;
    }

    public static Dialog click(View root, int id) {
        tap(root.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
        // This is the latest dialog shown so far, so it is only meaningful after a tap that opens
        // one.
        return ShadowDialog.getLatestDialog();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void languageRelabelsMoreAndTabs() {
        HomeActivity home = loginToHome(0).get();
        View more = openMore(home).getView();
        // laySetting expands the settings section inside the More view, which is why relLanguage
        // is found under the same root.
        click(more, R.id.laySetting);
        Dialog d = click(more, R.id.relLanguage);
        assertUsable(d.getWindow().getDecorView(), "language_dialog");
        tap(d.findViewById(R.id.radFrench));
        // Submitting stores "french" and at once relabels the More items and the bottom tab title.
        click(d.getWindow().getDecorView(), R.id.laySubmit);
        assertEquals("french", Credentials.getLanguage(app()));
        assertEquals("Commandes", text(more, R.id.txtCommand));
        assertEquals("Changer la langue", text(more, R.id.txtChangelang));
        assertEquals("Plus", ((BottomNavigationView) home.findViewById(R.id.navigationView))
                .getMenu().findItem(R.id.i_more).getTitle().toString());

        // Switching straight on to Arabic shows relabeling also works from a non-default language.
        d = click(more, R.id.relLanguage);
        tap(d.findViewById(R.id.radArabic));
        click(d.getWindow().getDecorView(), R.id.laySubmit);
        assertEquals("الأوامر", text(more, R.id.txtCommand));
        assertEquals("المزيد", ((BottomNavigationView) home.findViewById(R.id.navigationView))
                .getMenu().findItem(R.id.i_more).getTitle().toString());
    }

    @Test
    public void settingsAreSavedAndSent() {
        ActivityController<HomeActivity> c = loginToHome(0);
        View more = openMore(c.get()).getView();
        click(more, R.id.laySetting);
        assertUsable(c.get().getWindow().getDecorView(), "more_settings");

        // Spinner index 2 is the Paris entry. It is stored by its label, sent to the server as "+1
        // hour", and the toast repeats that offset.
        Dialog d = click(more, R.id.relTimeZone);
        assertUsable(d.getWindow().getDecorView(), "time_zone_dialog");
        choose(d.findViewById(R.id.spinner_time), 2);
        click(d.getWindow().getDecorView(), R.id.laySubmit);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("(UTC+01:00) Paris", Credentials.getTimeZone(app()));
        assertEquals("+1 hour", server.user("timezone"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("+1 hour"));

        notifyOnThenOff(more.findViewById(R.id.switch_notify));

        d = click(more, R.id.layIocn);
        assertUsable(d.getWindow().getDecorView(), "icon_dialog");
        assertEquals("Save", text(d.getWindow().getDecorView(), R.id.txtSave));
        // Tapping the radio saves icon 1 at once, without the Save button.
        tap(d.findViewById(R.id.radIcon));
        assertEquals(1, Credentials.getIcon(app()));
        ((BottomNavigationView) c.get().findViewById(R.id.navigationView)).setSelectedItemId(R.id.i_home);
        shadowOf(Looper.getMainLooper()).idle();
        // A one-element array lets the async map callback hand the map out of the lambda.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) c.get().getSupportFragmentManager().findFragmentById(R.id.tabContainer_home)
                .getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        // The camera is moved over the test vehicles at zoom 12 so markers load; at least one must
        // use green_pin once icon 1 is set.
        map[0].moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(33.65, -7.4), 12));
        await(() -> map[0].getMarkers().stream().anyMatch(m -> m.getIcon() != null && m.getIcon().resourceId == R.mipmap.green_pin));

        more = openMore(c.get()).getView();
        click(more, R.id.laySetting);
        d = click(more, R.id.relDashboard);
        assertUsable(d.getWindow().getDecorView(), "default_page_dialog");
        click(d.getWindow().getDecorView(), R.id.laySubmit);
        assertEquals(0, Credentials.getDefaultPage(app())); // saved unchanged: still the map
        d = click(more, R.id.relDashboard);
        // In this dialog the radArabic id picks the option stored as default page 2.
        tap(d.findViewById(R.id.radArabic));
        click(d.getWindow().getDecorView(), R.id.laySubmit);
        assertEquals(2, Credentials.getDefaultPage(app()));
        // A new HomeActivity reads the stored page and opens the vehicle list instead of the map.
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.tabContainer_home) instanceof VehicleFragment);
    }

    void notifyOnThenOff(Switch notify) {
        // The switch starts off. The first tap stores 1 once its toast shows; the second stores 0,
        // and the wait ends when the server's notify field reads N.
        assertFalse(notify.isChecked());
        ShadowToast.reset();
        tap(notify);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(1, Credentials.getNotifyValue(app()));
        tap(notify);
        await(() -> "N".equals(server.user("notify")));
        assertEquals(0, Credentials.getNotifyValue(app()));
    }

    @Test
    public void settingScreenSendsNotifyAndRelabels() {
        loginToHome(0);
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // android.R.id.content is the activity's content root, used as the search root for click.
        View root = s.findViewById(android.R.id.content);
        assertUsable(s.getWindow().getDecorView(), "setting_activity");
        assertEquals(0, Credentials.getNotifyValue(app())); // opening the screen leaves it off
        notifyOnThenOff(s.findViewById(R.id.switch_notify));
        Dialog d = click(root, R.id.relLanguage);
        tap(d.findViewById(R.id.radFrench));
        click(d.getWindow().getDecorView(), R.id.laySubmit);
        assertEquals("Changer la langue", text(root, R.id.txtChangelang));
        d = click(root, R.id.relLanguage);
        tap(d.findViewById(R.id.radArabic));
        click(d.getWindow().getDecorView(), R.id.laySubmit);
        assertEquals("تغيير اللغة", text(root, R.id.txtChangelang));
        click(root, R.id.relChangePwd);
        // Change password opens its own screen and finishes the settings screen.
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        assertTrue(s.isFinishing());
    }

    @Test
    public void vehiclesListedAndSearchable() {
        View more = openMore(loginToHome(2).get()).getView();
        tap(more.findViewById(R.id.layVehicles));
        RecyclerView list = more.findViewById(R.id.recycle_all);
        // Server row 2 lists four vehicles; the search filters them by name, leaving one Van or
        // one Truck.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertUsable(more.getRootView(), "more_vehicles");
        assertEquals(View.VISIBLE, more.findViewById(R.id.view_vehcile).getVisibility());
        ((SearchView) more.findViewById(R.id.searchView)).setQuery("Van", false);
        await(() -> list.getAdapter().getItemCount() == 1);
        ((SearchView) more.findViewById(R.id.searchView)).setQuery("Truck", false);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertUsable(more.getRootView(), "more_vehicles");
        // The remaining Truck row shows its speed with its unit.
        assertEquals("64 Km/h", text(row(list, 0), R.id.txtMove));
    }

    @Test
    public void settingScreenOnServerThreeSendsTheTimeZoneThere() {
        loginToHome(2);
        // The lanverio.server2 property is pointed at a local address that is not the fake server.
        // Since the login was on row 2, stored as server id 3, the timezone must still reach the
        // fake server.
        System.setProperty("lanverio.server2", "http://127.0.0.1:9/");
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Dialog d = click(s.findViewById(android.R.id.content), R.id.relTimeZone);
        choose(d.findViewById(R.id.spinner_time), 2);
        click(d.getWindow().getDecorView(), R.id.laySubmit);
        await(() -> "+1 hour".equals(server.user("timezone")));
    }

    @Test
    public void supportAndAboutOpenTheirApps() {
        HomeActivity home = drain(loginToHome(0).get());
        View more = openMore(home).getView();
        assertUsable(home.getWindow().getDecorView(), "more");
        Dialog d = click(more, R.id.layContactSupport);
        View pop = d.getWindow().getDecorView();
        assertUsable(pop, "support_dialog");
        // Without CALL_PHONE the first tap only requests the permission and starts nothing; once
        // it is granted, the same tap places an ACTION_CALL.
        click(pop, R.id.btnCall);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(pop, R.id.btnCall);
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+212600000000", call.getDataString());

        click(pop, R.id.btnEmail);
        // Email goes through a chooser, so the mail intent is its EXTRA_INTENT.
        Intent mail = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The chat button targets a fixed app package and passes the support number as jid.
        click(pop, R.id.btnWhatsApp);
        Intent wa = shadowOf(home).getNextStartedActivity();
        assertEquals("com.whatsapp", wa.getPackage());
        assertEquals("212600000000@s.whatsapp.net", wa.getStringExtra("jid"));

        // About opens the vendor website with ACTION_VIEW.
        click(more, R.id.layAbout);
        Intent about = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertEquals("https://www.vendor-site.example", about.getDataString());
    }

    /**
     * Fills all three fields, submits and idles, so any toast from local checks is already shown
     * when this returns.
     */
    static ChangePasswordActivity fillPassword(ChangePasswordActivity a, String old, String pwd, String confirm) {
        ((EditText) a.findViewById(R.id.etOldPassword)).setText(old);
        ((EditText) a.findViewById(R.id.etNewPassword)).setText(pwd);
        ((EditText) a.findViewById(R.id.etConfirmPassword)).setText(confirm);
        tap(a.findViewById(R.id.layClickSubmit));
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void passwordChangeSwapsTheLoginPassword() {
        HomeActivity home = drain(loginToHome(2).get());
        View more = openMore(home).getView();
        click(more, R.id.laySetting);
        click(more, R.id.relChangePwd);
        Intent open = shadowOf(home).getNextStartedActivity();
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class, open).setup().get();
        assertUsable(a.getWindow().getDecorView(), "change_password");
        // On success the screen opens LoginActivity and the server stores the new password.
        fillPassword(a, PASSWORD, "s3cret!", "s3cret!");
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

        // After the change, the old password must fail with a toast starting "Wrong", and the new
        // one must log in.
        LoginActivity old = submitLogin(2, USER, PASSWORD);
        await(() -> ShadowToast.getTextOfLatestToast().startsWith("Wrong"));
        assertNull(shadowOf(old).getNextStartedActivity());
        LoginActivity fresh = submitLogin(2, USER, "s3cret!");
        await(() -> shadowOf(fresh).peekNextStartedActivity() != null);
    }

    @Test
    public void passwordChecksRunInOrderAndWrongOldShowsServer() {
        loginToHome(0);
        ChangePasswordActivity a = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Each case fills one more field, so the expected message moves down the checks: old, new,
        // confirm, then mismatch when confirm differs.
        String[][] cases = {{"", "", ""}, {"x", "", ""}, {"x", "y", ""}, {"x", "y", "z"}};
        int[] msgs = {R.string.enter_old_pwd, R.string.enter_new_pwd, R.string.enter_confirm_pwd, R.string.pwd_not_match};
        for (int i = 0; i < cases.length; i++) {
            fillPassword(a, cases[i][0], cases[i][1], cases[i][2]);
            assertEquals(a.getString(msgs[i]), ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        // Matching new passwords pass the local checks, so the wrong old one reaches the server.
        // The screen stays open and the stored password is unchanged.
        fillPassword(a, "nope", "y", "y");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Wrong old password", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertEquals(PASSWORD, server.user("password"));
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        // setup runs create, start and resume, so the screen is ready to inspect.
        return Robolectric.buildActivity(type, i).setup().get();
    }

    static int rows(Activity a) {
        // All three management screens use the recycle_command id for their list.
        return ((RecyclerView) a.findViewById(R.id.recycle_command)).getAdapter().getItemCount();
    }

    @Test
    public void alertAndZoneScreensShowTheirStaticContent() {
        HomeActivity home = drain(loginToHome(0).get());
        View more = openMore(home).getView();
        click(more, R.id.layManageAlert);
        ManageAlertActivity alerts = next(home, ManageAlertActivity.class);
        // These screens fill their rows from DummyData, not the server, so the counts are compared
        // with its arrays.
        assertEquals(DummyData.alert.length, rows(alerts));
        assertUsable(alerts.getWindow().getDecorView(), "manage_alerts");
        tap(alerts.findViewById(R.id.layPlus));
        AddAlertActivity add = next(alerts, AddAlertActivity.class);
        assertEquals(DummyData.mVehicle.length, ((Spinner) add.findViewById(R.id.spinner_vehicle)).getAdapter().getCount());
        assertUsable(add.getWindow().getDecorView(), "add_alert");

        click(more, R.id.layManageZone);
        ManageZoneActivity zones = next(home, ManageZoneActivity.class);
        assertEquals(DummyData.commandmanage.length, rows(zones));
        assertUsable(zones.getWindow().getDecorView(), "manage_zones");
        tap(zones.findViewById(R.id.layPlus));
        AddZoneActivity zone = next(zones, AddZoneActivity.class);
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) zone.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        // The add-zone map starts with one marker at latitude -34.
        assertEquals(-34, map[0].getMarkers().get(0).getPosition().latitude, 0);
        assertUsable(zone.getWindow().getDecorView(), "add_zone");
        // layDelete is tapped on the zone list; it opens DeleteAlertActivity with the same zone
        // rows.
        tap(zones.findViewById(R.id.layDelete));
        DeleteAlertActivity delete = next(zones, DeleteAlertActivity.class);
        assertEquals(DummyData.commandmanage.length, rows(delete));
        assertUsable(delete.getWindow().getDecorView(), "delete_zones");
    }
}
