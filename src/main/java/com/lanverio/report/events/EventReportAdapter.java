/*
 * Binds the flattened event rows to list cells and narrows them by a case-insensitive name-prefix
 * search. The adapter keeps two references: approveItems, which the list currently shows, and
 * orignalItems, the full set, and both start as the very list the caller passes in. The filter
 * scans a copy of the full set on a worker thread, then on the main thread points approveItems at
 * the result and redraws, so getItemCount and binding follow the last published filter.
 */
package com.lanverio.report.events;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.ServerItem;

import java.util.ArrayList;

public class EventReportAdapter extends RecyclerView.Adapter<EventReportAdapter.MyViewHolder> implements Filterable {

    /**
     * Rows currently displayed; each published filter result replaces this reference rather than
     * changing the list.
     */
    ArrayList<ServerItem> approveItems = new ArrayList<>();

    /**
     * Full unfiltered rows; an empty query restores exactly this list object.
     */
    private ArrayList<ServerItem> orignalItems = new ArrayList<>();
    Context context;


    /**
     * Stores the caller's list by reference in both fields, so changes the caller makes to that
     * list show up here after a notify.
     */
    public EventReportAdapter(Context context, ArrayList<ServerItem> approveItems) {
        this.approveItems = approveItems;
        this.orignalItems = approveItems;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item_events, parent, false);

        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        holder.nameTextMedium.setText(approveItems.get(listPosition).getName());
        holder.txtEvents.setText(approveItems.get(listPosition).getEventMove());
        holder.txtDriver.setText(approveItems.get(listPosition).getEventDriver());
        holder.txtTime.setText(approveItems.get(listPosition).getEventTime());
        // Opens turn-by-turn navigation in Google Maps to the row's coordinates; setting the
        // package makes the intent resolve only to that app.
        holder.imgLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Coordinates are joined with a comma, so a row at 30.1 and 31.2 gives
                // google.navigation:q=30.1,31.2.
                Uri gmmIntentUri = Uri.parse("google.navigation:q=" + approveItems.get(listPosition).getEventLat() + "," + approveItems.get(listPosition).getEventLng());
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                context.startActivity(mapIntent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts the displayed rows, so a narrowing filter shortens the list.
        return approveItems.size();
    }

    /**
     * Caches each cell's views, looked up once when the cell is inflated, so binding does not
     * search the layout again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextMedium txtEvents, txtDriver, txtTime;
        ImageView imgLocation;
        CustomTextMedium nameTextMedium;


        public MyViewHolder(View itemView) {
            super(itemView);


            txtEvents = itemView.findViewById(R.id.txtEvents);
            txtDriver = itemView.findViewById(R.id.txtDriver);
            txtTime = itemView.findViewById(R.id.txtTime);
            imgLocation = itemView.findViewById(R.id.imgLocation);
            nameTextMedium = itemView.findViewById(R.id.txtName);


        }
    }

    /**
     * A new Filter and a new snapshot are made on each call; the activity calls this for every
     * text change, so each query reads the full set as it was at that moment.
     */
    @Override
    public Filter getFilter() {
        // Copied on the calling (main) thread so the worker never iterates the shared list.
        final ArrayList<ServerItem> snapshot = orignalItems == null ? null : new ArrayList<ServerItem>(orignalItems);
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                // Runs on the main thread; swapping the reference instead of copying into the old
                // list leaves orignalItems intact for the next query.
                approveItems = (ArrayList<ServerItem>) results.values;
                notifyDataSetChanged();

            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults results = new FilterResults();

                ArrayList<ServerItem> filteredArrayList = new ArrayList<ServerItem>();

                if (orignalItems == null) {
                    orignalItems = new ArrayList<>(approveItems); // saves the original data in orignalItems
                }

                /********
                 *
                 *  If constraint(CharSequence that is received) is null or empty returns the orignalItems(Original) values
                 *  else does the Filtering by name prefix and returns filteredArrayList(Filtered)
                 *
                 ********/
                if (constraint == null || constraint.length() == 0) {

                    // set the Original result to return
                    results.count = orignalItems.size();
                    // An empty query returns the full list object itself, so approveItems and
                    // orignalItems point at the same list again.
                    results.values = orignalItems;

                } else {
                    // Lowercasing both the query and each name makes the match case-insensitive:
                    // "Tr" becomes "tr", which keeps "Truck 7" and "trailer" but drops "Van tr".
                    constraint = constraint.toString().toLowerCase();
                    ArrayList<ServerItem> items = snapshot != null ? snapshot : orignalItems;
                    for (int i = 0; i < items.size(); i++) {


                        if (items.get(i).getName().toLowerCase().startsWith(constraint.toString())) {

                            filteredArrayList.add(items.get(i));
                        }
                    }

                    // set the Filtered result to return
                    results.count = filteredArrayList.size();
                    results.values = filteredArrayList;
                }
                return results;
            }
        };
    }


}
