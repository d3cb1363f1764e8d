/*
 * Binds overspeed rows to list items and filters them by name for the search box. The constructor
 * keeps two references: approveItems for what is displayed and orignalItems for the full set. Both
 * start as the caller's list, so changes the activity makes to that list show up after
 * notifyDataSetChanged. Each getFilter call builds a Filter over a copy of the full set. Its
 * result replaces approveItems, and an empty query restores the full list.
 */
package com.lanverio.report.overspeed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.ServerItem;
import com.lanverio.utils.AppUtils;

import java.util.ArrayList;

public class OverSpeedAdapter extends RecyclerView.Adapter<OverSpeedAdapter.MyViewHolder> implements Filterable {

    /**
     * Rows currently displayed. publishResults swaps this reference for each new result list.
     */
    ArrayList<ServerItem> approveItems = new ArrayList<>();
    /**
     * Full, unfiltered rows. An empty query points approveItems back at this list.
     */
    private ArrayList<ServerItem> orignalItems = new ArrayList<>();
    Context context;


    public OverSpeedAdapter(Context context, ArrayList<ServerItem> arrayList) {
        this.approveItems = arrayList;
        this.orignalItems = arrayList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.overspeed_new_rowitem, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        // A null name clears the text the recycled holder may already have.
        if (approveItems.get(listPosition).getName() != null) {
            holder.textViewName.setText(approveItems.get(listPosition).getName());
        } else {
            holder.textViewName.setText("");
        }

        // Speeds get a km/h suffix by plain concatenation, so a top speed of "87" is shown as
        // "87km/h". Duration is shown as received.
        String getDuration = approveItems.get(listPosition).getOverspeed_duration();
        String avg = approveItems.get(listPosition).getSpeed_avg() + "km/h";
        String speed = approveItems.get(listPosition).getSpeed_top() + "km/h";

        // Start Date and Time

        String startdate = AppUtils.convertDateFormat(approveItems.get(listPosition).getSpeed_start(), AppUtils.serverDateTimeFormat,AppUtils.targetDateFormat);
        // The same start timestamp is converted twice from the server date-time format, once into
        // date text and once into time text, for two separate views.
        String starttime = AppUtils.convertDateFormat(approveItems.get(listPosition).getSpeed_start(), AppUtils.serverDateTimeFormat,AppUtils.targetTimeFormat);

        // End Date and Time

        String enddate = AppUtils.convertDateFormat(approveItems.get(listPosition).getSpeed_end(), AppUtils.serverDateTimeFormat,AppUtils.targetDateFormat);
        String endtime = AppUtils.convertDateFormat(approveItems.get(listPosition).getSpeed_end(), AppUtils.serverDateTimeFormat,AppUtils.targetTimeFormat);

        // Every view is set on each bind, so a recycled holder never keeps text from a previous
        // row.
        holder.durationTextMedium.setText(getDuration);
        holder.avgTextMedium.setText(avg);
        holder.speedTextMedium.setText(speed);
        holder.txtStartDate.setText(startdate);
        holder.txtStartTime.setText(starttime);
        holder.txtEndDate.setText(enddate);
        holder.txtEndTime.setText(endtime);

    }

    @Override
    public int getItemCount() {
        return approveItems.size();
    }


    /**
     * Caches the eight text views of overspeed_new_rowitem so binding does not repeat the lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        CustomTextMedium textViewName, avgTextMedium, speedTextMedium, durationTextMedium, txtStartDate, txtStartTime, txtEndDate, txtEndTime;

        public MyViewHolder(View itemView) {
            super(itemView);


            this.textViewName = (CustomTextMedium) itemView.findViewById(R.id.txtName);
            this.durationTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtDuration);
            this.avgTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtSpeedAvg);
            this.speedTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtSpeed);
            // The ids differ from the field names: txtdate holds the start date, txtSpeedStart the
            // start time, txtSpeedEnd the end date and txtspeedtime the end time. The row layout
            // must keep these ids.
            this.txtStartDate = (CustomTextMedium) itemView.findViewById(R.id.txtdate);
            this.txtStartTime = (CustomTextMedium) itemView.findViewById(R.id.txtSpeedStart);
            this.txtEndDate = (CustomTextMedium) itemView.findViewById(R.id.txtSpeedEnd);
            this.txtEndTime = (CustomTextMedium) itemView.findViewById(R.id.txtspeedtime);

        }
    }

    /**
     * A new Filter with its own snapshot is made on each call, and the activity calls this on
     * every query change.
     */
    @Override
    public Filter getFilter() {
        // Copied on the calling (main) thread so the worker never iterates the shared list.
        final ArrayList<ServerItem> snapshot = orignalItems == null ? null : new ArrayList<ServerItem>(orignalItems);
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Runs on the filter's worker thread. With a query, each row whose lowercased name
                // starts with the lowercased query is kept, so "tr" keeps "Truck 7" but not "Big
                // truck". Without a query, the full list is returned.
                final FilterResults oReturn = new FilterResults();
                final ArrayList<ServerItem> results = new ArrayList<>();
                if (orignalItems == null)
                    orignalItems = new ArrayList<ServerItem>(approveItems);
                if (constraint != null && constraint.length() != 0) {
                    String query = constraint.toString().toLowerCase();
                    ArrayList<ServerItem> items = snapshot != null ? snapshot : orignalItems;
                    if (items != null && items.size() > 0) {
                        for (final ServerItem g : items) {
                            // Case-insensitive prefix match in the default locale. Items with a
                            // null name never match.
                            if (g.getName() != null && g.getName().toLowerCase().startsWith(query))
                                results.add(g);
                        }
                    }
                    oReturn.count = results.size();
                    oReturn.values = results;
                } else {
                    // This branch returns the full list object itself rather than a copy, so the
                    // display goes back to sharing the activity's list.
                    oReturn.count = orignalItems.size();
                    oReturn.values = orignalItems;
                }
                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread. Both branches of performFiltering store an ArrayList in
                // values, so the cast holds.
                approveItems = (ArrayList<ServerItem>) results.values;
                notifyDataSetChanged();
            }
        };

    }
}
