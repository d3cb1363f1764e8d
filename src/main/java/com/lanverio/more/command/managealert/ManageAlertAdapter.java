/*
 * Adapts a list of ServerItem to rows of the manage_alert_item layout, each showing the item's
 * name and drawable. The constructor keeps the list reference it is given, so later changes to
 * that list appear only once the adapter is notified.
 */
package com.lanverio.more.command.managealert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.ServerItem;

import java.util.ArrayList;

public class ManageAlertAdapter extends RecyclerView.Adapter<ManageAlertAdapter.MyViewHolder> {
    private ArrayList<ServerItem> serverItems;
    Context context;

    public ManageAlertAdapter(Context context, ArrayList<ServerItem> serverItems) {
        this.serverItems = serverItems;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.manage_alert_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        holder.textViewName.setText(serverItems.get(listPosition).getName());
        // The image value is a drawable resource id, which setImageResource loads. The item at
        // listPosition is read twice, once for the text and once for the image.
        holder.imgManage.setImageResource(serverItems.get(listPosition).getImage());

    }

    @Override
    public int getItemCount() {
        return serverItems.size();
    }

    /**
     * Caches the name and icon views, found once when the row is inflated, so binding does not
     * search the row again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextMedium textViewName;
        ImageView imgManage;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = (CustomTextMedium) itemView.findViewById(R.id.txtName);
            this.imgManage = (ImageView) itemView.findViewById(R.id.imgManage);
        }
    }
}
