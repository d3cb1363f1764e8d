/*
 * Binds daily report rows to a RecyclerView and filters them by name. The constructor keeps the
 * caller's list as both the full list and the visible list. getFilter snapshots the full list,
 * filtering runs on the Filter's worker thread, and publishResults swaps the visible list on the
 * main thread. onBindViewHolder always reads the visible list, so a position refers to the
 * filtered set.
 */
package com.lanverio.report.dailyreport;

import android.content.Context;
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

import java.util.ArrayList;

public class DailyReportAdapter extends RecyclerView.Adapter<DailyReportAdapter.MyViewHolder> implements Filterable {
    /**
     * Visible rows; replaced by each published filter result.
     */
    ArrayList<ServerItem> approveItems = new ArrayList<>();
    /**
     * Full list used for an empty query; it is the same object as the caller's list.
     */
    private ArrayList<ServerItem> orignalItems = new ArrayList<>();
    Context context;

    /**
     * Stores one list reference in both fields, so later changes the caller makes to that list
     * show up here.
     */
    public DailyReportAdapter(Context context, ArrayList<ServerItem> approveItems) {
        this.approveItems = approveItems;
        this.orignalItems = approveItems;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.daily_new_rowitem, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, final int listPosition) {
        myViewHolder.textViewName.setText(approveItems.get(listPosition).getName());
        // Average speed goes in the start view and top speed in the end view, each with a km/h
        // suffix, so 42 is shown as 42km/h.
        myViewHolder.startTextMedium.setText(approveItems.get(listPosition).getSpeed_avg()+"km/h");
        myViewHolder.endTextMedium.setText(approveItems.get(listPosition).getSpeed_top()+"km/h");
        myViewHolder.stop_count.setText(approveItems.get(listPosition).getStop_count());
        myViewHolder.route_length.setText(approveItems.get(listPosition).getRoute_length());
        myViewHolder.stop_duration.setText(approveItems.get(listPosition).getStop_duration());
        myViewHolder.move_duration.setText(approveItems.get(listPosition).getMove_duration());

        // The route start and end are each converted twice from the server format, once to a date
        // string and once to a time string.
        String strDate = AppUtils.convertDateFormat(approveItems.get(listPosition).getRoute_start(),AppUtils.serverDateTimeFormat,AppUtils.targetDateFormat);
        String StartTime = AppUtils.convertDateFormat(approveItems.get(listPosition).getRoute_start(),AppUtils.serverDateTimeFormat,AppUtils.targetTimeFormat);

        String strEndDate = AppUtils.convertDateFormat(approveItems.get(listPosition).getRoute_end(),AppUtils.serverDateTimeFormat,AppUtils.targetDateFormat);
        String EndTime = AppUtils.convertDateFormat(approveItems.get(listPosition).getRoute_end(),AppUtils.serverDateTimeFormat,AppUtils.targetTimeFormat);

        myViewHolder.txtStartDate.setText(strDate);
        myViewHolder.txtStartTime.setText(StartTime);
        myViewHolder.txtEndDate.setText(strEndDate);
        myViewHolder.txtEndTime.setText(EndTime);
    }

    @Override
    public int getItemCount() {
        return approveItems.size();
    }

    @Override
    public Filter getFilter() {
        // Copied on the calling (main) thread so the worker never iterates the shared list.
        final ArrayList<ServerItem> snapshot = orignalItems == null ? null : new ArrayList<ServerItem>(orignalItems);
        return new Filter() {
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the main thread; the visible list becomes the filtered copy or, for an
                // empty query, the full list itself.
                approveItems = (ArrayList<ServerItem>) filterResults.values;
                notifyDataSetChanged();

            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults();
                ArrayList<ServerItem> FilteredArrList = new ArrayList<>();
                if (orignalItems == null) {
                    orignalItems = new ArrayList<>(approveItems);
                }
                // Case-insensitive prefix match on name: the query "Tr" becomes "tr", which
                // matches "Truck 5" but not "Big truck".
                if (charSequence != null && charSequence.length() != 0) {
                    charSequence = charSequence.toString().toLowerCase();
                    ArrayList<ServerItem> items = snapshot != null ? snapshot : orignalItems;
                    for (int i = 0; i < items.size(); i++) {
                        String data = items.get(i).getName();
                        if (data.toLowerCase().startsWith(charSequence.toString())) {
                            FilteredArrList.add(items.get(i));
                        }
                    }
                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                } else {
                    // A null or empty query returns the full list and its size.
                    results.count = orignalItems.size();
                    results.values = orignalItems;
                }
                return results;
            }
        };
    }

    /**
     * Caches the row's views once per inflated row, so binding does no view lookups.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextMedium textViewName, txtSpeed, txtTime, txtDate, speedTextMedium, txtAltitute, txtAngle, txtOdometer,fuel_consumption;
        CustomTextMedium startTextMedium, endTextMedium,stop_count,route_length,txtStartTime,txtEndTime,txtStartDate,txtEndDate;
        CustomTextMedium stop_duration,move_duration,overspeed_count;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.textViewName = (CustomTextMedium) itemView.findViewById(R.id.txtName);
            this.txtAltitute = (CustomTextMedium) itemView.findViewById(R.id.txtAltitute);
            this.txtAngle = (CustomTextMedium) itemView.findViewById(R.id.txtAngle);
            this.txtTime = (CustomTextMedium) itemView.findViewById(R.id.txtTime);
            this.txtDate = (CustomTextMedium) itemView.findViewById(R.id.txtDate);
            this.startTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtSpeedStart);
            this.endTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtSpeedEnd);
            this.stop_count = (CustomTextMedium) itemView.findViewById(R.id.stop_count);
            this.route_length = (CustomTextMedium) itemView.findViewById(R.id.route_length);
            this.stop_duration = (CustomTextMedium) itemView.findViewById(R.id.stop_duration);
            this.move_duration = (CustomTextMedium) itemView.findViewById(R.id.move_duration);
            this.overspeed_count = (CustomTextMedium) itemView.findViewById(R.id.overspeed_count);
            this.txtStartDate = (CustomTextMedium) itemView.findViewById(R.id.txtStartDate);
            this.txtStartTime = (CustomTextMedium) itemView.findViewById(R.id.txtStartTime);
            this.txtEndDate = (CustomTextMedium) itemView.findViewById(R.id.txtEndDate);
            this.txtEndTime = (CustomTextMedium) itemView.findViewById(R.id.txtEndTime);
        }
    }
}
