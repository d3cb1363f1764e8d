/*
 * Shows vehicle records as RecyclerView rows, links each row's buttons to the alert, trip, command
 * and map screens, and narrows the rows by a name search. The adapter keeps two list references.
 * approveItems is what is drawn and counted, and orignalItems is what the filter searches; both
 * start as the caller's list. getFilter builds the matches off the main thread, and publishResults
 * swaps approveItems and redraws. Address text is fetched through the AddressValue callback, which
 * writes into the row's own address view.
 */
package com.lanverio.vehicle.tab.inactive;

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

public class InActiveAdapter extends RecyclerView.Adapter<InActiveAdapter.MyViewHolder> implements Filterable {
    /**
     * Rows currently drawn and counted. publishResults replaces this reference, so after a search
     * it can point at a new list rather than the caller's.
     */
    ArrayList<AllPointerItem> approveItems = new ArrayList<>();
    /**
     * Source list for every search. An empty query hands this same list back to be displayed.
     */
    private ArrayList<AllPointerItem> orignalItems = new ArrayList<>();
    Context context;
    Resources resources;
    FragmentManager fragmentManager;
    /**
     * Turns a latitude/longitude pair into text inside a given view; the hosting fragment
     * implements it and answers asynchronously.
     */
    private AddressValue addressValue;

