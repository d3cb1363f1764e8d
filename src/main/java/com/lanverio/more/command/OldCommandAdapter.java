/*
 * Shows each device's name in a row with play and pause buttons and filters the rows by name. A
 * tap reads the saved delivery mode from Credentials and passes the row's IMEI, protocol, SIM
 * number, START or STOP and the matching command and gateway to OnItemClick. approveItems holds
 * the rows being shown, while orignalItems holds the full list that the filter searches. Both
 * start as the same list given to the constructor.
 */
package com.lanverio.more.command;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.utils.Credentials;

import java.util.ArrayList;

public class OldCommandAdapter extends RecyclerView.Adapter<OldCommandAdapter.MyViewHolder> implements Filterable {

    ArrayList<AllPointerItem> approveItems = new ArrayList<>();
    Context context;
    private OnItemClick mitemclick;
    private ArrayList<AllPointerItem> orignalItems = new ArrayList<>();
    /**
     * Shared by all rows and rewritten on every tap just before sendCommandIMEI reads them.
     */
    String mCommand, gateway;

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextMedium textViewName;
        ImageView playImageView, pauseImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = itemView.findViewById(R.id.txtName);
            this.playImageView = itemView.findViewById(R.id.imgPlay);
            this.pauseImageView = itemView.findViewById(R.id.imgPause);
        }
    }

    public OldCommandAdapter(Context context,
                             ArrayList<AllPointerItem> arrayList,
                             OldCommandAdapter.OnItemClick itemClick) {
        this.approveItems = arrayList;
        this.orignalItems = arrayList;
        this.context = context;
        this.mitemclick = itemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.command_row_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        holder.textViewName.setText(approveItems.get(listPosition).getName());
        holder.playImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mode 1 gives the SMS command and gateway; any other saved value falls back to
                // GPRS.
                if (Credentials.getCommandValue(context) == 1) {
                    mCommand = "OBJECT_CMD_SMS";
                    gateway = "SMS";

                } else {
                    mCommand = "OBJECT_CMD_GPRS";
                    gateway = "GPRS";
                }
                // The gateway string must equal a protocol row's gateway, ignoring case, for the
                // activity to find a command to send.
                mitemclick.sendCommandIMEI(approveItems.get(listPosition).imei, mCommand, "START", gateway, approveItems.get(listPosition).protocal, approveItems.get(listPosition).sim_number);
            }
        });

        holder.pauseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Credentials.getCommandValue(context) == 1) {
                    mCommand = "OBJECT_CMD_SMS";
                    gateway = "SMS";

                } else {
                    gateway = "GPRS";
                    mCommand = "OBJECT_CMD_GPRS";
                }
                mitemclick.sendCommandIMEI(approveItems.get(listPosition).imei, mCommand, "STOP", gateway, approveItems.get(listPosition).protocal, approveItems.get(listPosition).sim_number);
            }
        });

    }

    @Override
    public int getItemCount() {
        return approveItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list with the filter's output, which may be orignalItems
                // itself when the query is empty.
                approveItems = (ArrayList<AllPointerItem>) results.values;     // has the filtered values
                notifyDataSetChanged();  // notifies the data with new filtered values
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();        // Holds the results of a filtering operation in values
                ArrayList<AllPointerItem> FilteredArrList = new ArrayList<AllPointerItem>();

                // The constructor sets orignalItems, so this copy only runs if the list passed in
                // was null.
                if (orignalItems == null) {
                    orignalItems = new ArrayList<AllPointerItem>(approveItems); // saves the original data in orignalItems
                }


                if (constraint == null || constraint.length() == 0) {
                    // set the Original result to return
                    results.count = orignalItems.size();
                    results.values = orignalItems;
                } else {
                    // Matching is a case-insensitive prefix test on the name. Example: "Tr"
                    // becomes "tr" and keeps "Truck 1" and "trailer" but drops "Van".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < orignalItems.size(); i++) {
                        String data = orignalItems.get(i).getName();
                        if (data.toLowerCase().startsWith(constraint.toString())) {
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

    /**
     * Implemented by the activity, which receives each tap with the device's data and the chosen
     * mode.
     */
    public interface OnItemClick {
        public void sendCommandIMEI(String imei, String cmd, String start_stop, String gateway, String protocal, String simnumber);
    }

}
