/*
 * Sets the registration screen's layout, then picks a localized Resources object from the stored
 * language setting. setApiClient chooses between two API clients and their server keys from the
 * stored server id.
 */
package com.lanverio.register;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;

import io.reactivex.disposables.CompositeDisposable;

public class RegisterActivity extends AppCompatActivity implements View.OnClickListener {
    private CompositeDisposable disposable = new CompositeDisposable();
    private ApiInterface apiService;
    String mServerKey;

    Resources resources;
    boolean isCheck = true, islangCheck = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        setListener();
        getChangeLanguage();

    }

    /**
     * Stored language "english" maps to "en" and "arabic" to "ar". Any other value, including an
     * unexpected one, falls through to "fr". The localized Resources is kept in the resources
     * field for later string lookups.
     */
    private void getChangeLanguage() {
        if (Credentials.getLanguage(this).equals("english")) {
            resources = LocaleHelper.setLocale(RegisterActivity.this, "en").getResources();
        } else if (Credentials.getLanguage(this).equals("arabic")) {
            resources = LocaleHelper.setLocale(RegisterActivity.this, "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(RegisterActivity.this, "fr").getResources();
        }
    }

    /**
     * Server id 1 takes the default client and its key, and server id 2 takes the second server's
     * client and its key. Any other id leaves apiService and mServerKey as they were, which is
     * null if neither was set before.
     */
    private void setApiClient() {

            if (Credentials.getServerId(this) == 1) {
                mServerKey = "YOUR_SERVER_ONE_KEY";
                new ApiClient();
                apiService = ApiClient.getClient().create(ApiInterface.class);
            }else if (Credentials.getServerId(this) == 2) {
                mServerKey = "YOUR_SERVER_TWO_KEY";
                new ApiClient();
                apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);

            }

    }

    private void setListener() {


    }

    @Override
    public void onClick(View view) {
        view.getId();


    }
}
