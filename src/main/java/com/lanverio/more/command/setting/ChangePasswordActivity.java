/*
 * Runs the change-password screen. onCreate binds the views and picks localized Resources from the
 * stored language. setListener then builds the API service and wires the toolbar and submit
 * button. A submit that passes validation sends the old and confirmed passwords through
 * apiService. handleResponse toasts the server message and, on status 200, moves to LoginActivity.
 * The back button and the system back key both reopen SettingActivity, and the pending request is
 * held in disposable until onDestroy disposes it.
 */
package com.lanverio.more.command.setting;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.ChangePwdItem;
import com.lanverio.databinding.ActivityChangepasswordBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.login.LoginActivity;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Built in setListener from the client that matches the stored server id, then used by
     * postpasswordData.
     */
    private ApiInterface apiService;
    ActivityChangepasswordBinding binding;

    Toolbar toolbar;
    LinearLayout backLinearLayout;
    CustomTextMedium txtTitle;
    /**
     * Resources of the locale-set context chosen in onCreate. Every hint, label and toast text is
     * read from here so it follows the stored language rather than the device locale.
     */
    Resources resources;

    EditText oldPassword, newPassword, confirmPassword;
    LinearLayout layClickSubmit;
    CustomTextMedium txtOldPwd,txtNewPwd,txtConfirmPwd,txtSubmit;

    /**
     * Reused for each screen change: back to SettingActivity, or on to LoginActivity after
     * success.
     */
    Intent passIntent;
    /**
     * Holds the change-password subscription so onDestroy can dispose it, and a response that
     * arrives after the screen is gone is then not delivered.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChangepasswordBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);      

        toolbar = binding.layToolbarAlert.toolbar;
        oldPassword = binding.etOldPassword;
        newPassword = binding.etNewPassword;
        confirmPassword = binding.etConfirmPassword;
        layClickSubmit = binding.layClickSubmit;

        txtOldPwd = binding.txtOldPwd;
        txtNewPwd = binding.txtNewPwd;
        txtConfirmPwd = binding.txtConfirmPwd;
        txtSubmit = binding.txtSubmit;
        // "english" maps to en and "arabic" to ar; any other stored value, including an unknown
        // one, falls to fr.
        if (Credentials.getLanguage(ChangePasswordActivity.this).equals("english")) {
            resources = LocaleHelper.setLocale(ChangePasswordActivity.this, "en").getResources();
        } else  if (Credentials.getLanguage(ChangePasswordActivity.this).equals("arabic")) {
            resources = LocaleHelper.setLocale(ChangePasswordActivity.this, "ar").getResources();
        } else  {
            resources = LocaleHelper.setLocale(ChangePasswordActivity.this, "fr").getResources();
        }

        // setListener reads resources for its labels, so it must run after the locale branch
        // above.
        setListener();
        oldPassword.setHint(resources.getString(R.string.old_password));
        newPassword.setHint(resources.getString(R.string.new_password));
        confirmPassword.setHint(resources.getString(R.string.confirm_password));


    }

    private void setListener() {
        // The API client depends on the stored server id. apiService is assigned only for ids 1,
        // 2 and 3.
        if (Credentials.getServerId(ChangePasswordActivity.this) == 1) {
            new ApiClient();
            apiService = ApiClient.getClient().create(ApiInterface.class);
        } else  if (Credentials.getServerId(ChangePasswordActivity.this) == 2) {
            new ApiClient();
            apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(ChangePasswordActivity.this) == 3) {
            apiService = ApiClient.getClientServerThree().create(ApiInterface.class);
        }
        layClickSubmit.setOnClickListener(this);
        setSupportActionBar(toolbar);
        // The title is hidden here because txtTitle inside the toolbar shows the localized title
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txtTitle = (CustomTextMedium) toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(resources.getString(R.string.change_password));
        backLinearLayout = (LinearLayout) toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);

        txtOldPwd.setText(resources.getString(R.string.old_password));
        txtNewPwd.setText(resources.getString(R.string.new_password));
        txtConfirmPwd.setText(resources.getString(R.string.confirm_password));
        txtSubmit.setText(resources.getString(R.string.submit));
    }

    @Override
    public void onClick(View v) {
        // Only layBack and layClickSubmit register this listener, so those are the only ids
        // handled.
        switch (v.getId()) {
            case R.id.layBack:
                // SettingActivity finishes itself when it opens this screen, so a fresh one is
                // started here before this activity finishes.
                passIntent = new Intent(ChangePasswordActivity.this, SettingActivity.class);
                startActivity(passIntent);
                finish();
                break;
            case R.id.layClickSubmit:
                // Checks run in order and stop at the first failure: empty old, empty new, empty
                // confirm, then a mismatch. For example, old "a", new "b", confirm "c" shows
                // pwd_not_match and sends nothing. The match test compares untrimmed text, while
                // postpasswordData sends trimmed text.
                if (oldPassword.length() == 0) {
                    Toast.makeText(ChangePasswordActivity.this, resources.getString(R.string.enter_old_pwd), Toast.LENGTH_SHORT).show();
                } else if (newPassword.length() == 0) {
                    Toast.makeText(ChangePasswordActivity.this, resources.getString(R.string.enter_new_pwd), Toast.LENGTH_SHORT).show();
                } else if (confirmPassword.length() == 0) {
                    Toast.makeText(ChangePasswordActivity.this, resources.getString(R.string.enter_confirm_pwd), Toast.LENGTH_SHORT).show();
                } else if(!confirmPassword.getText().toString().equals(newPassword.getText().toString())){
                    Toast.makeText(ChangePasswordActivity.this, resources.getString(R.string.pwd_not_match), Toast.LENGTH_SHORT).show();
                }else {
                    postpasswordData();
                }
                break;
        }

    }

    private void postpasswordData() {
        // Sends version "1.0", the stored api key and language, the action "CHANGE_PASSWORD", the
        // trimmed old password and the trimmed confirm field as the new password. The call runs on
        // the io scheduler and its result is delivered on the main thread, where the toasts are
        // shown.
        disposable.add(apiService.changePassword("1.0", Credentials.getApiKey(ChangePasswordActivity.this),
                Credentials.getLanguage(ChangePasswordActivity.this), "CHANGE_PASSWORD", oldPassword.getText().toString().trim(), confirmPassword.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        this::handleResponse,
                        this::handleError));
    }

    /**
     * Status 200 is treated as success and leads to the login screen. Any other status only shows
     * the server message and leaves the user here to retry.
     */
    private void handleResponse(ChangePwdItem changePwdItem) {
        if (changePwdItem.status == 200) {
            Toast.makeText(ChangePasswordActivity.this, changePwdItem.message, Toast.LENGTH_SHORT).show();
            nextscreen();
        } else {
            Toast.makeText(ChangePasswordActivity.this, changePwdItem.message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Failures are logged and shown to the user.
     */
    private void handleError(Throwable throwable) {
        Log.i("", "handleError: " + throwable);
        // String.valueOf turns a null message into the text "null" rather than passing null to the
        // toast.
        Toast.makeText(this, String.valueOf(throwable.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // dispose also stops the container from accepting later subscriptions, which is fine here
        // because the activity is ending.
        disposable.dispose();
        super.onDestroy();
    }

    /**
     * Called only after a successful change. This activity finishes so that back does not return
     * to the password form.
     */
    private void nextscreen() {
        passIntent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
        startActivity(passIntent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity by default; starting SettingActivity
        // is still needed because that screen finished itself when it opened this one.
        super.onBackPressed();
        passIntent = new Intent(ChangePasswordActivity.this, SettingActivity.class);
        startActivity(passIntent);
        finish();
    }
}
