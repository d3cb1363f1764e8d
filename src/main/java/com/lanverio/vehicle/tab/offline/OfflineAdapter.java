/*
 * Shows the offline vehicle list in a RecyclerView, one row per vehicle, with name, time, state
 * text, odometer, speed and an alert count. Rows are colour-coded by status and offer four
 * actions: alerts and map open fragments through the given FragmentManager, while trip and
 * commands start activities. A checkbox on each row asks the AddressValue callback to resolve the
 * row's coordinates into its address view. A name filter swaps the shown list for a filtered
 * subset and always scans the full source list, so clearing the query restores every row.
 */
package com.lanverio.vehicle.tab.offline;

import android.annotation.SuppressLint;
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

public class OfflineAdapter extends RecyclerView.Adapter<OfflineAdapter.MyViewHolder> implements Filterable {
    /**
     * List that rows are bound from. Each published filter result replaces it, so positions in
     * onBindViewHolder and in the click handlers index into the filtered subset, not the full
     * list.
     */
    ArrayList<AllPointerItem> approveItems = new ArrayList<>();
    /**
     * Full source that every filter pass scans. Publishing a result only reassigns approveItems,
     * so this field keeps pointing at the unfiltered list.
     */
    private ArrayList<AllPointerItem> orignalItems = new ArrayList<>();
    Context context;
    FragmentManager fragmentManager;
    Resources resources;
    /**
     * Callback that turns a row's latitude and longitude into text for a given view. The fragment
     * that builds this adapter passes itself.
     */
    private AddressValue addressValue;

