/*
 * Shows the zone management screen. onCreate inflates the view binding and caches its views, then
 * wires clicks through setListener and fills the list through getAlert. The list comes from two
 * parallel DummyData arrays, one row per name, and is handed to ManageZoneAdapter. A single
 * onClick serves the toolbar back control and the four action rows. Each action row tints its own
 * icon green and the other three grey. The add and delete rows then open AddZoneActivity or
 * DeleteAlertActivity and close this screen.
 */
package com.lanverio.more.command.managezone;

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
import com.lanverio.databinding.ActivityManageAlertBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.ServerItem;
import com.lanverio.more.command.managezone.addzone.AddZoneActivity;
import com.lanverio.more.command.managezone.delete.DeleteAlertActivity;
import com.lanverio.utils.DummyData;

import java.util.ArrayList;

public class ManageZoneActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityManageAlertBinding binding;
    Toolbar toolbar;
    CustomTextMedium txtTitle;
    LinearLayout backLinearLayout;
    RecyclerView recycle_command;
    private ManageZoneAdapter manageAlertAdapter;
    /**
     * Backing list for the adapter. ManageZoneAdapter keeps this same instance, so any later
     * change to it needs a matching notify call on the adapter before it shows.
     */
    private ArrayList<ServerItem> serverItems;
    private RecyclerView.LayoutManager layoutManager;
    LinearLayout layRefresh, layPlus, layDelete, laySearch;
    ImageView imgPlus, imgDelete, imgRearch, imgReload;
    /**
     * Reused for whichever activity the latest click starts; it carries nothing from one click to
     * the next.
     */
    Intent passIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityManageAlertBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        toolbar = binding.layToolbarAlert.toolbar;
        recycle_command = binding.recycleCommand;
        laySearch = binding.laySearch;
        layDelete = binding.layDelete;
        layRefresh = binding.layRefresh;
        layPlus = binding.layPlus;
        imgPlus = binding.imgPlus;
        imgDelete = binding.imgDelete;
        imgRearch = binding.imgRearch;
        imgReload = binding.imgReload;

        // Both calls use the view fields assigned just above, so they must come after them or they
        // would call methods on null views.
        setListener();
        getAlert();
    }

    /**
     * Fill the list with the zone management entries.
     */

    private void getAlert() {
        /* Adapter Set */
        layoutManager = new LinearLayoutManager(this);
        recycle_command.setLayoutManager(layoutManager);
        recycle_command.setItemAnimator(new DefaultItemAnimator());
        serverItems = new ArrayList<>();
        // Builds one ServerItem per name in array order. manageImage is read with the same index,
        // so it must hold at least as many entries as commandmanage or the loop throws
        // ArrayIndexOutOfBoundsException. For example, three names and three images give three
        // rows, pairing name 0 with image 0.
        for (int i = 0; i < DummyData.commandmanage.length; i++) {
            serverItems.add(new ServerItem(DummyData.commandmanage[i], DummyData.manageImage[i]));
        }
        manageAlertAdapter = new ManageZoneAdapter(this, serverItems);
        recycle_command.setAdapter(manageAlertAdapter);



    }

    /**
     * Set Listener on View to performed the task
     */
    private void setListener() {
        /* Set Listener Call of this class */
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed one line up, so this order is
        // required. The built-in title is hidden so the custom txtTitle view shows in its place.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // txtTitle and layBack are looked up inside the toolbar view rather than the binding, so
        // the toolbar layout must contain both ids.
        txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText("Manage Zones");
        backLinearLayout = toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);
        layRefresh.setOnClickListener(this);
        layPlus.setOnClickListener(this);
        layDelete.setOnClickListener(this);
        laySearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layBack:
                finish();
                break;
            // Refresh and search only recolor the icons; they start nothing and keep this screen
            // open.
            case R.id.layRefresh:
                imgRearch.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgPlus.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgDelete.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgReload.setColorFilter(getResources().getColor(R.color.app_green_color));
                break;
            case R.id.laySearch:
                imgRearch.setColorFilter(getResources().getColor(R.color.app_green_color));
                imgPlus.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgDelete.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgReload.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                break;
            case R.id.layPlus:
                imgRearch.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgPlus.setColorFilter(getResources().getColor(R.color.app_green_color));
                imgDelete.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgReload.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                // Add and delete start the next screen and then finish this one, so this screen is
                // no longer on the back stack. Those screens start a fresh ManageZoneActivity to
                // come back.
                passIntent = new Intent(this, AddZoneActivity.class);
                startActivity(passIntent);
                finish();
                break;
            case R.id.layDelete:
                imgRearch.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgPlus.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgReload.setColorFilter(getResources().getColor(R.color.manage_grey_color));
                imgDelete.setColorFilter(getResources().getColor(R.color.app_green_color));
                passIntent = new Intent(this, DeleteAlertActivity.class);
                startActivity(passIntent);
                finish();
                break;
        }
    }
}
