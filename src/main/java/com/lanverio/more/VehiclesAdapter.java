/*
 * Binds a list of tracked objects into RecyclerView rows inflated from vehicle_row_setting,
 * showing each object's name, tracker time, status text, speed, IMEI, protocol and SIM number. The
 * adapter keeps two list references: approveItems is what the rows read and count, and
 * orignalItems is the list the filter searches. The constructor points both at the list passed in.
 * When a filter result is published, approveItems is swapped for the filter output and the view is
 * redrawn, so getItemCount and onBindViewHolder then work on the filtered list while orignalItems
 * still holds every object.
 */
package com.lanverio.more;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.helper.CustomTextMedium;

import java.util.ArrayList;

public class VehiclesAdapter extends RecyclerView.Adapter<VehiclesAdapter.MyViewHolder> implements Filterable {

    /**
     * Rows shown right now; a published filter result replaces this list rather than editing it.
     */
    ArrayList<AllPointerItem> approveItems = new ArrayList<>();
    /**
     * Full source list for filtering; filtering never writes into it, so an empty query can bring
     * back every row.
     */
    private ArrayList<AllPointerItem> orignalItems = new ArrayList<>();
    Context context;
    FragmentManager fragmentManager;
    Resources resources;

    /**
     * Both fields start as the caller's own list, not a copy, so changes the caller makes to it
     * show in the rows and in later filtering until a filter result replaces approveItems.
     */
    public VehiclesAdapter(Context context, ArrayList<AllPointerItem> pullRequestItems, FragmentManager fragmentManager, Resources resources) {
        this.approveItems = pullRequestItems;
        this.orignalItems = pullRequestItems;
        this.context = context;
        this.resources=resources;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself; the parent is
        // passed only so its layout params apply.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vehicle_row_setting, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {


        // Every row reads the item at listPosition from approveItems, so positions index the
        // filtered list, not orignalItems.
        holder.textViewName.setText(approveItems.get(listPosition).getName());

        holder.dateCustomTextMedium.setText(approveItems.get(listPosition).getDt_tracker());
        holder.moveCustomTextMedium.setText(approveItems.get(listPosition).getStstr());
        // The speed is shown with a fixed suffix, so a speed of 40 is shown as "40 Km/h".
        holder.txt_Move.setText(approveItems.get(listPosition).getSpeed()+" Km/h");
        // The view held as odometer is filled with the IMEI.
        holder.odometer.setText(approveItems.get(listPosition).getImei());
        holder.txtProtocol.setText(approveItems.get(listPosition).getProtocol());
        holder.txtSIMNumber.setText(approveItems.get(listPosition).getSim_number());





    }

    @Override
    public int getItemCount() {
        // Counts the current, possibly filtered, list; after a query that matches nothing this
        // returns 0 and no rows are drawn.
        return approveItems.size();
    }
    @Override
    public Filter getFilter() {
        // A new Filter is built on every call. Filter runs performFiltering off the main thread
        // and then publishResults on it, so the list swap and the redraw happen on the UI thread.
        return new Filter() {

            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast holds because performFiltering always puts an ArrayList into values.
                approveItems = (ArrayList<AllPointerItem>) results.values;
                notifyDataSetChanged();
            }

            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<AllPointerItem> FilteredArrayNames = new ArrayList<AllPointerItem>();

                // Rebuilt only when the field is null, by copying the rows currently shown.
                if (orignalItems == null) {
                    orignalItems = new ArrayList<AllPointerItem>(approveItems);
                }

                // Empty query shows the full list; otherwise match names case-insensitively
                if (constraint == null || constraint.length() == 0) {
                    results.count = orignalItems.size();
                    results.values = orignalItems;
                } else {
                    // Both the query and each name are lowercased, so matching ignores case and
                    // looks for a substring: the query "Tr" becomes "tr" and matches "Truck 1" and
                    // "Tractor" but not "Van".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < orignalItems.size(); i++) {
                        // Every item needs a non-null name, because the name is lowercased with no
                        // null check.
                        String dataNames = orignalItems.get(i).getName();
                        if (dataNames.toLowerCase().contains(constraint.toString().toLowerCase())) {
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

    /**
     * Looks up the row's views once, so binding a recycled row does not search the layout again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        CustomTextMedium  dateCustomTextMedium,  moveCustomTextMedium, odometer;
        ImageView carImageView;
        CustomTextMedium travelCustomTextMedium;
        CustomTextMedium txtAlertCount;
        CheckBox infoCheckBox;

        CustomTextMedium mapTextMedium;
        CustomTextMedium tripTextMedium;
        CustomTextMedium alertTextMedium;
        CustomTextMedium commandTextMedium;

        CustomTextMedium textViewName, txtProtocol,txtSIMNumber , txt_Move;

        public MyViewHolder(View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.txtName);
            txtProtocol= itemView.findViewById(R.id.txtProtocol);
            txtSIMNumber= itemView.findViewById(R.id.txtSIMNumber);
            txt_Move= itemView.findViewById(R.id.txtMove);
            infoCheckBox = itemView.findViewById(R.id.infoIV);
            dateCustomTextMedium = itemView.findViewById(R.id.txtDate);
            moveCustomTextMedium = itemView.findViewById(R.id.txtMove);
            odometer = itemView.findViewById(R.id.txtOdometer);

        }
    }
}