    /**
     * Both list fields are set to the passed list object itself, not a copy, so before any
     * filtering they are the same list.
     */
    public OfflineAdapter(Context context, ArrayList<AllPointerItem> approveItems, FragmentManager fragmentManager, Resources resources, AddressValue addressValue) {
        this.approveItems = approveItems;
        this.orignalItems = approveItems;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.resources = resources;
        this.addressValue=addressValue;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; attaching here as
        // well would add the view to the parent twice.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vehicle_row_item, parent, false);
        MyViewHolder vh = new MyViewHolder(view);
        return vh;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        holder.textViewName.setText(approveItems.get(listPosition).getName());
        holder.dateCustomTextMedium.setText(approveItems.get(listPosition).getDt_tracker());
        holder.moveCustomTextMedium.setText(approveItems.get(listPosition).getStstr());
        // Labels come from the injected resources, which the fragment loads for the chosen
        // language, while the values come from the item unchanged.
        holder.travelCustomTextMedium.setText(resources.getString(R.string.distances) + ": " + approveItems.get(listPosition).getSpeed() + " Km");
        // Example: an odometer value of "1520" is shown as the localized odometer label followed
        // by ": 1520 Km".
        holder.odometer.setText(resources.getString(R.string.odometer) + ": " + approveItems.get(listPosition).getOdometer() + " Km");
        holder.speedCustomTextMedium.setText(approveItems.get(listPosition).getSpeed());
        // The distance text is always the fixed string "(0 Km)"; nothing in this adapter changes
        // it.
        holder.txt_distance.setText("(0 Km)");
        holder.mapTextMedium.setText(resources.getString(R.string.map));
        holder.tripTextMedium.setText(resources.getString(R.string.trip));
        holder.alertTextMedium.setText(resources.getString(R.string.altert));
        holder.commandTextMedium.setText(resources.getString(R.string.command));

        // Only statuses 0 (red) and 4 (orange) set a colour and the state prefix. The fragment
        // only adds items with one of these two statuses, so every row takes one of the branches.
        if (approveItems.get(listPosition).getStatus() == 0) {
            holder.carImageView.setColorFilter(context.getResources().getColor(R.color.red_color));
            holder.odometerImageView.setColorFilter(context.getResources().getColor(R.color.red_color));
            holder.txt_Move.setText(resources.getString(R.string.stopped) + ": ");

        } else if (approveItems.get(listPosition).getStatus() == 4) {
            holder.carImageView.setColorFilter(context.getResources().getColor(R.color.orange));
            holder.odometerImageView.setColorFilter(context.getResources().getColor(R.color.orange));
            holder.txt_Move.setText(resources.getString(R.string.stopped) + ": ");
        }

        // Opens the alert screen for this vehicle. Only the IMEI comes from the row; the other
        // arguments are fixed values (pass_value 0, empty alert IMEI, zero coordinates, type_value
        // 3).
        holder.layAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertFragment alertFragment = new AlertFragment();
                Bundle bundle = new Bundle();
                bundle.putString("imei_number", approveItems.get(listPosition).getImei());
                bundle.putInt("pass_value", 0);
                bundle.putString("alert_imei", "");
                bundle.putDouble("alert_lat", 0.0);
                bundle.putDouble("alert_lng", 0.0);
                bundle.putInt("type_value", 3);
                alertFragment.setArguments(bundle);
                new BaseClass(context).callFragment(alertFragment, alertFragment.getClass().getName(), fragmentManager);
            }
        });

        holder.layTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trip window runs from midnight today to midnight tomorrow in the device's
                // time zone. For a current day D it sends "D 00:00" as time_form and "D+1 00:00"
                // as time_to.
                @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                String startDate = dateFormat.format(calendar.getTime());
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                String endDate = dateFormat.format(calendar.getTime());
                // The cast below requires the adapter's context to be an Activity; the fragment
                // passes getActivity().
                Intent intent = new Intent(context, TripActivity.class);
                intent.putExtra("imei_number", approveItems.get(listPosition).getImei());
                intent.putExtra("time_form", startDate + " 00:00");
                intent.putExtra("time_to", endDate + " 00:00");
                intent.putExtra("min", "1");
                intent.putExtra("check_value", "0");
                intent.putExtra("switch_id", 1);
                intent.putExtra("event_id", 1);
                ((Activity) context).startActivity(intent);
            }
        });

        // Opens the command screen for this vehicle's IMEI with command_value 0.
        holder.layCommands.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CommandActivity.class);
                intent.putExtra("imei_number", approveItems.get(listPosition).getImei());
                intent.putExtra("command_value", 0);
                ((Activity) context).startActivity(intent);
            }
        });

        // Holders are recycled, so a reused row could still show the previous vehicle's checked
        // box, open panel or address. The row is reset to unchecked, hidden and empty on every
        // bind.
        holder.infoCheckBox.setChecked(false);
        holder.layDistance.setVisibility(View.GONE);
        holder.addressTV.setText("");
        holder.infoCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the box shows the panel and asks for the address. The callback fills
                // addressTV later, when its response arrives. Unchecking only hides the panel and
                // leaves any fetched text in place.
                if (holder.infoCheckBox.isChecked()) {
                    holder.layDistance.setVisibility(View.VISIBLE);
                    addressValue.address(approveItems.get(listPosition).getLat(),approveItems.get(listPosition).getLng(),holder.addressTV);
                } else {
                    holder.layDistance.setVisibility(View.GONE);
                }
            }
        });

        // Opens the tracking map centred on this vehicle. Only the IMEI and coordinates come from
        // the row; the remaining strings are empty and type_value is 1.
        holder.layMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // A count of 0 hides the badge. Any other count is shown in brackets, so 3 becomes "(3)".
        if (approveItems.get(listPosition).getAlert_count() == 0) {
            holder.txtAlertCount.setVisibility(View.GONE);
        } else {
            holder.txtAlertCount.setVisibility(View.VISIBLE);
            holder.txtAlertCount.setText("(" + approveItems.get(listPosition).getAlert_count() + ")");
        }

    }

    @Override
    public int getItemCount() {
        // Counts the currently shown (possibly filtered) list, not the full source.
        return approveItems.size();
    }

    /**
     * Looks up every child view once per inflated row so that binding does not search the view
     * tree again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        CustomTextMedium mapTextMedium;
        CustomTextMedium addressTV;
        CustomTextMedium txt_distance;
        CustomTextMedium tripTextMedium;
        CustomTextMedium alertTextMedium;
        CustomTextMedium commandTextMedium;
        LinearLayout layDistance;
        CheckBox infoCheckBox;
        CustomTextMedium txtAlertCount;
        CustomTextMedium textViewName, speedCustomTextMedium;
        LinearLayout layAlert;
        LinearLayout layTrip;
        LinearLayout layCommands;
        CustomTextMedium txt_Move;
        CustomTextMedium dateCustomTextMedium;
        CustomTextMedium moveCustomTextMedium;
        CustomTextMedium travelCustomTextMedium;
        CustomTextMedium odometer;
        ImageView carImageView;
        ImageView odometerImageView;
        LinearLayout layMap;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.mapTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtMap);
            this.addressTV = (CustomTextMedium) itemView.findViewById(R.id.addressTV);
            this.txt_distance = (CustomTextMedium) itemView.findViewById(R.id.txt_distance);
            this.tripTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtTrip);
            this.alertTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtAlert);
            this.commandTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtCommand);
            this.layDistance = (LinearLayout) itemView.findViewById(R.id.distanceLL);
            this.infoCheckBox = (CheckBox) itemView.findViewById(R.id.infoIV);
            this.txtAlertCount = (CustomTextMedium) itemView.findViewById(R.id.txtAlertCount);
            this.textViewName = (CustomTextMedium) itemView.findViewById(R.id.txtName);
            this.speedCustomTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtSpeed);
            this.layAlert = (LinearLayout) itemView.findViewById(R.id.layAlert);
            this.layTrip = (LinearLayout) itemView.findViewById(R.id.layTrip);
            this.layCommands = (LinearLayout) itemView.findViewById(R.id.layCommands);
            this.txt_Move = (CustomTextMedium) itemView.findViewById(R.id.txt_Move);
            this.dateCustomTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtDate);
            this.moveCustomTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtMove);
            this.travelCustomTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtTravel);
            this.odometer = (CustomTextMedium) itemView.findViewById(R.id.txtOdometer);
            this.carImageView = (ImageView) itemView.findViewById(R.id.imgCar);
            this.odometerImageView = (ImageView) itemView.findViewById(R.id.imgOdometer);
            this.layMap = (LinearLayout) itemView.findViewById(R.id.layMap);
        }
    }

    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and then publishResults on the
        // main thread. For that reason the adapter list is only reassigned, and
        // notifyDataSetChanged called, in publishResults.
        return new Filter() {
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast holds because performFiltering only ever stores an ArrayList of
                // AllPointerItem in values.
                approveItems = (ArrayList<AllPointerItem>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                ArrayList<AllPointerItem> FilteredArrayNames = new ArrayList<AllPointerItem>();

                // If no source list is set, a copy of the shown list becomes the source for later
                // passes.
                if (orignalItems == null) {
                    orignalItems = new ArrayList<AllPointerItem>(approveItems);
                }

                // A null or empty query publishes the full source list itself, which undoes any
                // earlier filtering.
                if (charSequence == null || charSequence.length() == 0) {
                    results.count = orignalItems.size();
                    results.values = orignalItems;
                } else {
                    // Matching is a case-insensitive substring test on the name. For example, the
                    // query "VAN" becomes "van" and matches "Blue Van 2" but not "Truck 7".
                    charSequence = charSequence.toString().toLowerCase();
                    for (int i = 0; i < orignalItems.size(); i++) {
                        String dataNames = orignalItems.get(i).getName();
                        if (dataNames.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            FilteredArrayNames.add(orignalItems.get(i));
                        }
                    }
                    results.count = FilteredArrayNames.size();
                    results.values = FilteredArrayNames;
                }
                return results;
            }
        };
    }
}
