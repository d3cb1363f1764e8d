/*
 * Displays the flattened distance-report rows. Each row shows a group name, a start and an end
 * split into date and time, route length, fuel used and fuel cost, with labels taken from the
 * Resources the activity passes in for its language. A Filter narrows the rows to those whose name
 * starts with the typed text, ignoring case, and publishResults swaps the displayed list. The
 * displayed list and the full list both start as the very list object the caller passes in, so the
 * caller's later changes to that list show here without copying.
 */
package com.lanverio.report.dailydistance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.ServerItem;
import com.lanverio.utils.AppUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class DailyDistanceAdapter extends RecyclerView.Adapter<DailyDistanceAdapter.MyViewHolder> implements Filterable {
    /**
     * The list currently shown: either the full list or the matches from the last publishResults.
     */
    ArrayList<ServerItem> approveItems = new ArrayList<ServerItem>();
    Context context;
    Resources resources;
    /**
     * The source list for filtering; an empty query hands this exact object back for display.
     */
    private ArrayList<ServerItem> orignalItems = new ArrayList<ServerItem>();
    public DailyDistanceAdapter(Context context, ArrayList<ServerItem> approveItems, Resources resources) {
        // Both fields alias the caller's list; no copy is made.
        this.approveItems = approveItems;
        this.orignalItems = approveItems;
        this.context = context;
        this.resources = resources;
    }

    @NonNull
    @Override
    public DailyDistanceAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.distance_new_rowitem, viewGroup, false);
        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        // Start and end are each converted twice from the server format, once as a date and once
        // as a time.
        String firstDate = AppUtils.convertDateFormat(approveItems.get(listPosition).getDailyStart(), AppUtils.serverDateTimeFormat, AppUtils.targetDateFormat);
        String firstTime = AppUtils.convertDateFormat(approveItems.get(listPosition).getDailyStart(), AppUtils.serverDateTimeFormat, AppUtils.targetTimeFormat);
        String endDate = AppUtils.convertDateFormat(approveItems.get(listPosition).getDailyend(), AppUtils.serverDateTimeFormat, AppUtils.targetDateFormat);
        String endTime = AppUtils.convertDateFormat(approveItems.get(listPosition).getDailyend(), AppUtils.serverDateTimeFormat, AppUtils.targetTimeFormat);
        holder.dailyStartDate.setText(firstDate);
        holder.dailyStartTime.setText(firstTime);
        holder.dailyEndDate.setText(endDate);
        holder.dailyEndTime.setText(endTime);
        holder.nameTextMedium.setText(approveItems.get(listPosition).getName());
        holder.dailyroute_length.setText(approveItems.get(listPosition).getDailyroute_length());
        // Labels come from the passed Resources, so they follow the in-app language rather than
        // the device locale.
        holder.txtStart.setText(resources.getString(R.string.start));
        holder.txtEnd.setText(resources.getString(R.string.end));
        holder.txtDistance.setText(resources.getString(R.string.dis));
        holder.txtFuels.setText(resources.getString(R.string.fuels));
        holder.txtFuelCost.setText(resources.getString(R.string.fuel_cost));

        // A nonzero fractional part selects "#.##", which gives at most two decimals and drops
        // trailing zeros (3.14159 gives 3.14, 12.5 gives 12.5); a whole value uses "0.00", so 15
        // shows as 15.00.
        if (approveItems.get(listPosition).getDailyfuel_cost() - (int) approveItems.get(listPosition).getDailyfuel_cost() != 0) {
            DecimalFormat f = new DecimalFormat("#.##");
            String result = f.format(approveItems.get(listPosition).getDailyfuel_cost());
            holder.dailyfuel_cost.setText(result);
        } else {
            holder.dailyfuel_cost.setText(new DecimalFormat("0.00").format(approveItems.get(listPosition).getDailyfuel_cost()));
        }
        // Fuel used takes the same fraction test, but a whole value is concatenated as Java prints
        // the number, without the "0.00" padding used for cost; the liters suffix is appended in
        // both branches.
        if (approveItems.get(listPosition).getDailyfuel_consumption() - (int) approveItems.get(listPosition).getDailyfuel_consumption() != 0) {
            DecimalFormat f = new DecimalFormat("#.##");
            String result = f.format(approveItems.get(listPosition).getDailyfuel_consumption());
            holder.dailyfuel_consumption.setText(result + resources.getString(R.string.liters));
        }
        else{
            holder.dailyfuel_consumption.setText(approveItems.get(listPosition).getDailyfuel_consumption() + resources.getString(R.string.liters));

        }
    }

    @Override
    public int getItemCount() {
        return approveItems.size();
    }

    @Override
    public Filter getFilter() {
        // Copied on the calling (main) thread so the worker never iterates the shared list.
        final ArrayList<ServerItem> snapshot = orignalItems == null ? null : new ArrayList<ServerItem>(orignalItems);
        // Each call builds a new Filter around the snapshot taken just above; the activity calls
        // this on every text change.
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {

                // For an empty query this is the full list object itself, so the adapter goes back
                // to showing the shared list; otherwise it is a new list of matches.
                approveItems = (ArrayList<ServerItem>) results.values;
                notifyDataSetChanged();

            }

            // Runs on the Filter's worker thread. Empty or null text returns the full list;
            // otherwise it keeps the rows whose lowercased name starts with the lowercased text,
            // e.g. "tr" keeps "Truck 1" but not "Big truck".
            protected Filter.FilterResults performFiltering(CharSequence constraint)
            {

                Filter.FilterResults results = new Filter.FilterResults();
                ArrayList<ServerItem> FilteredArray = new ArrayList<ServerItem>();

                // If the full list is null, it is rebuilt from the displayed rows before use.
                if (orignalItems == null)
                    orignalItems = new ArrayList<>(approveItems);
                if (constraint == null || constraint.length() == 0)
                {
                    results.count = orignalItems.size();
                    results.values = orignalItems;
                }
                else
                {
                    constraint = constraint.toString().toLowerCase();
                    // Uses the snapshot taken in getFilter when there is one, and the live full
                    // list only when there is not.
                    ArrayList<ServerItem> items = snapshot != null ? snapshot : orignalItems;
                    for (int i = 0; i < items.size(); i++)
                    {
                        String dataNames = items.get(i).getName();
                        if (dataNames.toLowerCase().startsWith(constraint.toString()))
                        {
                            FilteredArray.add(items.get(i));
                        }

                    }
                    results.count = FilteredArray.size();
                    results.values = FilteredArray;
                }
                return results;
            }
        };
    }


    /**
     * Holds the row's text views, looked up once when the row is inflated, so binding only sets
     * text.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        CustomTextMedium dailyStartDate, dailyStartTime;
        CustomTextMedium dailyEndDate, dailyEndTime;
        CustomTextMedium txtStart, txtEnd;
        CustomTextMedium dailyroute_length, dailyfuel_consumption, dailyfuel_cost;
        CustomTextMedium nameTextMedium, txtDistance, txtFuels, txtFuelCost;
        public MyViewHolder(View view) {
            super(view);
            this.dailyStartDate = view.findViewById(R.id.txtdate);
            this.dailyStartTime = view.findViewById(R.id.dailyStart);
            this.dailyEndDate = view.findViewById(R.id.txtenddate);
            this.dailyEndTime = view.findViewById(R.id.dailyend);
            this.txtStart = view.findViewById(R.id.txtStart);
            this.txtEnd = view.findViewById(R.id.txtEnd);
            this.dailyroute_length = view.findViewById(R.id.dailyroute_length);
            this.dailyfuel_consumption = view.findViewById(R.id.dailyfuel_consumption);
            this.dailyfuel_cost = view.findViewById(R.id.dailyfuel_cost);
            this.nameTextMedium = view.findViewById(R.id.txtName);
            this.txtDistance = view.findViewById(R.id.txtDistance);
            this.txtFuels = view.findViewById(R.id.txtFuels);
            this.txtFuelCost = view.findViewById(R.id.txtFuelCost);
        }
    }


}
