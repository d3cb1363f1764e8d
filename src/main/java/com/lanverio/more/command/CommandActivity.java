/*
 * Lets the user pick a tracked object and send it a start or stop command, either as an SMS
 * through the phone's messaging app or through the server over GPRS. onCreate sets the localized
 * resources, then setListener builds apiService, the labels and the listeners, and only then does
 * getpointerdata load the objects into the spinner; the selected object's IMEI, SIM and protocol
 * are stored in fields. A Start or Stop tap saves the command name and gateway in fields and
 * fetches the protocol's commands, and each matching entry goes to postcommand, which either opens
 * the SMS app or calls the run-command API. Three handleResponse overloads are chosen by each
 * request's response type, and all requests share one CompositeDisposable that onDestroy clears.
 */
package com.lanverio.more.command;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.customItem.CommandItem;
import com.lanverio.customItem.CommandsItem;
import com.lanverio.customItem.ProtocalItem;
import com.lanverio.databinding.ActivityCommandsBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.LocaleHelper;
import com.mukesh.permissions.AppPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class CommandActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityCommandsBinding binding;
    Toolbar toolbar;
    CustomTextMedium txtTitle;
    LinearLayout backLinearLayout;
    private ApiInterface apiService;
    ProgressDialog dialog;
    ArrayList<String> objectsStrings = new ArrayList<>();
    ArrayList<AllPointerItem> allPointerItems = new ArrayList<>();
    Spinner spinner_object;
    ArrayAdapter<String> cardAdapter;
    /**
     * Per-command state written by the spinner listener and setcommand and read later by the
     * response handlers, so a second tap before a reply arrives overwrites the values the first
     * reply will use.
     */
    String mObjectName, mSIM , mIMEI ,mPrortocal , mCommand, mCmd ,start_stop_value ,sim_number,  gateway_value, cmd_value ,imei_value,gateway ;
    LinearLayout smsLinearLayout, serverLinearLayout, stopLinearLayout, startLinearLayout;
    ImageView imgStatus;
    AppPermissions mRuntimePermission;
    /**
     * Request code checked in onRequestPermissionsResult; SEND_SMS is the only permission in the
     * list.
     */
    private static final int ALL_REQUEST_CODE = 0;
    private static final String[] ALL_PERMISSIONS = new String[]{
            Manifest.permission.SEND_SMS};


    Resources resources;
    CustomTextMedium txtStop, txtStart, txtServer, txtSms, txtEngine;
    int check_value = 0;
    /**
     * Holds every subscription, so onDestroy can drop them all and no handler touches the views
     * after the activity is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Read from the command_value extra. 0 limits the spinner to the object with the passed IMEI,
     * and any other value lists all objects. It stays 0 when no extras are given.
     */
    int mCommandValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding=ActivityCommandsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.layToolbarAlert.toolbar;
        spinner_object = binding.spinnerObject;
        smsLinearLayout = binding.laySms;
        serverLinearLayout = binding.layServer;
        stopLinearLayout = binding.layStop;
        startLinearLayout = binding.layStart;
        imgStatus = binding.imgStatus;
        txtStop = binding.txtStop;
        txtStart = binding.txtStart;
        txtServer = binding.txtServer;
        txtSms = binding.txtSms;
        txtEngine = binding.txtEngine;

        // The saved language sets the locale: "english" gives en, "arabic" gives ar, and any other
        // value falls back to fr. The returned context's resources supply every label text.
        if (Credentials.getLanguage(this).equals("english")) {
            Context context = LocaleHelper.setLocale(this, "en");
            resources = context.getResources();
        } else if (Credentials.getLanguage(this).equals("arabic")) {
            Context context = LocaleHelper.setLocale(this, "ar");
            resources = context.getResources();
        } else {
            Context context = LocaleHelper.setLocale(this, "fr");
            resources = context.getResources();
        }
        // This must run after resources is set and before getpointerdata. It fills in the labels
        // and creates apiService, which the request needs. apiService is assigned for server
        // id 1, 2 or 3.
        setListener();
      // Extras are optional; without them mIMEI stays null and mCommandValue stays 0, so no object
      // matches and the spinner stays empty.
      Bundle  extras=getIntent().getExtras();

      if (extras!=null) {
          mIMEI = extras.getString("imei_number");
          mCommandValue = extras.getInt("command_value");
      }
       getpointerdata();


    }

