/*
 * Shows one card per vehicle in a RecyclerView and lets the user search the list by name.
 * onBindViewHolder fills a recycled MyViewHolder from the item at the given position and wires its
 * tap targets: alerts and map open fragments through BaseClass.callFragment on the supplied
 * FragmentManager, trips and commands start activities, and the info checkbox asks the
 * AddressValue callback to write an address into the row. The Filter from getFilter searches
 * orignalItems and swaps its result into approveItems, the list that getItemCount and binding
 * read.
 */
package com.lanverio.vehicle.tab.online;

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

public class OnlineAdapter extends RecyclerView.Adapter<OnlineAdapter.MyViewHolder> implements Filterable {

    /**
     * Looks up every child view once per inflated row, so each later bind only sets values on
     * these cached references instead of searching the layout again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextMedium textViewName, txtAlertCount, speedCustomTextMedium;
        CustomTextMedium addressTV, mapTextMedium, dateCustomTextMedium, moveCustomTextMedium, travelCustomTextMedium, alertTextMedium, commandTextMedium, tripTextMedium, txt_distance, txt_Move, odometer;
        ImageView carImageView, odometerImageView;
        CheckBox infoCheckBox;
        LinearLayout layMap, layTrip, layCommands, layDistance, layAlert;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.mapTextMedium = itemView.findViewById(R.id.txtMap);
            this.addressTV = itemView.findViewById(R.id.addressTV);
            this.txt_distance = itemView.findViewById(R.id.txt_distance);
            this.tripTextMedium = itemView.findViewById(R.id.txtTrip);
            this.alertTextMedium = itemView.findViewById(R.id.txtAlert);
            this.commandTextMedium = itemView.findViewById(R.id.txtCommand);
            this.infoCheckBox = itemView.findViewById(R.id.infoIV);
            this.layDistance = itemView.findViewById(R.id.distanceLL);
            this.txtAlertCount = itemView.findViewById(R.id.txtAlertCount);
            this.textViewName = itemView.findViewById(R.id.txtName);
            this.speedCustomTextMedium = itemView.findViewById(R.id.txtSpeed);
            this.txt_Move = itemView.findViewById(R.id.txt_Move);
            this.layAlert = itemView.findViewById(R.id.layAlert);
            this.layTrip = itemView.findViewById(R.id.layTrip);
            this.layCommands = itemView.findViewById(R.id.layCommands);
            this.dateCustomTextMedium = itemView.findViewById(R.id.txtDate);
            this.moveCustomTextMedium = itemView.findViewById(R.id.txtMove);
            this.travelCustomTextMedium = itemView.findViewById(R.id.txtTravel);
            this.odometer = itemView.findViewById(R.id.txtOdometer);
            this.carImageView = itemView.findViewById(R.id.imgCar);
            this.odometerImageView = itemView.findViewById(R.id.imgOdometer);
            this.layMap = itemView.findViewById(R.id.layMap);
        }

    }

    /**
     * The list being shown; getItemCount and onBindViewHolder read it, and publishResults replaces
     * it with each filter result.
     */
    ArrayList<AllPointerItem> approveItems = new ArrayList<>();
    /**
     * The full list the filter searches. After the constructor it is the same list object as
     * approveItems, so filtering never loses items that a narrower result left out.
     */
    private ArrayList<AllPointerItem> orignalItems = new ArrayList<>();
    Context context;
    Resources resources;
    FragmentManager fragmentManager;
    private AddressValue addressValue;

