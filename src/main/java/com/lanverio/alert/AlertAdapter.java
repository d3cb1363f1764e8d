/*
 * Shows alert items in a RecyclerView list and can narrow that list by a text query. The
 * constructor stores one list in both approveItems, the list being shown, and orignalItems, the
 * full set. onBindViewHolder fills each row from approveItems, reports the row's alert id through
 * OnItemClick, and opens a VehicleTrackFragment when the map icon is tapped. getFilter builds a
 * Filter whose performFiltering picks matching items and whose publishResults swaps approveItems
 * and redraws the list.
 */
package com.lanverio.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.home.fragment.VehicleTrackFragment;
import com.lanverio.model.ServerItem;
import com.lanverio.utils.BaseClass;

import java.util.ArrayList;

public class AlertAdapter extends RecyclerView.Adapter<AlertAdapter.MyViewHolder> implements Filterable {

    /**
     * Callback given each bound item's alert id; it is called during binding, not on a tap.
     */
    private OnItemClick mitemclick;
    ArrayList<ServerItem> approveItems = new  ArrayList<>();
    private ArrayList<ServerItem> orignalItems = new ArrayList<>();

        FragmentManager fragmentManager;
        Context context;
    public interface OnItemClick {
        void sendAlert(int id);
    }

    /**
     * Both list fields end up pointing to the same listdata1 object, so a change to one list is
     * seen through both fields.
     */
    public AlertAdapter(Context activity, ArrayList<ServerItem> listdata1 , OnItemClick itemClick, FragmentManager fm) {
        this.approveItems = listdata1;
        this.orignalItems = listdata1;
        this.mitemclick = itemClick;
        this.fragmentManager = fm;
        this.context = activity;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem= LayoutInflater.from(parent.getContext()).inflate(R.layout.new_alert_screen, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(listItem);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        holder.textViewName.setText(approveItems.get(listPosition).getName());
        holder.timeTextMedium.setText(approveItems.get(listPosition).getDate());
        // The comparison is case-sensitive, so only a type of exactly "overspeed" gets the speed
        // suffix. For example, event "Overspeed" with speed "82" shows "Overspeed(82 Km/h)".
        if (approveItems.get(listPosition).getType().equals("overspeed")) {
            holder.descTextMedium.setText(approveItems.get(listPosition).getEvent_desc() + "(" + approveItems.get(listPosition).getSpeed() + " Km/h)");

        } else {

            holder.descTextMedium.setText(approveItems.get(listPosition).getEvent_desc());
        }

        // Runs on every bind, so the same id is sent again whenever a row is scrolled back into
        // view or redrawn.
        mitemclick.sendAlert(approveItems.get(listPosition).getAlerId());
        holder.mapImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up by the position captured at bind time, in whatever list
                // approveItems holds when the tap happens.
                VehicleTrackFragment fm = new VehicleTrackFragment();
                Bundle args = new Bundle();
                args.putString("imei_id", approveItems.get(listPosition).getImei());
                args.putDouble("lat", approveItems.get(listPosition).getAlertlat());
                args.putDouble("lng", approveItems.get(listPosition).getAlertlng());
                args.putString("date_time", approveItems.get(listPosition).getDate());
                args.putString("event", approveItems.get(listPosition).getEvent_desc());
                args.putString("speed", approveItems.get(listPosition).getSpeed());
                args.putString("angle", approveItems.get(listPosition).getAngle());
                args.putString("altitude", approveItems.get(listPosition).getAltitude());
                args.putString("name", approveItems.get(listPosition).getName());
                args.putInt("type_value", 0);
                fm.setArguments(args);
                // The fragment's class name is passed along as its tag, together with the fragment
                // manager supplied to the constructor.
                new BaseClass(context).callFragment(fm, fm.getClass().getName(), fragmentManager);

            }
        });

    }

    @Override
    public int getItemCount() {
        return approveItems.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextMedium textViewName, descTextMedium, timeTextMedium;
        ImageView mapImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
             this.textViewName = (CustomTextMedium) itemView.findViewById(R.id.txtName);
            this.descTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtDesc);
            this.timeTextMedium = (CustomTextMedium) itemView.findViewById(R.id.txtTime);
            this.mapImageView = (ImageView) itemView.findViewById(R.id.imgImage);
        }
    }

    @Override
    public Filter getFilter() {
        // Copied on the calling (main) thread so the worker never iterates the shared list.
        final ArrayList<ServerItem> snapshot = orignalItems == null ? null : new ArrayList<ServerItem>(orignalItems);
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, Filter.FilterResults results) {

                // For an empty query the result is orignalItems itself, so both fields point to
                // one list again.
                approveItems = (ArrayList<ServerItem>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {

                ArrayList<ServerItem> filterList = new ArrayList<>();
                Filter.FilterResults results = new Filter.FilterResults();

                // If no original list is held, a copy of the shown list becomes the full set.
                if (orignalItems == null) {
                    orignalItems = new ArrayList<>(approveItems); // saves the original data in orignalItems
                }

                // An empty or null query restores the full set and skips the search loop.
                if (constraint == null || constraint.length() == 0) {

                    results.count = orignalItems.size();
                    results.values = orignalItems;
                } else {
                    // The query is lowercased once here. Each item's name and event are lowercased
                    // in the loop below, so matching ignores case.
                    constraint = constraint.toString().toLowerCase();
                    // The copy taken in getFilter is searched, and orignalItems is used only when
                    // there was no list to copy.
                    ArrayList<ServerItem> items = snapshot != null ? snapshot : orignalItems;
                    for (int i = 0; i < items.size(); i++) {

                        String event = items.get(i).getEvent_desc();

                        // An item is kept if its name or its event description contains the query.
                        // For example, the query "Over" becomes "over" and keeps an item whose
                        // event is "Overspeed alert".
                        if (items.get(i).getName().toLowerCase().contains(constraint.toString().toLowerCase()) || event.toLowerCase().contains(constraint.toString().toLowerCase())) {

                            filterList.add(items.get(i));
                        }
                    }
                    results.count = filterList.size();
                    results.values = filterList;
                }
                return results;
            }
        };
    }
}
