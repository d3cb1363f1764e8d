/*
 * Runs the app's main screen: a bottom navigation bar swaps one full-screen fragment at a time
 * into a single container, and the trips item opens a bottom sheet instead. On create it inflates
 * the view binding, wires the navigation listener, loads localized Resources from the stored
 * language, and then picks the first fragment from the stored default page and the "hometab"
 * extra. While started it is registered on the default EventBus. A sticky settings event with
 * value 0 reloads the language and retitles the menu items. Fragments report back through
 * onDataPass to move the checked item, and Back shows an exit dialog.
 */
package com.lanverio.home;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.uidemoapp.DashBoardFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanverio.R;
import com.lanverio.customItem.OnDataPass;
import com.lanverio.databinding.ActivityHomeBinding;
import com.lanverio.home.fragment.HomeFragment;
import com.lanverio.more.MoreFragment;
import com.lanverio.report.ReportFragment;
import com.lanverio.trips.FilterNewFragment;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.MessageSettingValue;
import com.lanverio.vehicle.VehicleFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


public class HomeActivity extends AppCompatActivity implements View.OnClickListener, OnDataPass {

    FragmentManager fragmentManager;
    /**
     * Stamped with SystemClock.elapsedRealtime() each time a bottom-navigation item is selected.
     */
    private long mLastClickTime=0;
    ActivityHomeBinding binding;
    /**
     * Read from the "hometab" extra. It only changes the outcome when the stored default page is
     * 2, and then only the value 1 matters.
     */
    private int homeTab = 0;
    /**
     * Localized Resources set by checkLanuage. It stays null until that runs, so checkLanuage must
     * come before setLanguage or the exit dialog; onCreate calls it before any fragment is shown.
     */
    Resources resources;
    Intent  passIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding= ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        setListner();
        checkLanuage();
        // A missing extra reads as 0. With default page 2, Vehicles therefore opens unless the
        // caller passed 1. Any default page other than 1 or 2, such as 0, opens Home.
        homeTab = getIntent().getIntExtra("hometab", 0);

        // Default page setting: 1 = vehicles, 2 = vehicles unless home tab was requested
        if(Credentials.getDefaultPage(this)==1)
        {
            setVehiclepage();
        }else if(Credentials.getDefaultPage(this)==2)
        {
            if(homeTab==1){
                setHomepage();
            }else
            {
                setVehiclepage();

            }
        }else {
            setHomepage();

        }

    }





    /**
     * "english" maps to en, "arabic" to ar, and any other stored language falls back to French.
     * The replaced resources are what setLanguage and the exit dialog read their strings from.
     */
    private void checkLanuage() {

        // The comparison is exact and case-sensitive, so a stored "English" falls through to the
        // French branch.
        if (Credentials.getLanguage(HomeActivity.this).equals("english")) {

            resources = LocaleHelper.setLocale(this, "en").getResources();
        } else if (Credentials.getLanguage(HomeActivity.this).equals("arabic")) {

            resources = LocaleHelper.setLocale(this, "ar").getResources();
        } else {

            resources = LocaleHelper.setLocale(this, "fr").getResources();
        }
    }


    private void setListner() {

        // Returning true makes the tapped item show as selected, including the trips item, even
        // though that item only opens a bottom sheet.
        binding.navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                handleBottomNavigationItemSelected(item);
                return true;
            }
        });


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

    }


    private void setHomepage() {
        fragmentManager = getSupportFragmentManager();
        inflateFragment(new HomeFragment());


    }

    private void setVehiclepage() {
        fragmentManager = getSupportFragmentManager();
        inflateFragment(new VehicleFragment());
    }
    private void setDashboardpage() {
        fragmentManager = getSupportFragmentManager();
        inflateFragment(new DashBoardFragment());
    }
    private void handleBottomNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.i_vehicle:
                mLastClickTime = SystemClock.elapsedRealtime();
                // The tab path passes "value" = true in the arguments. The startup path in
                // setVehiclepage creates the fragment with no arguments.
                VehicleFragment vehicleFragment = new VehicleFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("value", true);
                vehicleFragment.setArguments(bundle);
                inflateFragment(vehicleFragment);
                break;

            case R.id.i_more:
                mLastClickTime = SystemClock.elapsedRealtime();
                inflateFragment(new MoreFragment());

                break;

            case R.id.i_trip:
                mLastClickTime = SystemClock.elapsedRealtime();
                // Trips appear as a bottom-sheet dialog over the current fragment; the container
                // and back stack are left untouched.
                FilterNewFragment.newInstance().show(getSupportFragmentManager(), "ActionBottomDialog");

                break;


            case R.id.i_report:
                mLastClickTime = SystemClock.elapsedRealtime();
                inflateFragment(new ReportFragment());

                break;


            case R.id.i_home:
                mLastClickTime = SystemClock.elapsedRealtime();
                inflateFragment(new HomeFragment());

                break;

        }
    }

    /**
     * Replaces whatever fragment is in tabContainer_home and pushes the transaction onto the back
     * stack, so every tab tap adds an entry. commit() is asynchronous, so the swap happens on a
     * later main-loop pass. Calling it after the activity state has been saved throws
     * IllegalStateException.
     */
    public void inflateFragment(Fragment frg) {

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.replace(com.lanverio.R.id.tabContainer_home, frg);
        trans.addToBackStack(null);
        trans.commit();
    }

    @Override
    public void onBackPressed() {
        Log.i("", "onBackPressed: " + getFragmentManager().getBackStackEntryCount());
        // super is not called, so Back never pops the entries that inflateFragment pushed. The
        // dialog gets the localized resources field.
        BaseClass.showExitDialog(this, resources);
    }


    /**
     * 1 checks the menu item at index 0 and 0 checks the item at index 1; any other value changes
     * nothing. These are menu positions, not item ids.
     */
    @Override
    public void onDataPass(int data) {

        if(data==1){

            binding.navigationView.getMenu().getItem(0).setChecked(true);
        }else if(data==0){

            binding.navigationView.getMenu().getItem(1).setChecked(true);

        }
    }

    /**
     * Because the subscription is sticky, an event posted while the activity was stopped is still
     * delivered on the next register in onStart. MAIN delivery is needed because the handler
     * touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageSettingValue event) {
        // Only the value 0 triggers a reload; the locale is reapplied first so setLanguage reads
        // the new strings.
        if(event.getEventSettingValue()==0)
        {
            checkLanuage();
            setLanguage();
        }
    }

    private void setLanguage() {

        binding.navigationView.getMenu().findItem(R.id.i_home).setTitle(resources.getString(R.string.home));
        binding.navigationView.getMenu().findItem(R.id.i_vehicle).setTitle(resources.getString(R.string.vehicles));
        binding.navigationView.getMenu().findItem(R.id.i_trip).setTitle(resources.getString(R.string.trips));
        binding.navigationView.getMenu().findItem(R.id.i_report).setTitle(resources.getString(R.string.reports));
        binding.navigationView.getMenu().findItem(R.id.i_more).setTitle(resources.getString(R.string.more));



    }
    @Override
    public void onStart() {
        super.onStart();
        // Pairs with the unregister in onStop. EventBus throws if the same subscriber is
        // registered twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
