/*
 * Binds a list of ServerItem entries to rows inflated from delete_alert_item, each row showing the
 * entry's name and image. The adapter keeps the caller's list by reference, so the item count and
 * content follow that list.
 */
package com.lanverio.more.command.managezone.delete;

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

/**
 * DeleteAlertAdapter
 */
public class DeleteAlertAdapter extends RecyclerView.Adapter<DeleteAlertAdapter.MyViewHolder> {

    private ArrayList<ServerItem> serverItems;
    Context context;

    public DeleteAlertAdapter(Context context, ArrayList<ServerItem> serverItems) {
        this.serverItems = serverItems;
        this.context = context;
    }

    /**
     * Holds one row's name and image views, so binding does not search the row again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextMedium textViewName;
        ImageView imgManage;

        public MyViewHolder(View itemView) {
            super(itemView);

            this.textViewName = itemView.findViewById(R.id.txtName);
            this.imgManage = itemView.findViewById(R.id.imgManage);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the row's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.delete_alert_item, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        CustomTextMedium textViewName = holder.textViewName;

        // listPosition ranges from 0 to the list size minus 1, as reported by getItemCount.
        textViewName.setText(serverItems.get(listPosition).getName());
        holder.imgManage.setImageResource(serverItems.get(listPosition).getImage());
    }

    @Override
    public int getItemCount() {
        return serverItems.size();
    }

}
