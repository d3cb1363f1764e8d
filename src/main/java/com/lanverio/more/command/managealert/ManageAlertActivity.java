/*
 * Shows a fixed list of alerts, built from DummyData, in a RecyclerView under a toolbar that has a
 * back control and four action buttons. onCreate inflates the binding and copies the views it
 * needs into fields. It then calls setListener to wire the toolbar and clicks, and getAlert to
 * fill the list. Each action tap paints its own icon green and the other three grey. Only the plus
 * action leaves: it opens AddAlertActivity and finishes this screen, so AddAlertActivity starts
 * this screen again when the user goes back.
 */
package com.lanverio.more.command.managealert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.databinding.ActivityManageZoneBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.ServerItem;
import com.lanverio.more.command.managealert.addalert.AddAlertActivity;
import com.lanverio.utils.DummyData;

import java.util.ArrayList;

public class ManageAlertActivity extends AppCompatActivity implements View.OnClickListener {
    Toolbar toolbar;
    RecyclerView recycle_command;
    ActivityManageZoneBinding binding;
    Intent passIntent;

    private ManageAlertAdapter manageAlertAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private ArrayList<ServerItem> serverItems;

    CustomTextMedium txtTitle;
    LinearLayout backLinearLayout;

    LinearLayout laySearch, layDelete, layRefresh, layPlus;
    ImageView imgRearch, imgDelete, imgReload, imgPlus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManageZoneBinding.inflate(getLayoutInflater());
        // The content view must be set before setListener runs, because setListener looks up the
        // title and back views inside the toolbar of this layout.
        setContentView(binding.getRoot());

        toolbar = binding.layToolbarAlert.toolbar;
        recycle_command = binding.recycleCommand;
        laySearch = binding.laySearch;
        layDelete = binding.layDelete;
        layRefresh = binding.layRefresh;
        layPlus = binding.layPlus;
        imgPlus = binding.imgPlus;
        imgDelete = binding.imgDelete;
        imgReload = binding.imgReload;
        imgRearch = binding.imgRearch;

        setListener();
        getAlert();
    }

    /**
     * Builds one ServerItem per entry of DummyData.alert, pairing the name at index i with the
     * icon at the same index of DummyData.alerticon, so alerticon must be at least as long as
     * alert. With three alert names, items 0, 1 and 2 take icons 0, 1 and 2. An empty alert array
     * gives an empty list.
     */
    private void getAlert() {
        layoutManager = new LinearLayoutManager(ManageAlertActivity.this);
        recycle_command.setLayoutManager(layoutManager);
        recycle_command.setItemAnimator(new DefaultItemAnimator());

        serverItems = new ArrayList<>();
        for (int i = 0; i < DummyData.alert.length; i++) {
            serverItems.add(new ServerItem(DummyData.alert[i], DummyData.alerticon[i]));
        }

        // The adapter sits in an instance field, so it is released together with this activity.
        manageAlertAdapter = new ManageAlertAdapter(this, serverItems);
        recycle_command.setAdapter(manageAlertAdapter);

    }

    private void setListener() {
        // The toolbar must be installed as the support action bar first, because the next line
        // reads it back through getSupportActionBar to hide the default title; the custom txtTitle
        // view shows the title instead.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //====================Toolbar Title=========================//
        txtTitle = (CustomTextMedium) toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText("Manage Alerts");
        // The back control is the layBack layout inside the toolbar. onClick finishes the activity
        // for it, which returns to the screen below.
        backLinearLayout = (LinearLayout) toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);

        //===============End Toolbar=======================//
        layRefresh.setOnClickListener(this);
        layPlus.setOnClickListener(this);
        layDelete.setOnClickListener(this);
        laySearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Branches on the id of the clicked view; the five views registered in setListener all
        // send their clicks here.
        switch (v.getId()) {
            case R.id.layBack:
                finish();
                break;
            // The icons are recolored before leaving. finish then removes this screen from the
            // back stack, which is why AddAlertActivity starts a new ManageAlertActivity itself
            // when the user goes back.
            case R.id.layPlus:
                imgRearch.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgPlus.setColorFilter(getResources().getColor(R.color.app_green_color));
                imgDelete.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgReload.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                passIntent = new Intent(this, AddAlertActivity.class);
                startActivity(passIntent);
                finish();
                break;
            // Search, refresh and delete only move the green highlight to their own icon; none of
            // them changes the list.
            case R.id.laySearch:
                imgRearch.setColorFilter(getResources().getColor(R.color.app_green_color));
                imgPlus.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgDelete.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgReload.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                break;
            case R.id.layRefresh:
                imgRearch.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgPlus.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgDelete.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgReload.setColorFilter(getResources().getColor(R.color.app_green_color));
                break;
            case R.id.layDelete:
                imgRearch.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgPlus.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgReload.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgDelete.setColorFilter(getResources().getColor(R.color.app_green_color));
                break;

        }
    }
}
