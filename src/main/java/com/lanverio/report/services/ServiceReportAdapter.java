/*
 * Shows service report rows in a RecyclerView and narrows them by a name prefix the user types.
 * The constructor stores the given list as both the shown list (approveItems) and the filter
 * source (orignalItems). getFilter builds a Filter: performFiltering runs off the main thread and
 * builds the matching list, and publishResults swaps approveItems for that list and redraws.
 * onBindViewHolder and getItemCount read only approveItems, so after a filter pass the rows follow
 * the filtered list while orignalItems still holds the list passed in.
 */
package com.lanverio.report.services;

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

import java.util.ArrayList;

public class ServiceReportAdapter extends RecyclerView.Adapter<ServiceReportAdapter.MyViewHolder> implements Filterable {
     /**
      * The list the RecyclerView shows; publishResults replaces it as a whole after each filter
      * pass.
      */
     ArrayList<ServerItem> approveItems = new ArrayList<>();
    /**
     * Source for filtering; the constructor sets it to the same list object as approveItems, so
     * changes the caller makes to that list show up here too.
     */
    private ArrayList<ServerItem> orignalItems=new ArrayList<>();
    Context context;



    public ServiceReportAdapter(Context mContext, ArrayList<ServerItem> mSubscribeItems) {
        this.approveItems = mSubscribeItems;
        this.orignalItems=mSubscribeItems;
        this.context=mContext;
    }

    /**
     * Looks up the six text views of one row once, so binding only has to set text and colour.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextMedium  txtStatus, txtDays_last, txtLastServicehour, txtLastServiceKm,nameTextMedium,txtServiceName;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.txtStatus = (CustomTextMedium) itemView.findViewById(R.id.txtStatus);
            this.txtDays_last = (CustomTextMedium)itemView.findViewById(R.id.txtDays_last);
            this.txtLastServicehour = (CustomTextMedium) itemView.findViewById(R.id.txtLastServicehour);
            this.txtLastServiceKm = (CustomTextMedium) itemView.findViewById(R.id.txtLastServiceKm);
            this.nameTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtName);
            this.txtServiceName = (CustomTextMedium) itemView.findViewById(R.id.txtServiceName);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_services_distance, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        // Every field is written on each bind because holders are reused; skipping one would leave
        // the previous row's text in place.
        holder.nameTextMedium.setText(approveItems.get(listPosition).getName());
        holder.txtStatus.setText("Status: "+approveItems.get(listPosition).getServiceStatus());
        holder.txtDays_last.setText("Last Days: "+approveItems.get(listPosition).getServiceDayLast());
        holder.txtLastServicehour.setText("Last Service(h): "+approveItems.get(listPosition).getServicehour());
        holder.txtLastServiceKm.setText("Last Service(Km): "+approveItems.get(listPosition).getServiceKm());
        holder.txtServiceName.setText("Service: "+approveItems.get(listPosition).getServiceName());


        // A status_value of 1 gives top_color and any other value gives black; the else branch is
        // needed so a reused holder does not keep the highlight.
        if(approveItems.get(listPosition).getStatus_value()==1){
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.top_color));
        }
        else{
            holder.txtStatus.setTextColor(context.getResources().getColor(R.color.color_black));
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
        return new Filter() {
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // The unchecked cast holds because both branches of performFiltering store an
                // ArrayList of ServerItem in values.
                approveItems = (ArrayList<ServerItem>) results.values;
                notifyDataSetChanged();
            }

            // Runs on a Filter worker thread and filters a copy of orignalItems, never the shown list.
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();
                ArrayList<ServerItem> FilteredArrList = new ArrayList<ServerItem>();

                // Guard for a null source: the currently shown list is copied into it before use.
                if (orignalItems == null) {
                    orignalItems = new ArrayList<ServerItem>(approveItems);

                }
                // A null or empty query returns orignalItems itself rather than a filtered copy,
                // so clearing the search brings back every row.
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = orignalItems.size();
                    results.values = orignalItems;
                } else {
                    // Matching is case-insensitive and by prefix only: for the query "Tr", the
                    // name "Truck 7" matches ("truck 7" starts with "tr") but "Big Truck" does
                    // not.
                    constraint = constraint.toString().toLowerCase();
                    // Uses the copy taken in getFilter when one exists, so the loop does not walk
                    // a list the main thread may be changing.
                    ArrayList<ServerItem> items = snapshot != null ? snapshot : orignalItems;
                    for (int i = 0; i < items.size(); i++) {
                        String data = items.get(i).getName();
                        if (data.toLowerCase().startsWith(constraint.toString())) {
                            FilteredArrList.add(items.get(i));
                        }
                    }

                    results.count = FilteredArrList.size();
                    results.values = FilteredArrList;
                }
                return results;
            }
        };
    }


}
