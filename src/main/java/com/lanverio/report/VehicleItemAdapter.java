/*
 * Adapter for a RecyclerView that lists vehicles by name, each with a checkbox, and supports
 * filtering by name. Checking a row or the external select-all checkbox updates the selected flag
 * on the items. It then rebuilds the comma-joined names of all selected vehicles into the supplied
 * TextView and posts a sticky MessageEventPetId carrying the comma-joined IMEIs. When nothing is
 * selected, it removes that sticky event. approveItems is the list on screen, which may be
 * filtered, while orignalItems is the full list used for joining and filtering. Selection state is
 * stored on the AllPointerItem objects themselves, so it survives filtering.
 */
package com.lanverio.report;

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
import com.lanverio.utils.MessageEventPetId;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class VehicleItemAdapter extends RecyclerView.Adapter<VehicleItemAdapter.MyViewHolder> implements Filterable {
    /**
     * The list currently on screen; publishResults replaces it with each filter result.
     */
    ArrayList<AllPointerItem> approveItems = new ArrayList<>();
    /**
     * The full, unfiltered list. Every selection join walks this list, so rows hidden by a filter
     * still count.
     */
    private ArrayList<AllPointerItem> orignalItems = new ArrayList<>();
    private FragmentManager manager;
    Context context;
    TextView addressEditText;
    CheckBox selectCheckBox;

    public VehicleItemAdapter(Context context, ArrayList<AllPointerItem> item,TextView address,CheckBox selectChk) {
        // Both fields refer to the caller's own list at first, so selection flags set here show up
        // on the caller's items.
        this.approveItems = item;
        this.orignalItems = item;
        this.context = context;
        this.manager = manager;
        this.addressEditText = address;
        this.selectCheckBox = selectChk;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView nameTextView;
        CheckBox chkSelected;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.nameTextView = (TextView) itemView.findViewById(R.id.txtPetName);
            chkSelected = (CheckBox) itemView.findViewById(R.id.chk_selected);
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vehicle_item_row, parent, false);
        final MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int pos) {
        holder.nameTextView.setText(approveItems.get(pos).getName());
        holder.chkSelected.setChecked(approveItems.get(pos).isSelected());
        // The item is stored as the checkbox tag so the click handler can reach the bound item
        // without a list lookup.
        holder.chkSelected.setTag(approveItems.get(pos));
        holder.chkSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckBox cb = (CheckBox) view;
                AllPointerItem contact = (AllPointerItem) cb.getTag();
                contact.setSelected(cb.isChecked());
                approveItems.get(pos).setSelected(cb.isChecked());

                String address_ = "";
                String id_ = "";

                // Join names and IMEIs of all selected vehicles
                for (int i = 0; i < orignalItems.size(); i++) {
                    AllPointerItem singleAnimal = orignalItems.get(i);
                    if (singleAnimal.isSelected()) {
                        address_ = address_ + singleAnimal.getName().toString() + ",";
                        id_ = id_ + singleAnimal.getImei().toString() + ",";
                    }
                }
                // Strips the trailing comma: selecting "A" and "B" builds "A,B," and shows "A,B".
                // When nothing is selected, neither string ends in a comma, so the text is cleared
                // and the sticky event is removed.
                if (address_.endsWith(",") || id_.endsWith(",")) {
                    String selectedAnimalName = "";
                    String selectedAnimalId = "";
                    selectedAnimalName = address_.substring(0, address_.length() - 1);
                    selectedAnimalId = id_.substring(0, id_.length() - 1);
                    addressEditText.setText(selectedAnimalName);
                    // postSticky replaces any earlier MessageEventPetId, so a subscriber that
                    // registers later gets only the latest IMEI list, such as "111,222".
                    EventBus.getDefault().postSticky(new MessageEventPetId(selectedAnimalId));
                } else {
                    addressEditText.setText("");
                    EventBus.getDefault().removeStickyEvent(MessageEventPetId.class);
                }
            }

        });


        // The select-all listener is attached again on every bind. Since a view holds one click
        // listener, the latest binding's listener is the one that runs.
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking or unchecking touches only approveItems. With a filter active,
                // select-all changes only the visible matches, while the join below still includes
                // any hidden items selected earlier.
                if (selectCheckBox.isChecked()) {
                    for (AllPointerItem category : approveItems) {
                        category.setSelected(true);
                    }
                } else {
                    for (AllPointerItem category : approveItems) {
                        category.setSelected(false);
                        addressEditText.setText("");
                    }

                }

                // Redraws every row so the row checkboxes reflect the new flags before the text is
                // rebuilt.
                notifyDataSetChanged();
                String address_ = "";
                String id_ = "";

                for (int i = 0; i < orignalItems.size(); i++) {
                    AllPointerItem singleAnimal = orignalItems.get(i);
                    if (singleAnimal.isSelected()) {
                        address_ = address_ + singleAnimal.getName().toString() + ",";
                        id_ = id_ + singleAnimal.getImei().toString() + ",";
                    }
                }
                // Strips the trailing comma in the same way as the row handler. Here the else
                // branch only removes the sticky event; the text was already cleared in the
                // unchecked branch above.
                if (address_.endsWith(",") || id_.endsWith(",")) {
                    String selectedAnimalName = "";
                    String selectedAnimalId = "";
                    selectedAnimalName = address_.substring(0, address_.length() - 1);
                    selectedAnimalId = id_.substring(0, id_.length() - 1);
                    addressEditText.setText(selectedAnimalName);
                    EventBus.getDefault().postSticky(new MessageEventPetId(selectedAnimalId));


                } else {
                    EventBus.getDefault().removeStickyEvent(MessageEventPetId.class);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the on-screen list, so filtering changes the number of rows.
        return approveItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the filter output as the list on screen. The cast holds because
                // performFiltering always stores an ArrayList of items.
                approveItems = (ArrayList<AllPointerItem>) filterResults.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults results = new FilterResults(); //Holds the results of a filtering operation in values
                ArrayList<AllPointerItem> filteredArrList = new ArrayList<AllPointerItem>();

                if (orignalItems == null) {
                    orignalItems = new ArrayList<AllPointerItem>(approveItems); //saves the original data in orignalItems
                }

                /*
                 *
                 *  If constraint(CharSequence that is received) is null or empty returns the orignalItems values
                 *  else
                 *  does the Filtering and returns filteredArrList(Filtered)
                 *
                 */
                if (charSequence == null || charSequence.length() == 0) {

                    // set the Original result to return
                    results.count = orignalItems.size();
                    // An empty or null query returns orignalItems itself, so after the search is
                    // cleared approveItems again points at the full list.
                    results.values = orignalItems;
                } else {
                    // Matching is a case-insensitive substring test on the name, so "tr" matches
                    // both "Truck 1" and "my TRuck".
                    charSequence = charSequence.toString().toLowerCase();

                    for (int i = 0; i < orignalItems.size(); i++) {
                        String data = orignalItems.get(i).getName();
                        if (data.toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredArrList.add(orignalItems.get(i));
                        }
                    }
                    // set the Filtered result to return
                    results.count = filteredArrList.size();
                    // A query with no matches yields an empty list and an empty RecyclerView.
                    // Selection flags on the hidden items are left unchanged.
                    results.values = filteredArrList;
                }
                return results;
            }
        };
    }
}