public void getpointerdata() {
    // The reply is routed to handleResponse(CommandItem) by its type. The request runs on the io
    // scheduler and results come back on the main thread, so the handler can touch the views.
    disposable.add(apiService.getAllCommands("1.0" , Credentials.getApiKey(this) , Credentials.getLanguage(this), "USER_GET_OBJECTS")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(this::handleResponse, this::handleError));

}
    /**
     * Rebuilds allPointerItems from the returned objects, each entry copying IMEI, name, protocol
     * and SIM number, and adds each name to objectsStrings in the same order so that a spinner
     * position selects the matching item.
     */
    private void handleResponse(CommandItem allPointerListResponse) {

        allPointerItems.clear();

        for (int i = 0; i < allPointerListResponse.result.size(); i++) {
            // With command value 0 only the object matching the passed IMEI is listed
            if (mCommandValue == 0) {
                if (allPointerListResponse.result.get(i).imei.equals(mIMEI)) {

                    AllPointerItem pullRequestItem = new AllPointerItem();

                    pullRequestItem.setImei(allPointerListResponse.result.get(i).imei);
                    pullRequestItem.setName(allPointerListResponse.result.get(i).name);
                    pullRequestItem.setProtocal(allPointerListResponse.result.get(i).protocol);
                    pullRequestItem.setSim_number(allPointerListResponse.result.get(i).sim_number);
                    allPointerItems.add(pullRequestItem);
                    objectsStrings.add(allPointerListResponse.result.get(i).name);
                    // The spinner adapter is rebuilt from all names collected so far each time an
                    // object is added, so after the loop it holds the whole list.
                    cardAdapter = new ArrayAdapter<>(CommandActivity.this, R.layout.spinner_item_row);
                    cardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cardAdapter.addAll(objectsStrings);
                    spinner_object.setAdapter(cardAdapter);


                }
            } else {
                AllPointerItem pullRequestItem = new AllPointerItem();

                pullRequestItem.setImei(allPointerListResponse.result.get(i).imei);
                pullRequestItem.setName(allPointerListResponse.result.get(i).name);
                pullRequestItem.setProtocal(allPointerListResponse.result.get(i).protocol);
                pullRequestItem.setSim_number(allPointerListResponse.result.get(i).sim_number);
                allPointerItems.add(pullRequestItem);
                objectsStrings.add(allPointerListResponse.result.get(i).name);
                cardAdapter = new ArrayAdapter<>(CommandActivity.this, R.layout.spinner_item_row);
                cardAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cardAdapter.addAll(objectsStrings);
                spinner_object.setAdapter(cardAdapter);

            }
        }
    }
    /**
     * Reads resources and the view fields, so it must run after both are set. Each server id takes
     * a different client from ApiClient, and the same ApiInterface is created from it.
     */
    private void setListener() {

        if (Credentials.getServerId(this) == 1) {
            ApiClient apiClient = new ApiClient();
            apiService = ApiClient.getClient().create(ApiInterface.class);
        } else if (Credentials.getServerId(this) == 2) {
            ApiClient apiClient = new ApiClient();
            apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);
        } else if (Credentials.getServerId(this) == 3) {
            apiService = ApiClient.getClientServerThree().create(ApiInterface.class);
        }

        // Kept so that onRequestPermissionsResult can ask for SEND_SMS again.
        mRuntimePermission = new AppPermissions(this);

        txtStop.setText(resources.getString(R.string.stop));
        txtStart.setText(resources.getString(R.string.start));
        txtServer.setText(resources.getString(R.string.server));
        txtSms.setText(resources.getString(R.string.sms));
        txtEngine.setText(resources.getString(R.string.engine));

        // The four option layouts and the back button all use this activity's onClick, which tells
        // them apart by view id.
        smsLinearLayout.setOnClickListener(this);
        serverLinearLayout.setOnClickListener(this);
        stopLinearLayout.setOnClickListener(this);
        startLinearLayout.setOnClickListener(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(resources.getString(R.string.command));
        backLinearLayout = toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);

        // The saved route is highlighted at start. The route actually used comes from the
        // value saved with Credentials.
        boolean smsRoute = Credentials.getCommandValue(this) == 1;
        smsLinearLayout.setBackgroundDrawable(getResources().getDrawable(smsRoute ? R.drawable.bg_select : R.drawable.bg_unselect));
        serverLinearLayout.setBackgroundDrawable(getResources().getDrawable(smsRoute ? R.drawable.bg_unselect : R.drawable.bg_select));

        // The position indexes allPointerItems, so the spinner names and that list must stay in
        // the same order. mObjectName holds the IMEI, which setcommand later copies to imei_value.
        spinner_object.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mObjectName = allPointerItems.get(position).getImei();
                mSIM = allPointerItems.get(position).getSim_number();
                mPrortocal = allPointerItems.get(position).getProtocal();

                Log.i("mObjectName:", "mObjectName: " + mObjectName);


                cardAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }
    /**
     * Stores the route: 1 means SMS and 0 means server. Start and Stop read it back through
     * Credentials rather than from a field.
     */
    private void saveCommand(int checkValue) {
        Credentials.SaveCommandValue(checkValue, this);
    }
    @Override
    public void onClick(View view) {
        // Server and SMS only switch the highlighted route and save it; Start and Stop send a
        // command on the saved route.
        switch (view.getId()) {

            case R.id.layBack:
                finish();
                break;

            case R.id.layServer:
                smsLinearLayout.setBackgroundResource(R.drawable.bg_unselect);
                serverLinearLayout.setBackgroundResource(R.drawable.bg_select);
                saveCommand(0);

                break;


            case R.id.laySms:
                smsLinearLayout.setBackgroundResource(R.drawable.bg_select);
                serverLinearLayout.setBackgroundResource(R.drawable.bg_unselect);
                saveCommand(1);
                imgStatus.setImageDrawable(getResources().getDrawable(R.mipmap.command_car));

                break;


            // The SMS route uses OBJECT_CMD_SMS with gateway SMS and shows the green icon straight
            // away, because no server reply follows on that route. The server route uses
            // OBJECT_CMD_GPRS with GPRS and leaves the icon to handleResponse(CommandsItem).
            case R.id.layStart:

                if (Credentials.getCommandValue(this) == 1) {
                    mCommand = "OBJECT_CMD_SMS";
                    gateway = "SMS";

                    imgStatus.setImageDrawable(getResources().getDrawable(R.mipmap.command_green_car));
                } else {
                    mCommand = "OBJECT_CMD_GPRS";
                    gateway = "GPRS";

                }
                setcommand(mCommand, gateway, "START");
                break;

            // Works like Start, but with the red icon and STOP as the command name.
            case R.id.layStop:

                if (Credentials.getCommandValue(this) == 1) {
                    mCommand = "OBJECT_CMD_SMS";
                    gateway = "SMS";
                    imgStatus.setImageDrawable(getResources().getDrawable(R.mipmap.command_red_car));
                } else {
                    gateway = "GPRS";
                    mCommand = "OBJECT_CMD_GPRS";
                }

                setcommand(mCommand, gateway, "STOP");
                break;
        }

    }


    /**
     * Copies the chosen command and the selected object into fields, because the protocol reply
     * arrives later and handleResponse(ProtocalItem) and postcommand read them from there. The
     * parameter named start carries START or STOP. The action string joins GET_PROTOCOLS and the
     * protocol with a comma, so protocol P1 gives "GET_PROTOCOLS,P1".
     */
    private void setcommand(String mCommand, String gateway, String start) {

        Log.i(" ", "sendCommandIMEI: " + mCommand + " " + gateway + " " + start + " " + mSIM + " " + mPrortocal);

        Log.i(" ", "sendCommandIMEI: " + mCommand + " " + gateway + " " + start + " " + mSIM + " " + mPrortocal);
        start_stop_value=start;
        gateway_value=gateway ;
        cmd_value=mCommand;
        imei_value=mObjectName;
        sim_number=mSIM;

        disposable.add(apiService.getAllProtocal("1.0",Credentials.getApiKey(this),Credentials.getLanguage(this),"GET_PROTOCOLS,"+mPrortocal)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleResponse, this::handleError));
    }

    /**
     * All three requests use this as their error callback.
     */
    private void handleError(Throwable error) {
        // An error hides the progress dialog and shows the error to the user.
        BaseClass.showprogressDialog(this, false);
        // When the throwable has no message, its toString is used instead, so the toast still has
        // text.
        Toast.makeText(this, error.getMessage() != null ? error.getMessage() : error.toString(), Toast.LENGTH_SHORT).show();

    }

    /**
     * Looks for the protocol's commands whose name and gateway match the saved START/STOP and
     * SMS/GPRS values, ignoring case: with STOP on SMS, an entry named "stop" with gateway "sms"
     * matches. Every matching entry calls postcommand, so two matches send the command twice and
     * no match sends nothing.
     */
    private void handleResponse(ProtocalItem allProAllProtocalResponse) {



        if (allProAllProtocalResponse.status==200){

            for (int i = 0; i < allProAllProtocalResponse.result.size(); i++) {

                if (allProAllProtocalResponse.result.get(i).name.equalsIgnoreCase(start_stop_value) && allProAllProtocalResponse.result.get(i).gateway.equalsIgnoreCase(gateway_value)){


                    postcommand( allProAllProtocalResponse.result.get(i).name , allProAllProtocalResponse.result.get(i).cmd);
                }

            }
        }else {

            // Any status other than 200 shows the server's message instead.
            Toast.makeText(this,allProAllProtocalResponse.message,Toast.LENGTH_SHORT).show();
        }



    }

    /**
     * On the SMS route, the command text becomes the body of an SMS addressed to the selected
     * object's SIM number, and the user sends it from the messaging app; no progress dialog is
     * shown. On the server route, the text is URL-encoded and sent as a run-command request.
     */
    private void postcommand(String nameC , String cmd) {

        Log.i(" ", "postcommand: " + nameC + " " + cmd +" "+cmd);

        if (Credentials.getCommandValue(this) == 1) {
            Intent smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + sim_number));
            smsIntent.putExtra("sms_body", cmd);
            startActivity(smsIntent);
        } else {

            BaseClass.showprogressDialog(this, true);

            try {
                // URL encoding turns spaces into plus signs and escapes symbols, so "engine stop#"
                // becomes "engine+stop%23".
                mCmd = URLEncoder.encode(cmd, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // The action string joins command type, IMEI, command name, ASCII and the quoted
            // encoded text with commas, for example
            // OBJECT_CMD_GPRS,123,STOP,ASCII,"engine+stop%23". nameC comes from the matched
            // entry's name, and the reply goes to handleResponse(CommandsItem).
            disposable.add(apiService.getRunCommands("1.0",Credentials.getApiKey(this),Credentials.getLanguage(this), cmd_value + "," + imei_value + ","+nameC+",ASCII," +"\""+mCmd+"\"")
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(this::handleResponse, this::handleError));

        }
    }

    /**
     * Splits text that is too long for one SMS into parts and sends them straight to sim_number
     * without opening an app, which needs the SEND_SMS permission.
     */
    private void sendmessage(String msgBody) {
        SmsManager smsManager = SmsManager.getDefault();
        ArrayList<String> parts = smsManager.divideMessage(msgBody);
        smsManager.sendMultipartTextMessage(sim_number, null, parts, null, null);
    }

    /**
     * Hides the progress dialog opened in postcommand first, whether the command succeeded or not.
     * On status 200 the icon follows start_stop_value: START gives green and any other value gives
     * red.
     */
    private void handleResponse(CommandsItem cmdResponse) {




        BaseClass.showprogressDialog(this, false);
        if (cmdResponse.status==200) {



            Log.i("", "commandsItem.status: " + cmdResponse.status);
            Toast.makeText(this, cmdResponse.message, Toast.LENGTH_SHORT).show();


            if (start_stop_value.equals("START")) {
                imgStatus.setImageDrawable(getResources().getDrawable(R.mipmap.command_green_car));
            } else {
                imgStatus.setImageDrawable(getResources().getDrawable(R.mipmap.command_red_car));
            }

        }else {
            Toast.makeText(this, cmdResponse.message, Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        if (requestCode == ALL_REQUEST_CODE) {
            List<Integer> permissionResults = new ArrayList<>();
            for (int grantResult : grantResults)
                permissionResults.add(grantResult);
            // -1 is PackageManager.PERMISSION_DENIED. If any result was denied, the request is
            // made again at once along with a toast, so the prompt comes back after each denial.
            if (permissionResults.contains(-1)) {
                mRuntimePermission.requestPermission(this, ALL_PERMISSIONS, ALL_REQUEST_CODE);
                Toast.makeText(this, "All permissions are necessary, please select allow button from permission dialog.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending request, so none of the handlers runs against a destroyed
        // activity.
        disposable.clear();
        super.onDestroy();
    }

}
