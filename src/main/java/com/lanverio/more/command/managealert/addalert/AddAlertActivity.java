/*
 * Shows the add-alert form: three spinners for vehicle, category and area, filled from fixed
 * DummyData arrays, under a toolbar titled like the alert list. Nothing is saved here. The toolbar
 * back control and the system back key both start a new ManageAlertActivity and finish this
 * screen, because ManageAlertActivity finished itself when it opened this one.
 */
package com.lanverio.more.command.managealert.addalert;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanverio.R;
import com.lanverio.databinding.ActivityAddAlertBinding;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.more.command.managealert.ManageAlertActivity;
import com.lanverio.utils.DummyData;

public class AddAlertActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityAddAlertBinding binding;
    Toolbar toolbar;
    LinearLayout layBack;
    Intent passIntent;
    Spinner spinner_vehicle, spinner_category, spinner_area;

    CustomTextMedium txtTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddAlertBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        toolbar = binding.layToolbarAlert.toolbar;
        layBack = binding.layToolbarAlert.layBack;
        spinner_vehicle = binding.spinnerVehicle;
        spinner_category = binding.spinnerCategory;
        spinner_area = binding.spinnerArea;


        setListener();
        createspinner();
    }

    private void setListener() {
        // setSupportActionBar must run before getSupportActionBar, which otherwise is not backed
        // by this toolbar. Only layBack gets this activity as its click listener.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        layBack.setOnClickListener(this);
        //====================Toolbar Title=========================//
        txtTitle = (CustomTextMedium) toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText("Manage Alerts");
    }

    /**
     * Each spinner gets its own ArrayAdapter. The closed spinner draws its item with
     * spinner_item_row, and the open list uses the platform dropdown row. addAll adds the
     * DummyData entries in array order, so the spinner starts on the first entry; an empty array
     * leaves it with no selection.
     */
    private void createspinner() {

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(AddAlertActivity.this, R.layout.spinner_item_row);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter.addAll(DummyData.mVehicle);
        spinner_vehicle.setAdapter(adapter);

        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(AddAlertActivity.this, R.layout.spinner_item_row);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter1.addAll(DummyData.mCategory);
        spinner_category.setAdapter(adapter1);

        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(AddAlertActivity.this, R.layout.spinner_item_row);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        adapter2.addAll(DummyData.mArea);
        spinner_area.setAdapter(adapter2);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layBack:
                // Opens a fresh alert list, and finish then drops this form, so the stack holds
                // one list screen.
                passIntent = new Intent(AddAlertActivity.this, ManageAlertActivity.class);
                startActivity(passIntent);
                finish();
                break;
            case R.id.spinner_area:
                spinner_area.setVisibility(View.VISIBLE);
                break;
            case R.id.spinner_category:
                spinner_category.setVisibility(View.VISIBLE);
                break;
            case R.id.spinner_vehicle:
                spinner_vehicle.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes this activity. The new ManageAlertActivity is
        // started afterwards, so back still lands on the alert list.
        super.onBackPressed();
        passIntent = new Intent(AddAlertActivity.this, ManageAlertActivity.class);
        startActivity(passIntent);
        finish();
    }
}
