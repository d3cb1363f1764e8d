/*
 * Lists the user's command templates from the server and lets the user add or edit them in a
 * dialog. onCreate calls setListener first, which builds apiService for the stored server id, and
 * then getManagecommand, which uses apiService to load the list. A save goes through VolleyData
 * with this activity as callback; a status of 200 closes the dialog and reloads the list.
 * ManageCommandAdapter shows the rows, handles deletes itself and calls sendCommandData when a
 * row's edit icon is tapped.
 */
package com.lanverio.more.command.managecommand;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.lanverio.R;
import com.lanverio.VolleyBase.VolleyData;
import com.lanverio.apibase.ApiClient;
import com.lanverio.apibase.ApiInterface;
import com.lanverio.customItem.AllCommandItem;
import com.lanverio.customItem.AllManageItem;
import com.lanverio.databinding.ActivityManageCommandBinding;
import com.lanverio.helper.CustomEditTextMedium;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.intrfce.Response_Data;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.DummyData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageCommandActivity extends AppCompatActivity implements View.OnClickListener, Response_Data, ManageCommandAdapter.OnItemClick {
    Toolbar toolbar;
    LinearLayout layBack;
    RecyclerView recycle_command;
    ActivityManageCommandBinding binding;

    private ManageCommandAdapter commandAdapterAdapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Filled by handleResponse and handed by reference to each new ManageCommandAdapter, so the
     * adapter's deletes remove entries from this same list.
     */
    private ArrayList<AllCommandItem> allCommandItems = new ArrayList<>();
    Dialog mBuilder;

    CustomTextMedium txtTitle;
    ProgressDialog dialog;

    private ApiInterface apiService;
    /**
     * Collects the RxJava subscriptions made by getManagecommand so that onDestroy can cancel any
     * that are still running.
     */
    private CompositeDisposable disposable = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManageCommandBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = binding.layToolbarAlert.toolbar;
        layBack = binding.layToolbarAlert.layBack;
        recycle_command = binding.recycleCommand;

        setListener();
        getManagecommand();

    }

    @Override
    protected void onDestroy() {
        // clear disposes any pending load, so neither handleResponse nor handleError is delivered
        // to a destroyed activity.
        disposable.clear();
        super.onDestroy();
    }

    private void getManagecommand() {
        // The progress dialog opened here is closed by whichever of handleResponse or handleError
        // runs.
        showDialog(true);
        // subscribeOn runs the request on the io scheduler, and observeOn brings the result back
        // to the main thread, where the handlers touch views and show toasts.
        disposable.add(apiService.getCommandHistory("1.0", Credentials.getApiKey(this),
                Credentials.getLanguage(this), "LOAD_TEMPLATE_ALL")
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(ManageCommandActivity.this::handleResponse,
                        ManageCommandActivity.this::handleError));
    }

    /**
     * On status 200, each result entry becomes an AllCommandItem: protocol becomes the name,
     * cmd_id the id, type the protocol type, and gateway and cmd are copied as they are. A
     * successful load builds a new adapter and layout manager instead of notifying the old
     * adapter, so the rows always show the latest server list.
     */
    private void handleResponse(AllManageItem allManageItem) {
        showDialog(false);
        allCommandItems.clear();
        if (allManageItem.status == 200) {
            for (int i = 0; i < allManageItem.result.size(); i++) {
                AllCommandItem allCmdItem = new AllCommandItem();
                allCmdItem.setName(allManageItem.result.get(i).protocol);
                allCmdItem.setId(allManageItem.result.get(i).cmd_id);
                allCmdItem.setGateway(allManageItem.result.get(i).gateway);
                allCmdItem.setCmd(allManageItem.result.get(i).cmd);
                allCmdItem.setProtocol_type(allManageItem.result.get(i).type);
                allCommandItems.add(allCmdItem);
            }
            commandAdapterAdapter = new ManageCommandAdapter(this, allCommandItems, this);
            layoutManager = new LinearLayoutManager(ManageCommandActivity.this);
            recycle_command.setLayoutManager(layoutManager);
            recycle_command.setItemAnimator(new DefaultItemAnimator());
            recycle_command.setAdapter(commandAdapterAdapter);
        } else {
            showDialog(false);
            Toast.makeText(this, allManageItem.message, Toast.LENGTH_SHORT).show();
        }

    }

    private void handleError(Throwable throwable) {
        showDialog(false);
        Toast.makeText(this, "Could not load templates", Toast.LENGTH_SHORT).show();
    }

    /**
     * Must run before getManagecommand, because the load reads apiService. It also installs the
     * toolbar as the action bar before getSupportActionBar is used to hide the default title.
     */
    private void setListener() {
        // Server id 1 uses getClient, 2 getClientServerTwo and 3 getClientServerThree. Any other id
        // leaves apiService unassigned.
        if (Credentials.getServerId(ManageCommandActivity.this)==1){
            new ApiClient();
            apiService = ApiClient.getClient().create(ApiInterface.class);
        }else if (Credentials.getServerId(ManageCommandActivity.this)==2){
            new ApiClient();
            apiService = ApiClient.getClientServerTwo().create(ApiInterface.class);
        }else if (Credentials.getServerId(ManageCommandActivity.this)==3){
            apiService = ApiClient.getClientServerThree().create(ApiInterface.class);
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        layBack.setOnClickListener(this);
        //====================Toolbar Title=========================//
        txtTitle = (CustomTextMedium) toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText("Manage Commands");

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layBack:
                finish();
                break;

        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_commands, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The plus action opens an empty dialog with value 2. Any value other than 0 makes
        // postCommandData leave out cmd_id.
        if (id == R.id.action_plus) {
            showCommandDialog("", "", "", "", "", 2);
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * mBuilder is replaced on each call. onResponse dismisses whichever dialog was
     * created last.
     */
    public void showCommandDialog(String id, String name, String type, String gateway_value, String cmd, int value) {

        mBuilder = new Dialog(this, R.style.customDialog);
        mBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mBuilder.setContentView(R.layout.add_manage_commands);
        LinearLayout laySubmit = (LinearLayout) mBuilder.findViewById(R.id.laySubmit);
        final CustomEditTextMedium etProtocal = (CustomEditTextMedium) mBuilder.findViewById(R.id.etProtocal);
        final CustomEditTextMedium etType = (CustomEditTextMedium) mBuilder.findViewById(R.id.etType);
        final CustomEditTextMedium etTemplate = (CustomEditTextMedium) mBuilder.findViewById(R.id.etTemplate);
        final Spinner spinner_sms = (Spinner) mBuilder.findViewById(R.id.spinner_gateway);

        // The fields are prefilled from the arguments; the plus action passes empty strings, so
        // the dialog opens blank.
        etProtocal.setText(name);
        etType.setText(type);
        etTemplate.setText(cmd);

        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this, R.layout.spinner_item_row);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter1.addAll(DummyData.mSMS);
        spinner_sms.setAdapter(adapter1);
        // getPosition returns -1 when gateway_value is not in DummyData.mSMS, as with the empty
        // string passed for a new template. The spinner then stays on its first entry.
        int gatewayPosition = adapter1.getPosition(gateway_value);
        if (gatewayPosition >= 0) {
            spinner_sms.setSelection(gatewayPosition);
        }

        laySubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in the order protocol, type, template, and the first empty field
                // shows its toast and stops the submit. The form is posted only when all three
                // hold text, with the gateway taken from the spinner's current item.
                if (etProtocal.length() == 0) {
                    Toast.makeText(ManageCommandActivity.this, "Enter Protocal name", Toast.LENGTH_SHORT).show();
                } else if (etType.length() == 0) {
                    Toast.makeText(ManageCommandActivity.this, "Enter Type", Toast.LENGTH_SHORT).show();
                } else if (etTemplate.length() == 0) {
                    Toast.makeText(ManageCommandActivity.this, "Enter Template", Toast.LENGTH_SHORT).show();
                } else {
                    postCommandData(id, etProtocal.getText().toString(), etType.getText().toString(),
                            etTemplate.getText().toString(), spinner_sms.getSelectedItem().toString(), value);
                }
            }
        });

        mBuilder.show();
    }

    private void postCommandData(String cmdId, String protocal, String type, String template, String gateway, int value) {
        // The URL carries the base address for the stored server id, the API key and the
        // SAVE_UPDATE_CMD_TEMPLATE command; the form values go as POST parameters.
        String url = ApiClient.baseUrl(Credentials.getServerId(ManageCommandActivity.this)) + "api/api.php?api=user&ver=1.0&key=" + Credentials.getApiKey(ManageCommandActivity.this) + "&cmd=SAVE_UPDATE_CMD_TEMPLATE";
        HashMap<String, String> params = new HashMap<String, String>();
        // an id is only sent when an existing template is edited
        if (value == 0) {
            params.put("cmd_id", cmdId);
        }
        params.put("name", "TEST");
        params.put("protocol", protocal);
        params.put("gateway", gateway);
        params.put("type", type);
        params.put("cmd_", template);
        // Request code 0 is enough here, because this activity's onResponse does not read the
        // request code.
        new VolleyData(this, (Response_Data) this).postData(url, params, 0);
    }

    @Override
    public void onResponse(String response, int request_Code) throws JSONException {
        // A body that is not a JSON object makes the constructor throw JSONException, which this
        // method passes on to its caller. optInt gives 0 when status is missing, which counts as
        // failure. On failure mBuilder stays open, so the user can correct the fields and submit
        // again.
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.optInt("status") == 200) {
            mBuilder.dismiss();
            Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            // The list is fetched again so added or changed templates appear.
            getManagecommand();
        } else {
            Toast.makeText(this, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Void onError(VolleyError error, int request_Code) {
        // The edit dialog is left open, so the same input can be submitted again.
        Toast.makeText(this, "Could not save template", Toast.LENGTH_SHORT).show();
        return null;
    }

    /**
     * Calls come in pairs: getManagecommand passes true, and then handleResponse or handleError
     * passes false. The false call dismisses the ProgressDialog stored by the latest true call.
     */
    public void showDialog(boolean b) {
        if (b) {
            dialog = ProgressDialog.show(this, "", "Loading.....");
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void sendCommandData(String id, String name, String type, String gateway_value, String cmd, int value) {
        // The adapter's edit icon always passes 0, so an edit opens the dialog with the row's
        // values; any other value does nothing.
        if (value == 0) {
            showCommandDialog(id, name, type, gateway_value, cmd, value);
        }
    }

}
