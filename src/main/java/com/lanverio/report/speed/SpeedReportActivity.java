/*
 * Displays a speed report, rendered by the server, in a WebView for one vehicle over a time range.
 * onCreate inflates the layout, picks localized resources for the toolbar title and reads the time
 * range from the intent. The report loads only when a sticky MessageEventPetId arrives through
 * EventBus, which is registered between onStart and onStop; that event's id becomes the imei in
 * the URL. The progress bar shows while a load runs, and the inner WebViewClient hides it when the
 * page finishes.
 */
package com.lanverio.report.speed;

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

public class SpeedReportActivity extends AppCompatActivity implements View.OnClickListener {

    Resources resources;
    Toolbar toolbar;
    LinearLayout backLinearLayout;
    CustomTextMedium txtTitle;
    ActivityGraphviewBinding binding;
    WebView webView;
    ProgBar progressBar;
    String mUrl, min, mIMEI, speed, time_from, time_to, mVehicle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGraphviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        webView = binding.webView;
        progressBar = binding.myProgBar;
        toolbar = binding.layToolbarAlert.toolbar;
        // A stored "english" maps to en and "arabic" to ar; any other value falls back to fr. The
        // returned Resources supply the toolbar title.
        if (Credentials.getLanguage(this).equals("english")) {
            resources = LocaleHelper.setLocale(this, "en").getResources();
        } else if (Credentials.getLanguage(this).equals("arabic")) {
            resources = LocaleHelper.setLocale(this, "ar").getResources();
        } else {
            resources = LocaleHelper.setLocale(this, "fr").getResources();
        }
        // This must run after resources is assigned, because it reads the title string from it.
        setListener();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mIMEI = extras.getString("imei");
            min = extras.getString("min");
            // These become the dtf and dtt query parameters. They are read here, before onStart
            // registers with EventBus, so they are already set when a sticky event starts the
            // load.
            time_from = extras.getString("form_time");
            time_to = extras.getString("to_time");
            speed = extras.getString("speed");

        }

    }

    /**
     * The parameter, not the imei read from extras, goes into the URL. With key K, id 123 and
     * range A to B, the request ends in "key=K&type=speed&imei=123&cmd=GET_REPORTS&dtf=A&dtt=B".
     */
    private void getoverSpeedData(String mIMEI) {
        WebSettings webSettings = webView.getSettings();
        progressBar.setVisibility(View.VISIBLE);
        webSettings.setJavaScriptEnabled(true);
        // Server ids 1, 2 and 3 each take their own base URL from ApiClient.
        if (Credentials.getServerId(this) == 1) {
            mUrl = ApiClient.baseUrl(1) + "api/api.php?api=user&ver=1.0&key=";
        } else if (Credentials.getServerId(this) == 2) {
            mUrl = ApiClient.baseUrl(2) + "api/api.php?api=user&ver=1.0&key=";
        } else if (Credentials.getServerId(this) == 3) {
            mUrl = ApiClient.baseUrl(3) + "api/api.php?api=user&ver=1.0&key=";
        }


        String finalUrl = mUrl + Credentials.getApiKey(this) + "&type=speed"
                + "&imei=" + mIMEI + "&cmd=GET_REPORTS&dtf=" + time_from + "&dtt=" + time_to;
        webView.loadUrl(finalUrl);
        webView.setWebViewClient(new ReportWebViewClient());
    }

    private void setListener() {
        txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(resources.getString(R.string.speed_graph));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        backLinearLayout = toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layBack) {
            finish();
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
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering delivers the latest sticky event at once, if one was posted, so the report
        // loads again each time the screen becomes visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // This pairs with onStart, so no events are delivered while the screen is stopped.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEventPetId eventBus) {
        // An empty id is ignored, which leaves the current page as it is. MAIN thread mode keeps
        // the WebView calls on the UI thread.
        if (!eventBus.getEventId().equals("")) {
            mVehicle = eventBus.getEventId();
            Log.i("", "onEvent: " + mVehicle);
            getoverSpeedData(mVehicle);

        }

    }

    private class ReportWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Every link is loaded in this same view, and returning true keeps navigation inside the
         * report screen instead of handing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            webView.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }
    }
}
