/*
 * Shows a list of server names in a RecyclerView and records which one the user picks. While
 * nothing has been picked, binding treats the first row as the default choice. Tapping a row does
 * three things: it stores a server id through Credentials, copies the row's name into the outside
 * text view, and hides the list. All rows share selectedPosition, so each tap forces a full rebind
 * that repaints every row against the new selection.
 */
package com.lanverio.login.server;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.ServerItem;
import com.lanverio.utils.Credentials;

import java.util.ArrayList;

public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.MyViewHolder> {

    int mValue;
    /**
     * Index of the tapped row; -1 means no tap yet, which turns on the first-row default in
     * onBindViewHolder.
     */
    int selectedPosition = -1;
    int count = 0;
    Context context;
   private ArrayList<ServerItem> serverItems;
    RecyclerView serverRecycle;
    CustomTextMedium txtServer;
    /**
     * The RecyclerView and text view passed in here are changed directly from binding and from
     * clicks, not only from the activity that owns them.
     */
    public ServerAdapter(Context context, ArrayList<ServerItem> serverItemslist, RecyclerView serverRecycle, CustomTextMedium txtServer) {
      this.serverItems = serverItemslist;
        this.context = context;
        this.serverRecycle = serverRecycle;
        this.txtServer = txtServer;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        CustomTextMedium textViewName;

        public MyViewHolder(View itemView) {
            super(itemView);
            textViewName = itemView.findViewById(R.id.txtServer);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.server_row_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {
        holder.textViewName.setText(serverItems.get(listPosition).getName());
        if (selectedPosition==listPosition){
            Credentials.SaveChooseServer(0,context);
            holder.textViewName.setTextColor(context.getResources().getColor(R.color.black));
        }else {
            // Nothing chosen yet: the first server is the default
            if (selectedPosition==-1 && listPosition == 0) {
                Credentials.SaveChooseServer(0, context);
                Credentials.SaveServerId(1, context);
                holder.textViewName.setTextColor(context.getResources().getColor(R.color.white));
                txtServer.setText(serverItems.get(listPosition).getName());
                serverRecycle.setVisibility(View.GONE);
            }else{
                // Every other row is painted black and makes the list visible, so the list shows
                // again whenever such a row is bound.
                holder.textViewName.setTextColor(context.getResources().getColor(R.color.black));
                serverRecycle.setVisibility(View.VISIBLE);
            }

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = listPosition;
                // notifyDataSetChanged rebinds every row, which is how the previously selected row
                // loses its highlight.
                notifyDataSetChanged();

                // Rows 0, 1 and 2 map to server ids 1, 2 and 3; a tap on row 3 or later saves no
                // new id and leaves the stored one as it was.
                if (selectedPosition==0){
                    Credentials.SaveServerId(1,context);
                }else if (selectedPosition ==1){
                    Credentials.SaveServerId(2,context);
                }else if (selectedPosition == 2){
                    Credentials.SaveServerId(3,context);
                }

                txtServer.setText(serverItems.get(listPosition).getName());
                serverRecycle.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public int getItemCount() {
        return serverItems.size();
    }
}
