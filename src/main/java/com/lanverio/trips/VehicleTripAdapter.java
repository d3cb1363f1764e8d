/*
 * Shows a list of AllPointerItem rows, each with a name and a checkbox, and tracks one highlighted
 * row by its position. The highlighted row's name goes into a TextView supplied by the hosting
 * screen, and its IMEI is passed to Credentials.SaveFilterObject. A separate "select all"
 * checkbox, also supplied by the host, marks every item selected or unselected. It then joins the
 * names and IMEIs of the selected items with commas, shows the names and posts the IMEIs as a
 * sticky MessageEventPetId on EventBus. getFilter narrows the shown list by a case-insensitive
 * name substring, using orignalItems as the unfiltered source.
 */
package com.lanverio.trips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.customItem.AllPointerItem;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.MessageEventPetId;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VehicleTripAdapter extends RecyclerView.Adapter<VehicleTripAdapter.MyViewHolder> implements Filterable {

    /**
     * List currently shown; the filter replaces it with its results, so bind positions and
     * row_index index into this list, not orignalItems.
     */
    ArrayList<AllPointerItem> approveItems = new ArrayList<>();
    /**
     * Unfiltered source that performFiltering searches; the constructor sets it to the same list
     * object it was given.
     */
    private ArrayList<AllPointerItem> orignalItems = new ArrayList<>();
    /**
     * Position of the single highlighted row in approveItems; it starts at 0, so the first row is
     * highlighted and saved on the first bind.
     */
    private int row_index = 0;
    /**
     * Owned by the hosting screen; the adapter writes the highlighted or selected names into it.
     */
    TextView addressEditText;
    /**
     * Owned by the hosting screen; onBindViewHolder installs its click listener.
     */
    CheckBox selectCheckBox;
    private FragmentManager manager;
    Context context;


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView;
        CheckBox chkSelected;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.nameTextView = (TextView) itemView.findViewById(R.id.txtPetName);
            this.chkSelected = (CheckBox) itemView.findViewById(R.id.chk_selected);
        }


    }

    public VehicleTripAdapter(Context mContext, ArrayList<AllPointerItem> approveItems, TextView addressEditText, CheckBox selectCheckBox) {
        this.approveItems = approveItems;
        this.orignalItems = approveItems;
        this.context = mContext;
        this.manager = manager;
        this.addressEditText = addressEditText;
        this.selectCheckBox = selectCheckBox;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vehicle_item_row, parent, false);

        MyViewHolder viewHolder = new MyViewHolder(itemView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        TextView textVeiw = holder.nameTextView;
        textVeiw.setText(approveItems.get(listPosition).getName());
        final CheckBox chkSelected = holder.chkSelected;
        chkSelected.setChecked(approveItems.get(listPosition).isSelected());
        chkSelected.setTag(approveItems.get(listPosition));


        // The bounds check skips this block when a filter has shrunk the list below row_index, for
        // example row_index 3 with only 2 results. It runs on every bind, so the same row is saved
        // again for each visible row.
        if (row_index < approveItems.size()) {
            Credentials.SaveFilterObject(approveItems.get(row_index).getImei(), context);
            addressEditText.setText(approveItems.get(row_index).getName());
        }

        chkSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CheckBox cb = (CheckBox) v;
                AllPointerItem collectionItem = (AllPointerItem) cb.getTag();
                // Records the clicked position and redraws every row, so the block below leaves
                // only this row checked.
                row_index = listPosition;
                notifyDataSetChanged();
                addressEditText.setText(approveItems.get(row_index).getName());
                Credentials.SaveFilterObject(approveItems.get(row_index).getImei(), context);
            }
        });
        // Overrides the isSelected state set above, so a row's box shows only whether it is the
        // highlighted row, not the item's selected flag.
        if (row_index == listPosition) {
            holder.chkSelected.setChecked(true);
        } else {
            holder.chkSelected.setChecked(false);
        }


        // This listener is installed again on every bind; the last one set replaces the earlier
        // ones and acts on whatever approveItems holds when clicked.
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectCheckBox.isChecked()) {
                    for (AllPointerItem items : approveItems) {
                        items.setSelected(true);
                    }
                } else {
                    for (AllPointerItem items : approveItems) {
                        items.setSelected(false);
                        addressEditText.setText("");
                    }
                }
                notifyDataSetChanged();


                // For example, selected items "A"/"111" and "B"/"222" build "A,B," and "111,222,",
                // and the trailing commas are trimmed below.
                String MobileNumber = "";
                String mIMEI_no = "";
                for (int i = 0; i < approveItems.size(); i++) {
                    AllPointerItem singleStudent = approveItems.get(i);
                    if (singleStudent.isSelected() == true) {
                        MobileNumber += singleStudent.getName().toString() + ",";
                        mIMEI_no += singleStudent.getImei().toString() + ",";
                    }

                }
                // With no item selected, both strings stay empty, so neither the text nor an event
                // is updated.
                if (MobileNumber.endsWith(",") || mIMEI_no.endsWith(",")) {
                    MobileNumber = MobileNumber.substring(0, MobileNumber.length() - 1);
                    mIMEI_no = mIMEI_no.substring(0, mIMEI_no.length() - 1);
                    addressEditText.setText(MobileNumber);
                    EventBus.getDefault().postSticky(new MessageEventPetId(mIMEI_no));
                }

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

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps the shown list; row_index keeps its old value, so it may now point to a
                // different item.
                approveItems = (ArrayList<AllPointerItem>) results.values;
                notifyDataSetChanged();
            }

            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                ArrayList<AllPointerItem> filteredArray = new ArrayList<>();

                if (orignalItems == null) {
                    orignalItems = new ArrayList<>(approveItems);
                }

                // An empty or null constraint restores the full source list.
                if (constraint == null || constraint.length() == 0) {
                    results.count = orignalItems.size();
                    results.values = orignalItems;
                } else {
                    // Matching is a lowercase substring test, so "ab" matches both "CAB" and
                    // "Abby".
                    constraint = constraint.toString().toLowerCase();

                    for (int i = 0; i < orignalItems.size(); i++) {
                        if (orignalItems.get(i).getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                            filteredArray.add(orignalItems.get(i));
                        }
                    }
                    results.count = filteredArray.size();
                    results.values = filteredArray;
                }
                return results;
            }
        };
    }
}
