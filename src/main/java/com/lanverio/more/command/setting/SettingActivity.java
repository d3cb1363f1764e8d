/*
 * Runs the settings screen. It shows localized labels and a notification switch, and its rows
 * either open ChangePasswordActivity or show BaseClass dialogs for icon, default page, language
 * and time zone. The activity acts as LanguageClickListener and TimePopClick, so the language and
 * time-zone dialogs report back through onLanguageClick and onTimeClick. Both the notification
 * toggle and a time-zone pick call apiService.setTimeZone with action "UPDATE_USER_SETTINGS",
 * filling one of the two value slots and leaving the other empty. Each request shows a progress
 * dialog that handleResponse or handleError hides.
 */
package com.lanverio.more.command.setting;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.databinding.ActivitySettingBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.TimeZoneItem;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LanguageClickListener;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.TimePopClick;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener, LanguageClickListener, TimePopClick {

    private ApiInterface apiService;
    ActivitySettingBinding binding;

    RelativeLayout relChangePwd, layIocn, relDashboard, relLanguage, relTimeZone;
    LinearLayout layBack;
    Toolbar toolbar;
    CustomTextMedium txtTitle, txtNotify, txtChangelang, change_vehcile, change_pwd, change_zone, dashTV;
    Intent passIntent;
    /**
     * Locale-set Resources used for every label. onLanguageClick replaces them when the language
     * changes.
     */
    Resources resources;
    /**
     * Stores the dialog handed to onTimeClick on each time-zone pick.
     */
    Dialog mDialog;
    Switch switch_notify;
    /**
     * Last state written by the switch listener, 1 for on and 0 for off, the same encoding
     * setListener reads back from Credentials.
     */
    int check_value;
    /**
     * Holds the notify and time-zone requests; onDestroy clears them.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        toolbar = binding.layToolbarAlert.toolbar;
        layBack = binding.layToolbarAlert.layBack;

        relChangePwd = binding.relChangePwd;
        layIocn = binding.layIocn;
        relLanguage = binding.relLanguage;

        txtNotify = binding.txtNotify;
        txtChangelang = binding.txtChangelang;
        change_vehcile = binding.changeVehcile;
        change_pwd = binding.changePwd;
        change_zone = binding.changeZone;
        dashTV = binding.dashTV;

        relTimeZone = binding.relTimeZone;
        relDashboard = binding.relDashboard;
        switch_notify = binding.switchNotify;

        // The language maps as in onLanguageClick: "english" to en, "arabic" to ar, anything else
        // to fr.
        if (Credentials.getLanguage(SettingActivity.this).equals("english")) {
            resources = LocaleHelper.setLocale(SettingActivity.this, "en").getResources();
        } else  if (Credentials.getLanguage(SettingActivity.this).equals("arabic")) {
            resources = LocaleHelper.setLocale(SettingActivity.this, "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(SettingActivity.this, "fr").getResources();
        }
        setListener();
    }

    private void setListener() {
        // Server id 1, 2 or 3 picks its client.
        if (Credentials.getServerId(SettingActivity.this) == 1) {
            new ApiClient();
            apiService = ApiClient.getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(SettingActivity.this) == 2) {
            new ApiClient();
            apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(SettingActivity.this) == 3) {
            new ApiClient();
            apiService = ApiClient.getClientServerThree().create(ApiInterface.class);
        }

        // The stored state is restored before the change listener is attached at the end of
        // setListener, so this setChecked sends no request. A stored 1 checks the switch; any
        // other value leaves it off.
        if (Credentials.getNotifyValue(SettingActivity.this) == 1) {
            switch_notify.setChecked(true);
        } else {
            switch_notify.setChecked(false);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        layBack.setOnClickListener(this);
        layIocn.setOnClickListener(this);
        relLanguage.setOnClickListener(this);
        relChangePwd.setOnClickListener(this);
        relDashboard.setOnClickListener(this);
        relTimeZone.setOnClickListener(this);

        txtTitle = (CustomTextMedium) toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(resources.getString(R.string.setting));
        txtNotify.setText(resources.getString(R.string.notification));
        txtChangelang.setText(resources.getString(R.string.change_language));
        change_vehcile.setText(resources.getString(R.string.change_iocn));
        change_pwd.setText(resources.getString(R.string.change_pwd));
        change_zone.setText(resources.getString(R.string.change_time));
        dashTV.setText(resources.getString(R.string.home_page));

        // Each user toggle first saves 1 or 0 locally and then sends "Y" or "N". The inner
        // setChecked matches the current state, and CompoundButton.setChecked returns early when
        // the state is unchanged, so it does not fire this listener again.
        switch_notify.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    switch_notify.setChecked(true);
                    check_value = 1;
                    // The local value is saved before the request, so it changes even when the
                    // request fails.
                    saveValue(check_value);
                    enableNotify("Y");
                } else {
                    switch_notify.setChecked(false);
                    check_value = 0;
                    saveValue(check_value);
                    enableNotify("N");
                }
            }
        });

    }
    /**
     * Sends an empty fifth argument, the slot onTimeClick fills with a zone, and mValue in the
     * sixth, the slot onTimeClick leaves empty.
     */
    private void enableNotify(String mValue) {
        BaseClass.showprogressDialog(SettingActivity.this, true);
        disposable.add(apiService.setTimeZone("1.0", Credentials.getApiKey(SettingActivity.this),
                        Credentials.getLanguage(SettingActivity.this), "", mValue, "UPDATE_USER_SETTINGS")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::handleResponse,
                        this::handleError));
    }

    private void saveValue(int check_value) {
        Credentials.SaveNotifyValue(check_value, SettingActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layBack:
                // Unlike ChangePasswordActivity, this only finishes and starts no new screen.
                finish();
                break;

            case R.id.layIocn:
                BaseClass.showIconDialog(SettingActivity.this, resources);
                break;

            case R.id.relChangePwd:
                passIntent = new Intent(SettingActivity.this, ChangePasswordActivity.class);
                startActivity(passIntent);
                // This screen finishes here, which is why ChangePasswordActivity starts a new
                // SettingActivity when the user goes back.
                finish();
                break;

            case R.id.relDashboard:
                // These dialogs receive the current resources; the language and time-zone dialogs
                // also take this activity, so their results return through onLanguageClick and
                // onTimeClick.
                BaseClass.showDefaultPage(SettingActivity.this, resources, SettingActivity.this);
                break;

            case R.id.relLanguage:
                BaseClass.showLanguageDialog(SettingActivity.this, resources, SettingActivity.this);
                break;

            case R.id.relTimeZone:
                BaseClass.showTimePop(SettingActivity.this, SettingActivity.this, resources);
                break;
        }
    }


    @Override
    public void onLanguageClick(int value) {
        // Only value 0 refreshes the labels. The locale is re-read from the stored language, with
        // "english" mapping to en, "arabic" to ar and any other value to fr.
        if (value == 0) {
            if (Credentials.getLanguage(SettingActivity.this).equals("english")) {
                resources = LocaleHelper.setLocale(SettingActivity.this, "en").getResources();
            } else if (Credentials.getLanguage(SettingActivity.this).equals("arabic")) {
                resources = LocaleHelper.setLocale(SettingActivity.this, "ar").getResources();
            } else {
                resources = LocaleHelper.setLocale(SettingActivity.this, "fr").getResources();
            }
            // The same seven labels as in setListener are rewritten. txtTitle is assigned in
            // setListener, so this callback depends on setListener having run in onCreate.
            txtTitle.setText(resources.getString(R.string.setting));
            txtNotify.setText(resources.getString(R.string.notification));
            txtChangelang.setText(resources.getString(R.string.change_language));
            change_vehcile.setText(resources.getString(R.string.change_iocn));
            change_pwd.setText(resources.getString(R.string.change_pwd));
            change_zone.setText(resources.getString(R.string.change_time));
            dashTV.setText(resources.getString(R.string.home_page));
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes the pending requests but leaves the container usable, unlike dispose.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public void onTimeClick(String mTimeZone, Dialog mBuilder) {
        // The chosen zone goes in the fifth argument with an empty sixth, the reverse of
        // enableNotify.
        mDialog = mBuilder;
        BaseClass.showprogressDialog(SettingActivity.this, true);
        disposable.add(apiService.setTimeZone("1.0",
                        Credentials.getApiKey(SettingActivity.this),
                        Credentials.getLanguage(SettingActivity.this),
                        mTimeZone, "", "UPDATE_USER_SETTINGS")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::handleResponse,
                        this::handleError));
    }

    /**
     * Only logs and hides the progress dialog; unlike ChangePasswordActivity, no toast is shown.
     */
    private void handleError(Throwable throwable) {
        Log.i("", "handleError: " + throwable);
        BaseClass.showprogressDialog(SettingActivity.this, false);
    }

    /**
     * The progress dialog is hidden before the status check, so it closes for every reply. Both
     * branches show the server message.
     */
    private void handleResponse(TimeZoneItem timeZoneItem) {
        BaseClass.showprogressDialog(this, false);
        if (timeZoneItem.status == 200) {
            Toast.makeText(SettingActivity.this, timeZoneItem.message, Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(SettingActivity.this, timeZoneItem.message, Toast.LENGTH_SHORT).show();
        }
    }


}
