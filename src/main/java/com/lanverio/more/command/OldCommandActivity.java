/*
 * Loads the user's devices from the server, shows them in a searchable list, and sends start or
 * stop commands to them. Two switches choose between SMS and GPRS delivery, and the choice is
 * saved through Credentials so the adapter and this activity read the same mode later. A play or
 * pause tap reaches sendCommandIMEI, which stores the target device in fields and asks for that
 * device's protocol commands. The matching command is then either opened in the SMS app or posted
 * back to the server. All requests share one CompositeDisposable, which is cleared in onDestroy.
 */
package com.lanverio.more.command;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.AllCommandItem;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.customItem.CommandItem;
import com.lanverio.customItem.CommandsItem;
import com.lanverio.customItem.ProtocalItem;
import com.lanverio.databinding.OldCommandScreenBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.ServerItem;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class OldCommandActivity extends AppCompatActivity implements View.OnClickListener, OldCommandAdapter.OnItemClick {

    Toolbar toolbar;
    CustomTextMedium txtTitle;
    LinearLayout backLinearLayout;
    private CompositeDisposable disposable = new CompositeDisposable();
    private ApiInterface apiService, apiAuthService;
    private ArrayList<ServerItem> serverItems;

    /**
     * Chooses what handleResponse(CommandItem) keeps: 0 keeps only the device whose IMEI equals
     * mIMEI, and any other value keeps every device.
     */
    int mCommandValue;
    OldCommandScreenBinding binding;
    RecyclerView recycle_command;
    private OldCommandAdapter commandAdapter;
    private RecyclerView.LayoutManager layoutManager;
    ArrayList<AllPointerItem> allPointerItems = new ArrayList<>();
    ArrayList<AllCommandItem> defaultcommandItems = new ArrayList<>();
    /**
     * Set by sendCommandIMEI and read later by the protocol and command callbacks, so each new tap
     * replaces the previous target.
     */
    String mIMEI, start_stop_value, gateway_value, cmd_value, imei_value, sim_number;
    Switch sms_value, gprs_value;
    /**
     * Delivery mode: 1 means SMS and 0 means GPRS, matching the value saved through saveCommand.
     */
    int check_value = 0;
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OldCommandScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.layToolbarAlert.toolbar;
        recycle_command = binding.recycleCommand;
        sms_value = binding.smsValue;
        gprs_value = binding.gprsValue;

        // Must run before getpointerdata(), because it creates apiService. apiService is only
        // assigned for server ids 1, 2 and 3.
        setListener();
        // With no extras, mIMEI stays null and mCommandValue stays 0, so the IMEI filter in
        // handleResponse keeps no device.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIMEI = bundle.getString("imei_number");
            mCommandValue = bundle.getInt("command_value");
        }
        getpointerdata();

    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }

    public void getpointerdata() {
        BaseClass.showprogressDialog(OldCommandActivity.this, true);
        // The returned CommandItem goes to the handleResponse overload that builds the device
        // list; Java picks the overload from the lambda's parameter type.
        disposable.add(apiService.getAllCommands("1.0",
                Credentials.getApiKey(OldCommandActivity.this),
                Credentials.getLanguage(OldCommandActivity.this),
                "USER_GET_OBJECTS")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pointerItem -> handleResponse(pointerItem),
                        error -> handleError(error)));
    }


    private void setListener() {
        if (Credentials.getServerId(this) == 1) {
            apiService = ApiClient.getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(this) == 2) {
            apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(this) == 3) {
            apiService = ApiClient.getClientServerThree().create(ApiInterface.class);
        }
        // Set before any listener is attached, so no listener runs here and saveCommand(0) stores
        // the GPRS default itself.
        gprs_value.setChecked(true);
        saveCommand(0);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText("Commands");
        backLinearLayout = toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);


        // Each switch's listener sets the other switch to the opposite state. The nested call does
        // not loop back, because setChecked only notifies when the state really changes. Example:
        // turning SMS on turns GPRS off, GPRS's listener finds SMS already on, and both listeners
        // save 1.
        sms_value.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gprs_value.setChecked(false);
                    check_value = 1;
                    saveCommand(check_value);

                } else {
                    gprs_value.setChecked(true);
                    check_value = 0;
                    saveCommand(check_value);
                }
            }
        });

        gprs_value.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sms_value.setChecked(false);
                    check_value = 0;
                    saveCommand(check_value);
                } else {
                    sms_value.setChecked(true);
                    check_value = 1;
                    saveCommand(check_value);
                }
            }
        });
    }

    private void saveCommand(int check_value) {
        Credentials.SaveCommandValue(check_value, OldCommandActivity.this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layBack:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.command_main, menu);
        SearchManager searchManager = (SearchManager) getSystemService(SEARCH_SERVICE);
        MenuItem menuItem = menu.findItem(R.id.action_search);

        final SearchView searchView = (SearchView) menuItem.getActionView();

        // The search view only filters the shown list; submitting does not start a separate
        // search.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);

        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setIconifiedByDefault(false);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                // Clearing the query also fires onQueryTextChange with an empty string, which
                // brings back the full list.
                searchView.setQuery("", false);
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // A new View is not attached to a window, so the token passed here comes from that
                // fresh view and not from the search field.
                imm.hideSoftInputFromWindow(new View(OldCommandActivity.this).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return true;
            }

            public boolean onQueryTextChange(String queryString) {
                // The adapter only exists once the device list has loaded
                if (commandAdapter != null) {
                    commandAdapter.getFilter().filter(queryString);
                }
                // Returning false lets the SearchView keep its default handling of the text
                // change.
                return false;
            }
        });


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    private void handleResponse(CommandItem response) {
        // Cleared and refilled on each response, and a new adapter is built every time, so the
        // search filter always starts from the latest list.
        allPointerItems.clear();
        BaseClass.showprogressDialog(OldCommandActivity.this, false);
        // Example: with mCommandValue 0 and mIMEI "123", a result of devices "123" and "456"
        // yields one row; with any other mCommandValue, both rows appear.
        for (int i = 0; i < response.result.size(); i++) {
            if (mCommandValue == 0) {
                if (response.result.get(i).imei.equals(mIMEI)) {
                    AllPointerItem notificationItem = new AllPointerItem();
                    notificationItem.setImei(response.result.get(i).imei);
                    notificationItem.setName(response.result.get(i).name);
                    notificationItem.setProtocal(response.result.get(i).protocol);
                    notificationItem.setSim_number(response.result.get(i).sim_number);
                    allPointerItems.add(notificationItem);
                }

            } else {
                AllPointerItem notificationItem = new AllPointerItem();
                notificationItem.setImei(response.result.get(i).imei);
                notificationItem.setName(response.result.get(i).name);
                notificationItem.setProtocal(response.result.get(i).protocol);
                notificationItem.setSim_number(response.result.get(i).sim_number);
                allPointerItems.add(notificationItem);
            }

        }

        // Before this point commandAdapter is null, which is why onQueryTextChange checks for
        // null.
        commandAdapter = new OldCommandAdapter(this, allPointerItems, this);
        layoutManager = new LinearLayoutManager(this);
        recycle_command.setLayoutManager(layoutManager);
        recycle_command.setItemAnimator(new DefaultItemAnimator());
        recycle_command.setAdapter(commandAdapter);

    }

    /**
     * Errors are logged and the user is shown a short message.
     */
    private void handleError(Throwable error) {
        //handle errors
        BaseClass.showprogressDialog(OldCommandActivity.this, false);
        Log.e("onError", "onError : " + error);
        Toast.makeText(OldCommandActivity.this, "Request failed", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void sendCommandIMEI(String imei, String cmd, String start_stop, String gateway, String protocal, String simnumber) {
        start_stop_value = start_stop;
        gateway_value = gateway;
        cmd_value = cmd;
        imei_value = imei;
        sim_number = simnumber;

        // The progress dialog is shown here only in SMS mode, while the response handler always
        // hides it.
        if (Credentials.getCommandValue(OldCommandActivity.this) == 1) {
            BaseClass.showprogressDialog(OldCommandActivity.this, true);
        }
        // The action string names the device's protocol, for example "GET_PROTOCOLS,gt06" when
        // protocal is "gt06".
        disposable.add(apiService.getAllProtocal("1.0",
                Credentials.getApiKey(OldCommandActivity.this),
                Credentials.getLanguage(OldCommandActivity.this),
                "GET_PROTOCOLS," + protocal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(protocalItem -> handleResponse(protocalItem),
                        error -> handleError(error)));
    }

    private void handleResponse(ProtocalItem response) {
        BaseClass.showprogressDialog(OldCommandActivity.this, false);
        // Only rows whose name equals the stored START or STOP value and whose gateway equals the
        // stored SMS or GPRS value are used, both compared ignoring case. Every matching row is
        // sent, so two matches produce two sends.
        if (response.status == 200) {
            for (int i = 0; i < response.result.size(); i++) {
                if (response.result.get(i).name.equalsIgnoreCase(start_stop_value) && response.result.get(i).gateway.equalsIgnoreCase(gateway_value)) {
                    postcommand(response.result.get(i).name, response.result.get(i).cmd);
                }
            }
        } else {
            Toast.makeText(OldCommandActivity.this, response.message, Toast.LENGTH_SHORT).show();
        }

    }

    private void postcommand(String name, String cmd) {
        Log.i(" ", "postcommand: " + name + " " +
                cmd + " " + cmd 
        );
        // The mode is read again from Credentials here, not taken from the gateway passed with the
        // tap.
        if (Credentials.getCommandValue(OldCommandActivity.this) == 1) {
            // Only opens the SMS app with the device's SIM number and the command text filled in,
            // so the user still sends the message.
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + sim_number));
            smsIntent.putExtra("sms_body", cmd);
            startActivity(smsIntent);
        } else {
            BaseClass.showprogressDialog(OldCommandActivity.this, true);
            // The run request is a comma-joined action with the command text in double quotes.
            // Example: GPRS, IMEI 123, START and text abc give
            // OBJECT_CMD_GPRS,123,START,ASCII,"abc".
            disposable.add(apiService.getRunCommands("1.0",
                    Credentials.getApiKey(OldCommandActivity.this),
                    Credentials.getLanguage(OldCommandActivity.this),
                    cmd_value + "," + imei_value + "," + name + ","
                            + "ASCII" + ","
                            + "\"" + cmd + "\"")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(commandItem -> handleResponse(commandItem),
                            error -> handleError(error)));
        }
    }


    /**
     * Both branches show the server's message, so success and failure differ only in the text the
     * server returns.
     */
    private void handleResponse(CommandsItem response) {
        BaseClass.showprogressDialog(OldCommandActivity.this, false);
        if (response.status == 200) {
            Toast.makeText(OldCommandActivity.this, response.message, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(OldCommandActivity.this, response.message, Toast.LENGTH_SHORT).show();
        }
    }


}
