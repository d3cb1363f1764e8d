/*
 * Shows the same zone list as ManageZoneActivity, built from the same two DummyData arrays, but
 * through DeleteAlertAdapter and its delete_alert_item rows. onCreate caches the toolbar, list and
 * delete row from the binding, then wires clicks in setListener and fills the list in getAlert.
 * Leaving through the toolbar back control or the system back action starts a fresh
 * ManageZoneActivity and finishes this one.
 */
package com.lanverio.more.command.managezone.delete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.databinding.ActivityDeleteAlertBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.ServerItem;
import com.lanverio.more.command.managezone.ManageZoneActivity;
import com.lanverio.utils.DummyData;

import java.util.ArrayList;

public class DeleteAlertActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityDeleteAlertBinding binding;
    Toolbar toolbar;
    CustomTextMedium txtTitle;
    LinearLayout backLinearLayout, layDelete;
    RecyclerView recycle_command;
    private DeleteAlertAdapter deleteAlertAdapter;
    private ArrayList<ServerItem> serverItems;
    private RecyclerView.LayoutManager layoutManager;
    Intent passIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDeleteAlertBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        toolbar = binding.layToolbarAlert.toolbar;
        recycle_command = binding.recycleCommand;
        layDelete = binding.layDelete;

        // Both calls use the views cached just above, so they must follow those assignments.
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
        // manageImage is read at every index of commandmanage, so it needs at least that many
        // entries. With three of each, the list gets three rows in array order.
        for (int i = 0; i < DummyData.commandmanage.length; i++) {
            serverItems.add(new ServerItem(DummyData.commandmanage[i], DummyData.manageImage[i]));
        }
        // The adapter keeps this list instance, so later changes to serverItems need a notify call
        // on deleteAlertAdapter before they show.
        deleteAlertAdapter = new DeleteAlertAdapter(this, serverItems);
        recycle_command.setAdapter(deleteAlertAdapter);


    }

    /**
     * Set Listener on View to performed the task
     */
    private void setListener() {
        /* Set Listener Call of this class */
        setSupportActionBar(toolbar);
        // Needs the toolbar installed by setSupportActionBar on the line above. The default title
        // is hidden so the custom txtTitle view shows instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText("Manage Zones");
        // layBack is looked up inside the toolbar, so the toolbar layout must contain that id.
        backLinearLayout = toolbar.findViewById(R.id.layBack);
        backLinearLayout.setOnClickListener(this);
        layDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layBack:
                // ManageZoneActivity finished itself when it opened this screen, so it is started
                // anew rather than returned to.
                passIntent = new Intent(this, ManageZoneActivity.class);
                startActivity(passIntent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity; a new ManageZoneActivity is then
        // started in its place.
        super.onBackPressed();
        passIntent = new Intent(this, ManageZoneActivity.class);
        startActivity(passIntent);
        finish();
    }
}
