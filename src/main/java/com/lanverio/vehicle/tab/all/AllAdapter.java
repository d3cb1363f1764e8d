/*
 * Binds a list of tracked vehicles into RecyclerView rows and narrows the list with a search on
 * names. Each row shows the vehicle's name, time, movement text, speed and odometer, and tints its
 * icons by a numeric status. Each row also has tap targets that open an alert screen, a trip
 * screen for the current day, a command screen or a map fragment for that vehicle's IMEI. Rows
 * read from approveItems, the list shown now, while the filter searches orignalItems and replaces
 * approveItems with its result. Address lookup goes through the AddressValue callback, which
 * writes into the row's address view.
 */
package com.lanverio.vehicle.tab.all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.alert.AlertFragment;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.home.fragment.VehicleTrackFragment;
import com.lanverio.intrfce.AddressValue;
import com.lanverio.more.command.CommandActivity;
import com.lanverio.trips.trip.TripActivity;
import com.lanverio.utils.BaseClass;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class AllAdapter extends RecyclerView.Adapter<AllAdapter.MyViewHolder> implements Filterable {

    Context context;
    Resources resources;
    FragmentManager fragmentManager;
    /**
     * Rows shown right now; getItemCount and every bind read from it, and publishResults replaces
     * it with each filter result.
     */
    ArrayList<AllPointerItem> approveItems = new ArrayList<>();
    /**
     * Full list the filter searches; the constructor sets it to the same list object as
     * approveItems, and filtering only builds new lists from it, never changing it.
     */
    private ArrayList<AllPointerItem> orignalItems = new ArrayList<>();

    /**
     * Callback that turns a coordinate pair into text for a given view; called when a row's info
     * checkbox becomes checked.
     */
    private AddressValue addressValue;

    /**
     * Looks up every row view once when the holder is created, so binding only sets values on the
     * stored references.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder  {
        LinearLayout layDistance, layTrip,layCommands, layAlert, layMap;
        CustomTextMedium textViewName, dateCustomTextMedium, moveCustomTextMedium, travelCustomTextMedium, odometer,txt_distance,
                speedCustomTextMedium, tripTextMedium,commandTextMedium, alertTextMedium,mapTextMedium,txtAlertCount,addressTV,txt_Move;
        ImageView carImageView,odometerImageView;
        CheckBox infoCheckBox;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.mapTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtMap);
            this.addressTV = (CustomTextMedium) itemView.findViewById(R.id.addressTV);
            this.tripTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtTrip);
            this.alertTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtAlert);
            this.commandTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtCommand);
            this.txt_distance = (CustomTextMedium) itemView.findViewById(R.id.txt_distance);
            this.txtAlertCount = (CustomTextMedium) itemView.findViewById(R.id.txtAlertCount);
            this.textViewName = (CustomTextMedium) itemView.findViewById(R.id.txtName);
            this.speedCustomTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtSpeed);
            this.txt_Move = (CustomTextMedium) itemView.findViewById(R.id.txt_Move);
            this.layAlert = (LinearLayout) itemView.findViewById(R.id.layAlert);
            this.layTrip = (LinearLayout) itemView.findViewById(R.id.layTrip);
            this.layCommands = (LinearLayout) itemView.findViewById(R.id.layCommands);
            this.infoCheckBox = (CheckBox) itemView.findViewById(R.id.infoIV);
            this.layDistance = (LinearLayout) itemView.findViewById(R.id.distanceLL);
            this.dateCustomTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtDate);
            this.moveCustomTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtMove);
            this.travelCustomTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtTravel);
            this.odometer = (CustomTextMedium) itemView.findViewById(R.id.txtOdometer);
            this.carImageView = (ImageView) itemView.findViewById(R.id.imgCar);
            this.odometerImageView = (ImageView) itemView.findViewById(R.id.imgOdometer);
            this.layMap = (LinearLayout) itemView.findViewById(R.id.layMap);
        }

    }

    /**
     * Both lists start as the caller's list object itself, so they stay one and the same list
     * until a filter result replaces approveItems. Localized labels come from resources, while
     * tint colours come from the context's own resources.
     */
    public AllAdapter(Context mainActivity, ArrayList<AllPointerItem> allPointerItems, FragmentManager fragmentManager,
                      Resources resources, AddressValue addressValue) {
        this.approveItems = allPointerItems;
        this.orignalItems = allPointerItems;
        this.context = mainActivity;
        this.resources = resources;
        this.fragmentManager = fragmentManager;
        this.addressValue = addressValue;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_row_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        holder.textViewName.setText(approveItems.get(listPosition).getName());
        holder.dateCustomTextMedium.setText(approveItems.get(listPosition).getDt_tracker());
        holder.moveCustomTextMedium.setText(approveItems.get(listPosition).getStstr());
        holder.travelCustomTextMedium.setText(resources.getString(R.string.dis) + ": " +approveItems.get(listPosition).getSpeed() + " Km");
        holder.odometer.setText(resources.getString(R.string.odometer) + ": " +approveItems.get(listPosition).getOdometer() + " Km");
        holder.speedCustomTextMedium.setText(approveItems.get(listPosition).getSpeed());
        holder.mapTextMedium.setText(resources.getString(R.string.map));
        holder.tripTextMedium.setText(resources.getString(R.string.trip));
        holder.alertTextMedium.setText(resources.getString(R.string.altert));
        holder.commandTextMedium.setText(resources.getString(R.string.command));
        // The distance text always starts as a fixed zero placeholder; nothing in this adapter
        // changes it afterwards.
        holder.txt_distance.setText("(0 Km)");

        // Status picks the icon tint and the movement label: 2 gives green and moving, 3 gives
        // grey and inactive, 0 gives red and stopped, 4 gives orange and stopped.
        if (approveItems.get(listPosition).getStatus() == 2 ){
            holder.carImageView.setColorFilter(context.getResources().getColor(R.color.green_color));
            holder.odometerImageView.setColorFilter(context.getResources().getColor(R.color.green_color));
            holder.txt_Move.setText(resources.getString(R.string.moving) + ": " );
        } else if (approveItems.get(listPosition).getStatus() == 3 ){
            holder.carImageView.setColorFilter(context.getResources().getColor(R.color.grey_color));
            holder.odometerImageView.setColorFilter(context.getResources().getColor(R.color.grey_color));
            holder.txt_Move.setText(resources.getString(R.string.inactive) + ": " );
        } else if (approveItems.get(listPosition).getStatus() == 0){
            holder.carImageView.setColorFilter(context.getResources().getColor(R.color.red_color));
            holder.odometerImageView.setColorFilter(context.getResources().getColor(R.color.red_color));
            holder.txt_Move.setText(resources.getString(R.string.stopped) + ": " );
        }else if (approveItems.get(listPosition).getStatus() == 2){
            holder.carImageView.setColorFilter(context.getResources().getColor(R.color.green_color));
            holder.odometerImageView.setColorFilter(context.getResources().getColor(R.color.green_color));
            holder.txt_Move.setText(resources.getString(R.string.moving) + ": " );
        }else if (approveItems.get(listPosition).getStatus() == 4){
            holder.carImageView.setColorFilter(context.getResources().getColor(R.color.orange));
            holder.odometerImageView.setColorFilter(context.getResources().getColor(R.color.orange));
            holder.txt_Move.setText(resources.getString(R.string.stopped) + ": " );
        }

        // Listeners are set again on every bind and capture this bind's listPosition, so a tap
        // reads the item found at that index of approveItems at the moment of the tap.
        holder.layAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertFragment alertFragment = new AlertFragment();
                // Arguments for the alert screen: the vehicle's IMEI, plus fixed values of zero
                // for the coordinates, an empty alert IMEI, pass_value 0 and type_value 1.
                Bundle bundle = new Bundle();
                bundle.putString("imei_number", approveItems.get(listPosition).getImei());
                bundle.putInt("pass_value", 0);
                bundle.putString("alert_imei", "");
                bundle.putDouble("alert_lat", 0);
                bundle.putInt("type_value", 1);
                bundle.putDouble("alert_lng", 0);
                alertFragment.setArguments(bundle);
                // Hands the fragment to BaseClass.callFragment, tagged with its class name,
                // together with the FragmentManager passed to the constructor.
                new BaseClass(context).callFragment(alertFragment, alertFragment.getClass().getName(), fragmentManager);
            }
        });

        holder.layTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a one-day window: the start is today as yyyy-MM-dd, then the calendar
                // moves one day ahead for the end. A tap at any hour of day D therefore asks for D
                // 00:00 to D+1 00:00.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                Calendar cal = Calendar.getInstance();
                String date_form = df.format(cal.getTime());
                cal.add(Calendar.DAY_OF_YEAR, 1);
                String date_to = df.format(cal.getTime());
                // The activity is started through a cast of context to Activity, so the adapter
                // must be built with an Activity as its context.
                Intent intent = new Intent(context, TripActivity.class);
                intent.putExtra("imei_number", approveItems.get(listPosition).getImei());
                intent.putExtra("time_form", date_form + " 00:00");
                intent.putExtra("time_to", date_to + " 00:00");
                intent.putExtra("min", "1");
                intent.putExtra("check_value", "0");
                intent.putExtra("switch_id", 1);
                intent.putExtra("event_id", 1);
                ((Activity) context).startActivity(intent);
            }
        });
        // A recycled holder may still be expanded from another vehicle, so each bind resets the
        // checkbox to unchecked and hides the details block.
        holder.infoCheckBox.setChecked(false);
        holder.layDistance.setVisibility(View.GONE);
        holder.infoCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already holds the new state when the click runs. Checking shows the
                // block and asks for the address again on every check; unchecking only hides the
                // block.
                if (holder.infoCheckBox.isChecked()) {
                    holder.layDistance.setVisibility(View.VISIBLE);
                    addressValue.address(approveItems.get(listPosition).getLat(), approveItems.get(listPosition).getLng(), holder.addressTV);
                } else {
                    holder.layDistance.setVisibility(View.GONE);
                }
            }
        });

        holder.layCommands.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CommandActivity.class);
                intent.putExtra("imei_number", approveItems.get(listPosition).getImei());
                intent.putExtra("command_value", 0);
                ((Activity) context).startActivity(intent);
            }
        });

        holder.layMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The map fragment gets the IMEI and last known position; the history fields are
                // empty strings and type_value is 1.
                VehicleTrackFragment vehicleTrackFragment = new VehicleTrackFragment();
                Bundle bundle = new Bundle();
                bundle.putString("imei_id", approveItems.get(listPosition).getImei());
                bundle.putDouble("lat", approveItems.get(listPosition).getLat());
                bundle.putDouble("lng", approveItems.get(listPosition).getLng());
                bundle.putString("date_time", "");
                bundle.putString("event", "");
                bundle.putString("speed", "");
                bundle.putString("angle", "");
                bundle.putString("altitude", "");
                bundle.putString("name", "");
                bundle.putInt("type_value", 1);
                vehicleTrackFragment.setArguments(bundle);
                new BaseClass(context).callFragment(vehicleTrackFragment, vehicleTrackFragment.getClass().getName(), fragmentManager);
            }
        });
        // A count of zero hides the badge; any other count is shown in brackets, so 3 alerts read
        // "(3)".
        if (approveItems.get(listPosition).getAlert_count() == 0){
            holder.txtAlertCount.setVisibility(View.GONE);
        } else {
            holder.txtAlertCount.setVisibility(View.VISIBLE);
            holder.txtAlertCount.setText("(" +approveItems.get(listPosition).getAlert_count() + ")");
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, so while a query is active this is the number of matches, not of
        // all vehicles.
        return approveItems.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call. Filter runs performFiltering on a worker thread and
        // then publishResults on the UI thread.
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults results) {
                // Swaps the shown list for the result and redraws every row; orignalItems is left
                // as it was, so the next query still searches every vehicle.
                approveItems = (ArrayList<AllPointerItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                ArrayList<AllPointerItem> FilteredArrList = new ArrayList<AllPointerItem>();
                if (orignalItems == null) {
                    orignalItems = new ArrayList<AllPointerItem>(approveItems); // keeps the unfiltered list in orignalItems
                }

                /********
                 *
                 *  If the constraint is null or empty, returns the unfiltered orignalItems,
                 *  else matches names case-insensitively and returns FilteredArrList
                 *
                 ********/
                FilterResults results = new FilterResults();
                if (charSequence == null || charSequence.length() == 0) {
                    // set the Original result to return
                    results.count = orignalItems.size();
                    // An empty query returns the full list object itself, so approveItems points
                    // at orignalItems again.
                    results.values = orignalItems;
                } else {
                    // Lowercases the query and each name and tests for a substring, so the query
                    // "TRU" matches a vehicle named "Truck 7" and "ck" matches it too.
                    charSequence = charSequence.toString().toLowerCase();
                    for (int i = 0; i < orignalItems.size(); i++) {
                        String data = orignalItems.get(i).getName();
                        if (data.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            FilteredArrList.add(orignalItems.get(i));
                        }
                    }
                    // set the Filtered result to return
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };
    }

}