    /**
     * The list is stored by reference, not copied, so changes the caller makes to data show up
     * here. context is later cast to Activity, so it must be one.
     */
    public OnlineAdapter(Context context, ArrayList<AllPointerItem> data, FragmentManager fragmentManager, Resources resources, AddressValue addressValue) {
        this.approveItems = data;
        orignalItems = data;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.resources = resources;
        this.addressValue = addressValue;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vehicle_row_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        holder.textViewName.setText(approveItems.get(listPosition).getName());
        holder.dateCustomTextMedium.setText(approveItems.get(listPosition).getDt_tracker());
        holder.moveCustomTextMedium.setText(approveItems.get(listPosition).getStstr());
        // The distance label is built from the item's speed value with a " Km" suffix.
        holder.travelCustomTextMedium.setText(resources.getString(R.string.distances) + ": " + approveItems.get(listPosition).getSpeed() + " Km");
        holder.odometer.setText(resources.getString(R.string.odometer) + ": " + approveItems.get(listPosition).getOdometer() + " Km");
        holder.speedCustomTextMedium.setText((approveItems.get(listPosition).getSpeed()));
        // The distance figure in the info panel is always the fixed text "(0 Km)".
        holder.txt_distance.setText("(" + "0" + " " + "Km)");
        holder.mapTextMedium.setText(resources.getString(R.string.map));
        holder.tripTextMedium.setText(resources.getString(R.string.trip));
        holder.alertTextMedium.setText(resources.getString(R.string.altert));
        holder.commandTextMedium.setText(resources.getString(R.string.command));


        // Status 2 tints both icons green and labels the row as moving; status 4 tints them orange
        // and labels it stopped. Other status values change neither icon nor label.
        if (approveItems.get(listPosition).getStatus() == 2) {
            holder.carImageView.setColorFilter(context.getResources().getColor(R.color.green_color));
            holder.odometerImageView.setColorFilter(context.getResources().getColor(R.color.green_color));
            holder.txt_Move.setText(resources.getString(R.string.moving) + ": ");
        } else if (approveItems.get(listPosition).getStatus() == 4) {
            holder.carImageView.setColorFilter(context.getResources().getColor(R.color.orange));
            holder.odometerImageView.setColorFilter(context.getResources().getColor(R.color.orange));
            holder.txt_Move.setText(resources.getString(R.string.stopped) + ": ");
        }


        // Opens AlertFragment for this vehicle; only imei_number comes from the item, the other
        // bundle keys carry fixed values.
        holder.layAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertFragment newFragment = new AlertFragment();
                Bundle bundle = new Bundle();

                bundle.putString("imei_number", approveItems.get(listPosition).getImei());
                bundle.putInt("pass_value", 0);
                bundle.putString("alert_imei", "");
                bundle.putDouble("alert_lat", 0.0);
                bundle.putDouble("alert_lng", 0.0);
                bundle.putInt("type_value", 4);

                newFragment.setArguments(bundle);
                new BaseClass(context).callFragment(newFragment, newFragment.getClass().getName(), fragmentManager);
            }
        });

        // A recycled holder may still show the previous row's expanded panel and address, so each
        // bind resets the checkbox, hides the panel and clears the text before the listener is
        // set.
        holder.infoCheckBox.setChecked(false);
        holder.layDistance.setVisibility(View.GONE);
        holder.addressTV.setText("");
        holder.infoCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked already reflects the new state inside onClick. Checking shows the
                // panel and starts an address lookup for this item's coordinates that writes into
                // addressTV; unchecking only hides the panel and leaves the fetched text in place.
                if (holder.infoCheckBox.isChecked()) {
                    holder.layDistance.setVisibility(View.VISIBLE);
                    addressValue.address(approveItems.get(listPosition).getLat(), approveItems.get(listPosition).getLng(), holder.addressTV);

                } else {
                    holder.layDistance.setVisibility(View.GONE);
                }
            }
        });

        holder.layTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a window from today at 00:00 to the next day at 00:00 in yyyy-MM-dd form.
                // Adding one DAY_OF_YEAR rolls over the month and year too, so the last day of a
                // year gives the first of January of the next year as the end.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                Calendar cal = Calendar.getInstance();
                String date_time_fom = df.format(cal.getTime());
                cal.add(Calendar.DAY_OF_YEAR, 1);
                String date_time_to = df.format(cal.getTime());


                // The cast requires context to be an Activity; any other Context throws
                // ClassCastException on tap.
                Intent intent = new Intent(context, TripActivity.class);
                intent.putExtra("imei_number", approveItems.get(listPosition).getImei());
                intent.putExtra("time_form", date_time_fom + " " + "00:00");
                intent.putExtra("time_to", date_time_to + " " + "00:00");
                intent.putExtra("min", "1");
                intent.putExtra("check_value", "0");
                intent.putExtra("switch_id", 1);
                intent.putExtra("event_id", 1);
                ((Activity) context).startActivity(intent);
            }
        });

        holder.layCommands.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts CommandActivity for this vehicle's IMEI with command_value 0.
                Intent intent = new Intent(context, CommandActivity.class);
                intent.putExtra("imei_number", approveItems.get(listPosition).getImei());
                intent.putExtra("command_value", 0);
                ((Activity) context).startActivity(intent);
            }
        });

        // Opens VehicleTrackFragment centred on this item's latitude and longitude; every other
        // string key is sent empty.
        holder.layMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VehicleTrackFragment newFragment = new VehicleTrackFragment();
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

                newFragment.setArguments(bundle);
                new BaseClass(context).callFragment(newFragment, newFragment.getClass().getName(), fragmentManager);

            }
        });

        // A count of zero hides the badge; any other count shows it in brackets, so 3 shows as
        // "(3)". Both branches set visibility because the holder may be recycled.
        if (approveItems.get(listPosition).getAlert_count() == 0) {
            holder.txtAlertCount.setVisibility(View.GONE);
        } else {
            holder.txtAlertCount.setVisibility(View.VISIBLE);
            holder.txtAlertCount.setText("(" + approveItems.get(listPosition).getAlert_count() + ")");
        }
    }

    @Override
    public int getItemCount() {
        return approveItems.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on every call. Android runs performFiltering on a worker thread
        // and publishResults on the main thread, so the list swap and notifyDataSetChanged happen
        // on the UI thread.
        return new Filter() {

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Replaces the shown list with the filtered one and redraws every row;
                // orignalItems is left untouched, so later queries still search all items.
                approveItems = (ArrayList<AllPointerItem>) results.values;
                notifyDataSetChanged();

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                ArrayList<AllPointerItem> FilteredArrList = new ArrayList<>();

                if (orignalItems == null) {
                    orignalItems = new ArrayList<>(approveItems);
                }

                // A null or empty query returns orignalItems itself, which restores the full list.
                if (constraint == null || constraint.length() == 0) {
                    results.count = orignalItems.size();
                    results.values = orignalItems;
                } else {
                    // Matching is a case-insensitive substring test on the name, so "bus" keeps
                    // "City Bus 3" and "BUSY" but not "Van".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < orignalItems.size(); i++) {
                        String data = orignalItems.get(i).getName();
                        if (data.toLowerCase().contains(constraint.toString().toLowerCase())) {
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
