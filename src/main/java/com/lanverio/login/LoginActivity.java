/*
 * Drives sign-in. onCreate localizes the labels and fills the three server rows before the
 * adapters and listeners are attached. The login button checks that both fields are filled and
 * sends the login call to the base URL of the saved server choice. The reply either stores the
 * session values and replaces this screen with HomeActivity, or shows the server's message. The
 * language spinner saves its choice at once and relabels the screen in place, and the pending call
 * is held in a disposable container so it is dropped when the screen is destroyed.
 */
package com.lanverio.login;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.LoginItem;
import com.lanverio.databinding.ActivityLoginBinding;
import com.lanverio.forgot.ForgotActivity;
import com.lanverio.home.HomeActivity;
import com.lanverio.login.server.ServerAdapter;
import com.lanverio.model.ServerItem;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The launcher: choose one of the three servers and a language, log in, keep what the other screens
 * read (key, user id, push topic, logged-in flag, server) and go on to HomeActivity.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityLoginBinding binding;
    Resources resources;
    private ApiInterface apiService;
    /**
     * Holds the pending login subscription so onDestroy can drop it if the screen goes away before
     * the reply arrives.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * ServerAdapter is given this same list, so setLanguage clears and refills it in place rather
     * than replacing it.
     */
    ArrayList<ServerItem> serverItems = new ArrayList<>();
    ServerAdapter serverAdapter;
    // Spinner order of the languages, as Credentials stores them.
    String[] languages = {"english", "french", "arabic"};
    /**
     * The server used by the current login attempt; it is written to Credentials only after a
     * successful login.
     */
    int serverId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setLanguage must run first: it fills serverItems while serverAdapter is still null, and
        // setListener then builds the adapter on the filled list.
        setLanguage();
        setListener();
    }

    /**
     * Like the other screens: "english" gives en, "arabic" ar, anything else fr.
     */
    private void setLanguage() {
        if (Credentials.getLanguage(this).equals("english")) {
            // The localized Resources are kept in a field so later labels and toasts use the
            // chosen language, not the activity's default configuration.
            resources = LocaleHelper.setLocale(this, "en").getResources();
        } else if (Credentials.getLanguage(this).equals("arabic")) {
            resources = LocaleHelper.setLocale(this, "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(this, "fr").getResources();
        }
        binding.txtUser.setText(resources.getString(R.string.login_user_name));
        binding.txtPwd.setText(resources.getString(R.string.login_password));
        binding.etUserName.setHint(resources.getString(R.string.login_user_name));
        binding.etPassword.setHint(resources.getString(R.string.login_password));
        binding.txtLogin.setText(resources.getString(R.string.login_button));
        binding.forgotTV.setText(resources.getString(R.string.login_forgot));
        binding.txtLanuage.setText(resources.getString(R.string.login_language));
        binding.txtChoose.setText(resources.getString(R.string.server));

        // Rebuilt on each language change so the three server rows get relabelled. On the first
        // call the adapter does not exist yet, hence the null check.
        serverItems.clear();
        serverItems.add(new ServerItem(resources.getString(R.string.login_server_one)));
        serverItems.add(new ServerItem(resources.getString(R.string.login_server_two)));
        serverItems.add(new ServerItem(resources.getString(R.string.login_server_three)));
        if (serverAdapter != null) {
            serverAdapter.notifyDataSetChanged();
        }
    }

    private void setListener() {
        // ServerAdapter saves ServerId (row 0, server 1, by default) and shows the choice in txtServer.
        serverAdapter = new ServerAdapter(this, serverItems, binding.recycleServer, binding.txtServer);
        binding.recycleServer.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleServer.setAdapter(serverAdapter);

        // The language names come from getResources(), the activity's own configuration, not the
        // localized resources field.
        ArrayAdapter<String> languageAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_row);
        languageAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        languageAdapter.addAll(getResources().getStringArray(R.array.login_languages));
        binding.spinnerLanguage.setAdapter(languageAdapter);
        // English until another language is chosen; the choice is saved for every screen.
        binding.spinnerLanguage.setSelection(Credentials.getLanguage(this).equals("french") ? 1
                : Credentials.getLanguage(this).equals("arabic") ? 2 : 0);
        binding.spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The spinner also reports its initial selection after layout. Comparing with the
                // stored language skips that report, so only a real change saves and relabels.
                if (!languages[i].equals(Credentials.getLanguage(LoginActivity.this))) {
                    // Saved before setLanguage runs, because setLanguage reads the language back
                    // from Credentials.
                    Credentials.SaveLanguage(languages[i], LoginActivity.this);
                    setLanguage();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.relChoose.setOnClickListener(this);
        binding.relLogin.setOnClickListener(this);
        binding.forgotTV.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relChoose:
                // Each tap opens or closes the server list.
                binding.recycleServer.setVisibility(binding.recycleServer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.forgotTV:
                startActivity(new Intent(this, ForgotActivity.class));
                break;
            case R.id.relLogin:
                // These checks use the untrimmed text; login trims both fields only when it sends
                // them.
                if (binding.etUserName.length() == 0) {
                    Toast.makeText(this, resources.getString(R.string.login_enter_user_name), Toast.LENGTH_SHORT).show();
                } else if (binding.etPassword.length() == 0) {
                    Toast.makeText(this, resources.getString(R.string.login_enter_password), Toast.LENGTH_SHORT).show();
                } else {
                    login();
                }
                break;
        }
    }

    private void login() {
        // The client of the chosen server, as the other screens pick it; nothing chosen means server 1.
        serverId = Credentials.getServerId(this) == 2 || Credentials.getServerId(this) == 3 ? Credentials.getServerId(this) : 1;
        if (serverId == 2) {
            apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);
        } else if (serverId == 3) {
            apiService = ApiClient.getClientServerThree().create(ApiInterface.class);
        } else {
            apiService = ApiClient.getClient().create(ApiInterface.class);
        }
        // The dialog opens before the call is sent, and each of the two handlers closes it, so
        // either outcome dismisses it.
        BaseClass.showprogressDialog(this, true);
        // The call sends ver 1.0 and cmd USER_LOGIN. The request runs on the io scheduler and both
        // handlers run on the main thread, so they can safely touch views and show toasts.
        disposable.add(apiService.login("1.0", Credentials.getLanguage(this), "USER_LOGIN",
                binding.etUserName.getText().toString().trim(), binding.etPassword.getText().toString().trim())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    /**
     * On 200 keeps the key, user id, topic (the one logout leaves and the push service checks), the
     * logged-in flag and the server, subscribes to the topic and opens HomeActivity. Otherwise shows
     * the server's message and stays.
     */
    private void handleResponse(LoginItem loginItem) {
        BaseClass.showprogressDialog(this, false);
        if (loginItem.status == 200) {
            // The topic is a fixed prefix followed by the user id, so each user gets a topic of
            // their own.
            String topic = "Topic_GPSFAN" + loginItem.user_id;
            // All session values are stored before HomeActivity starts, so they are in place when
            // the next screen reads them.
            Credentials.SaveApiKey(loginItem.api_key, this);
            Credentials.SaveUserID(loginItem.user_id, this);
            Credentials.SaveTopic(topic, this);
            Credentials.SaveUserLogin(true, this);
            // The server is saved only here, on success, using the value picked when login was
            // pressed.
            Credentials.SaveServerId(serverId, this);
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
            startActivity(new Intent(this, HomeActivity.class));
            // Finishing removes this screen from the back stack, so Back from HomeActivity does
            // not return to login.
            finish();
        } else {
            // The typed fields are left as they are, so the user can correct them and try again.
            Toast.makeText(this, loginItem.message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Failures are logged and shown to the user.
     */
    private void handleError(Throwable error) {
        BaseClass.showprogressDialog(this, false);
        Log.i("", "handleError: " + error);
        // String.valueOf turns a null message into the text "null" instead of throwing.
        Toast.makeText(this, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the pending login so its handlers do not run on a destroyed activity.
        disposable.clear();
    }
}
