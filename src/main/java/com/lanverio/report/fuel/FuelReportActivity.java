/*
 * Shows a fuel graph for one vehicle by loading a report page from the server into a WebView.
 * onCreate picks a Resources object localized to the saved language, sets the toolbar title and
 * back button, and reads the report window from the intent extras, but it loads nothing yet. Once
 * the activity starts it registers with EventBus. The sticky vehicle event delivered then supplies
 * the id that getoverFuelData puts into the report URL, and the progress bar is hidden when the
 * page finishes loading.
 */
package com.lanverio.report.fuel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.selraro.versatileprogressbar.ProgBar;
import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.databinding.ActivityGraphviewBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;
import com.lanverio.utils.MessageEventPetId;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuelReportActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityGraphviewBinding binding;

    WebView webView;
    ProgBar progressBar;

    /**
     * time_from and time_to come from the intent extras and become the dtf and dtt URL parameters.
     * mUrl holds the server-specific prefix, and mVehicle holds the id from the latest event.
     */
    String mUrl, mIMEI,mVehicle,min,time_from,time_to,speed;

    Toolbar toolbar;
    LinearLayout backLinearLayout;
    /**
     * Resources of a context localized to the saved language, used for toolbar text in place of
     * the activity's own resources.
     */
    Resources resources;
    CustomTextMedium txtTitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGraphviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        webView = binding.webView;
        progressBar = binding.myProgBar;
        toolbar = binding.layToolbarAlert.toolbar;

        // Only "english" and "arabic" are matched, and any other stored value falls through to
        // French. This must run before setListener, which reads the title string from resources.
        if (Credentials.getLanguage(FuelReportActivity.this).equals("english")) {
            Context context =
                    LocaleHelper.setLocale(FuelReportActivity.this, "en");
            resources = context.getResources();
        } else if(Credentials.getLanguage(FuelReportActivity.this).equals("arabic")){
            Context context =
                    LocaleHelper.setLocale(FuelReportActivity.this, "ar");
            resources = context.getResources();
        }
        else{
            Context context =
                    LocaleHelper.setLocale(FuelReportActivity.this, "fr");
            resources = context.getResources();
        }

        setListener();
        // The extras only set fields. The page request waits for the vehicle event because the URL
        // takes the vehicle id from it.
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            mIMEI = arguments.getString("imei");
            min = arguments.getString("min");
            // The key read here is "form_time", so the caller must put the start time under
            // exactly that name.
            time_from = arguments.getString("form_time");
            time_to = arguments.getString("to_time");
            speed = arguments.getString("speed");
        }
    }


    /**
     * Builds the report URL from the prefix for server id 1, 2 or 3, the API key, type=fuel_graph,
     * the vehicle id as imei, cmd=GET_REPORTS and the dtf/dtt window, then loads it. JavaScript is
     * turned on before loading so the returned page can run its scripts. Called from onEvent on
     * the main thread.
     */
    private void getoverFuelData(String mVehicleId) {


        final WebSettings webSettings = webView.getSettings();
        progressBar.setVisibility(View.VISIBLE);
        webSettings.setJavaScriptEnabled(true);

        if(Credentials.getServerId(FuelReportActivity.this)==1)
        {
            mUrl=ApiClient.baseUrl(1) + "api/api.php?api=user&ver=1.0&key=";
        }
        else if(Credentials.getServerId(FuelReportActivity.this)==2)
        {
            mUrl=ApiClient.baseUrl(2) + "api/api.php?api=user&ver=1.0&key=";
        }
        else if(Credentials.getServerId(FuelReportActivity.this)==3)
        {
            mUrl=ApiClient.baseUrl(3) + "api/api.php?api=user&ver=1.0&key=";
        }
        String checkUrl = mUrl + Credentials.getApiKey(FuelReportActivity.this) + "&type=fuel_graph&imei=" + mVehicleId + "&cmd=GET_REPORTS&dtf="+time_from+"&dtt="+time_to;

        webView.loadUrl(checkUrl);
        // The client is attached after loadUrl is issued. Its onPageFinished hides the progress
        // bar that was shown above.
        webView.setWebViewClient(new NewClass());
    }

    /**
     * Requires resources to be set already and the toolbar layout to contain txtTitle and layBack.
     */
    private void setListener() {



        txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(resources.getString(R.string.fuel));
        setSupportActionBar(toolbar);
        // The built-in title is hidden because the custom txtTitle view shows the text instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        backLinearLayout = toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.layBack:
                finish();
                break;


        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.speed_menu_graph, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps navigation inside this WebView and hides the progress bar when a page finishes.
     */
    private class NewClass extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every followed link in the same WebView and returns true, so no other app
            // handles it.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here delivers any sticky vehicle event already posted straight away, so the
        // report loads again each time the activity returns to the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery on the main thread, which the WebView calls need. Empty ids are ignored, so
     * no page is requested until a vehicle id arrives.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEventPetId eventBus) {
        if (!eventBus.getEventId().equals("")) {
            mVehicle = eventBus.getEventId();
            Log.i("", "onEvent: " + mVehicle);
            getoverFuelData(mVehicle);
        }
    }

}