    public InActiveAdapter(Context context, ArrayList<AllPointerItem> approveItems, FragmentManager fragmentManager, Resources resources, AddressValue addressValue) {
        this.approveItems = approveItems;
        // Both fields point at one list object, so clearing the search shows exactly the list the
        // caller supplied.
        this.orignalItems = approveItems;
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.resources = resources;
        this.addressValue = addressValue;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve.
        View approveView = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_row_item, parent, false);
        return new MyViewHolder(approveView);
    }


    @Override
    public void onBindViewHolder( final MyViewHolder holder, final int listPosition) {

        holder.textViewName.setText(approveItems.get(listPosition).getName());
        holder.dateCustomTextMedium.setText(approveItems.get(listPosition).getDt_tracker());
        holder.moveCustomTextMedium.setText(approveItems.get(listPosition).getStstr());
        holder.travelCustomTextMedium.setText(resources.getString(R.string.distances)+": "+approveItems.get(listPosition).getSpeed()+" Km");
        holder.odometer.setText(resources.getString(R.string.odometer)+": "+approveItems.get(listPosition).getOdometer()+" Km");
        holder.speedCustomTextMedium.setText(approveItems.get(listPosition).getSpeed());
        holder.txt_distance.setText("(0 Km)");
        holder.mapTextMedium.setText(resources.getString(R.string.map));
        holder.tripTextMedium.setText(resources.getString(R.string.trip));
        holder.alertTextMedium.setText(resources.getString(R.string.altert));
        holder.commandTextMedium.setText(resources.getString(R.string.command));

        // Status 3 rows get grey car and odometer icons and the inactive label; the fragment in
        // this package only supplies items with status 3.
        if (approveItems.get(listPosition).getStatus() == 3) {
            holder.carImageView.setColorFilter(context.getResources().getColor(R.color.grey_color));
            holder.odometerImageView.setColorFilter(context.getResources().getColor(R.color.grey_color));
            holder.txt_Move.setText(resources.getString(R.string.inactive)+": ");
        }

        holder.layAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertFragment supportFragment = new AlertFragment();
                Bundle bundle = new Bundle();
                // Alert screen is scoped to this row's IMEI; the remaining keys carry fixed
                // values: pass_value 0, type_value 2, an empty alert_imei and zero coordinates.
                bundle.putString("imei_number", approveItems.get(listPosition).getImei());
                bundle.putInt("pass_value", 0);
                bundle.putString("alert_imei", "");
                bundle.putDouble("alert_lat", 0);
                bundle.putDouble("alert_lng", 0);
                bundle.putInt("type_value",2);
                supportFragment.setArguments(bundle);
                // The fragment's class name is passed to callFragment as its tag.
                new BaseClass(context).callFragment(supportFragment, supportFragment.getClass().getName(), fragmentManager);

            }
        });

        // Reset on every bind because holders are reused: an unchecked box, a hidden distance
        // panel and empty address text keep a recycled row from showing the previous vehicle's
        // expanded state.
        holder.infoCheckBox.setChecked(false);
        holder.layDistance.setVisibility(View.GONE);
        holder.addressTV.setText("");
        holder.infoCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each check shows the panel and requests the address again; unchecking only hides
                // the panel and leaves the old text in place. The text arrives later, written into
                // holder.addressTV by the callback.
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
                // Builds a one-day window from today 00:00 to tomorrow 00:00 in the device's
                // default time zone. Adding to DAY_OF_YEAR rolls over month and year ends, so the
                // last day of December moves to the first of January of the next year.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Calendar calendar = Calendar.getInstance();
                String date_now = format.format(calendar.getTime());
                calendar.add(Calendar.DAY_OF_YEAR, 1);
                String date_next = format.format(calendar.getTime());
                Intent intent = new Intent(context, TripActivity.class);
                intent.putExtra("imei_number", approveItems.get(listPosition).getImei());
                intent.putExtra("time_form", date_now + " " + "00:00");
                intent.putExtra("time_to", date_next + " " + "00:00");
                // Fixed trip query options passed unchanged to TripActivity.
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
                // Opens the command screen for this IMEI with command_value 0. The cast below
                // requires the adapter's context to be an Activity.
                Intent intent = new Intent(context, CommandActivity.class);
                intent.putExtra("imei_number", approveItems.get(listPosition).getImei());
                intent.putExtra("command_value", 0);
                ((Activity) context).startActivity(intent);
            }
        });

        holder.layMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Map screen receives only the IMEI and coordinates; the other string fields are
                // empty and type_value is 1.
                VehicleTrackFragment supportFragment = new VehicleTrackFragment();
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
                supportFragment.setArguments(bundle);
                new BaseClass(context).callFragment(supportFragment, supportFragment.getClass().getName(), fragmentManager);

            }
        });

        // Badge is hidden at zero, otherwise shown in brackets: a count of 5 reads "(5)". Both
        // branches set visibility because a reused holder may carry the other state.
        if (approveItems.get(listPosition).getAlert_count()==0)
        {
            holder.txtAlertCount.setVisibility(View.GONE);
        }
        else {
            holder.txtAlertCount.setVisibility(View.VISIBLE);
            holder.txtAlertCount.setText("("+approveItems.get(listPosition).getAlert_count()+")");
        }

    }

    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered, list rather than the original.
        return approveItems.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is made on each call; it keeps no state of its own and reads and writes the
        // adapter's two list fields.
        return new Filter() {
            //Automatic on background thread
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                ArrayList<AllPointerItem> tempList = new ArrayList<>();
                // Only reached when the caller passed null; the current list is then copied as the
                // search source.
                if (orignalItems == null) {
                    orignalItems = new ArrayList<>(approveItems);
                }
                // A null or empty query brings back the full original list.
                if (charSequence == null || charSequence.length() == 0) {
                    filterResults.count = orignalItems.size();
                    filterResults.values = orignalItems;
                } else {
                    // Case-insensitive substring match on the name: "ab" matches "Cab 12" and
                    // "ABC" but not "A B".
                    CharSequence filterPattern = charSequence.toString().toLowerCase();
                    int countList = orignalItems.size();
                    int i;
                    for (i = 0; i < countList; i++) {
                        if (orignalItems.get(i).getName().toLowerCase().contains(filterPattern.toString().toLowerCase())) {
                            tempList.add(orignalItems.get(i));
                        }
                    }
                    filterResults.count = tempList.size();
                    filterResults.values = tempList;
                }

                return filterResults;
            }

            //Automatic on UI thread
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // Replaces the displayed list. notifyDataSetChanged redraws every row because no
                // per-item change is computed.
                approveItems = (ArrayList<AllPointerItem>) filterResults.values;
                notifyDataSetChanged();

            }
        };
    }


    /**
     * Looks up each child view once per inflated row so that binding only sets values.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextMedium textViewName;
        CustomTextMedium speedCustomTextMedium;
        CustomTextMedium dateCustomTextMedium;
        CustomTextMedium moveCustomTextMedium;
        CustomTextMedium travelCustomTextMedium;
        CustomTextMedium odometer;
        CustomTextMedium mapTextMedium;
        CustomTextMedium tripTextMedium;
        CustomTextMedium alertTextMedium;
        CustomTextMedium commandTextMedium;
        LinearLayout layAlert;
        LinearLayout layTrip;
        LinearLayout layCommands;
        LinearLayout layMap;
        ImageView carImageView;
        ImageView odometerImageView;
        CustomTextMedium txt_Move;
        CustomTextMedium txt_distance;
        CustomTextMedium txtAlertCount;
        LinearLayout layDistance;
        CheckBox infoCheckBox;
        CustomTextMedium addressTV;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.mapTextMedium = itemView.findViewById(R.id.txtMap);
            this.addressTV = itemView.findViewById(R.id.addressTV);
            this.tripTextMedium = itemView.findViewById(R.id.txtTrip);
            this.txt_distance = itemView.findViewById(R.id.txt_distance);
            this.alertTextMedium = itemView.findViewById(R.id.txtAlert);
            this.commandTextMedium = itemView.findViewById(R.id.txtCommand);
            // The info toggle is a CheckBox, looked up under the id infoIV.
            this.infoCheckBox = itemView.findViewById(R.id.infoIV);
            this.layDistance = itemView.findViewById(R.id.distanceLL);
            this.txtAlertCount = itemView.findViewById(R.id.txtAlertCount);
            this.textViewName = (CustomTextMedium) itemView.findViewById(R.id.txtName);
            this.speedCustomTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtSpeed);
            this.layAlert = (LinearLayout) itemView.findViewById(R.id.layAlert);
            this.layTrip = (LinearLayout) itemView.findViewById(R.id.layTrip);
            this.layCommands = (LinearLayout) itemView.findViewById(R.id.layCommands);
            this.dateCustomTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtDate);
            this.moveCustomTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtMove);
            this.travelCustomTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtTravel);
            this.odometer = (CustomTextMedium) itemView.findViewById(R.id.txtOdometer);
            this.carImageView = itemView.findViewById(R.id.imgCar);
            this.odometerImageView = itemView.findViewById(R.id.imgOdometer);
            this.txt_Move = (CustomTextMedium) itemView.findViewById(R.id.txt_Move);
            this.layMap = itemView.findViewById(R.id.layMap);
        }
    }

}
