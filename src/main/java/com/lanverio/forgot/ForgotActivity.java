/*
 * Shows the forgot-password screen and applies the user's saved language when it is created.
 * onCreate sets the layout, calls setListener, then getChangeLanguage, which maps the stored
 * language to localized resources. setApiClient chooses an API client and key from the stored
 * server id.
 */
package com.lanverio.forgot;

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

public class ForgotActivity extends AppCompatActivity implements View.OnClickListener {
    Resources resources;
    private ApiInterface apiService;
    private CompositeDisposable disposable = new CompositeDisposable();
    boolean isCheck = true;
    boolean islangCheck = true;
    String mServerKey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot);

        setListener();
        getChangeLanguage();
    }

    /**
     * "english" maps to "en" and "arabic" to "ar"; any other stored value falls through to "fr".
     */
    private void getChangeLanguage() {
        if (Credentials.getLanguage(this).equals("english")) {
            resources = LocaleHelper.setLocale(this, "en").getResources();
        } else if (Credentials.getLanguage(this).equals("arabic")) {
            resources = LocaleHelper.setLocale(this, "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(this, "fr").getResources();
        }

    }

    /**
     * Server id 1 uses getClient and id 2 uses getClientServerTwo; any other id leaves apiService
     * and mServerKey unchanged, null if never assigned.
     */
    private void setApiClient() {

        if (Credentials.getServerId(this) == 1) {
            mServerKey = "YOUR_SERVER_KEY_ONE";
            new ApiClient();
            apiService = ApiClient.getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(this) == 2) {
            mServerKey = "YOUR_SERVER_KEY_TWO";
            new ApiClient();
            apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);
        }

    }


    private void setListener() {


    }

    @Override
    public void onClick(View v) {
        v.getId();
    }


}
