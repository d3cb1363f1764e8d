/*
 * Shows command templates as rows with name, gateway, type and template text, plus edit and delete
 * icons. An edit tap hands the row's values to the OnItemClick listener, which
 * ManageCommandActivity implements by opening its dialog. A delete tap is handled here: the
 * adapter posts the request through VolleyData with itself as the Response_Data callback. Its
 * onResponse then removes the matching row from the list it shares with the activity.
 */
package com.lanverio.more.command.managecommand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.lanverio.R;
import com.lanverio.apibase.ApiClient;
import com.lanverio.VolleyBase.VolleyData;
import com.lanverio.customItem.AllCommandItem;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.intrfce.Response_Data;
import com.lanverio.utils.Credentials;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ManageCommandAdapter extends RecyclerView.Adapter<ManageCommandAdapter.MyViewHolder> implements Response_Data {
    private ArrayList<AllCommandItem> allCommandItems;
    Context context;

    private OnItemClick mitemclick;

    public ManageCommandAdapter(Context context, ArrayList<AllCommandItem> allCommandItems, OnItemClick itemClick) {
        this.allCommandItems = allCommandItems;
        this.context = context;
        this.mitemclick = itemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.manage_command_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(itemView);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        // The click listeners are set again on every bind and capture listPosition. After a
        // removal, notifyDataSetChanged in onResponse rebinds the visible rows, so each listener
        // again matches its row.
        holder.textViewName.setText(allCommandItems.get(listPosition).getName());
        holder.gateway.setText(allCommandItems.get(listPosition).getGateway());
        holder.type.setText(allCommandItems.get(listPosition).getProtocol_type());
        holder.template.setText(allCommandItems.get(listPosition).getCmd());
        holder.editImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes 0 as value: sendCommandData treats 0 as an edit, and postCommandData then
                // includes cmd_id.
                mitemclick.sendCommandData(allCommandItems.get(listPosition).getId(), allCommandItems.get(listPosition).getName(),
                        allCommandItems.get(listPosition).getProtocol_type(), allCommandItems.get(listPosition).getGateway(),
                        allCommandItems.get(listPosition).getCmd(), 0);
            }
        });


        holder.deleteImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Delete only posts the request. onResponse removes the row once the server confirms.
                postDeletecommand(allCommandItems.get(listPosition).getId());
            }
        });
    }

    /**
     * The id is parsed into an int and used as the request code, so it must be a decimal number
     * within int range. For id "42" the request code is 42, which onResponse turns back into "42"
     * to find the row.
     */
    private void postDeletecommand(String delete) {
        String url = ApiClient.baseUrl(Credentials.getServerId(context)) + "api/api.php?api=user&ver=1.0&key=" + Credentials.getApiKey(context) + "&cmd=DELETE_SELECTED_CMD_TEMPLATES";
        HashMap<String, String> params = new HashMap<String, String>();

        params.put("cmd_id", delete);
        new VolleyData(context, (Response_Data) this).postData(url, params, Integer.parseInt(delete));
    }

    @Override
    public int getItemCount() {
        return allCommandItems.size();
    }

    @Override
    public void onResponse(String response, int request_Code) throws JSONException {
        JSONObject jsonObject = new JSONObject(response);
        // Both outcomes show the server's message; success also drops the row whose id was sent as
        // the request code. A missing status is read as 0.
        if (jsonObject.optInt("status") == 200) {
            Toast.makeText(context, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            // Removes the first row whose id equals the request code as a string and then stops,
            // so one response removes at most one row. If no row matches, the list stays as it is.
            for (int i = 0; i < allCommandItems.size(); i++) {
                if (allCommandItems.get(i).getId().equals(String.valueOf(request_Code))) {
                    allCommandItems.remove(i);
                    notifyDataSetChanged();
                    break;
                }
            }
        } else {
            Toast.makeText(context, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Void onError(VolleyError error, int request_Code) {
        // A failed delete shows nothing and leaves the row in place.
        return null;
    }

    /**
     * Implemented by ManageCommandActivity; this adapter only ever sends 0 as value.
     */
    public interface OnItemClick {
        void sendCommandData(String id, String name, String type, String gateway, String cmd, int value);
    }

    /**
     * Holds the row's four text views and two icons, looked up once when the row is inflated.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextMedium textViewName, gateway, type, template;
        ImageView editImageView, deleteImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.textViewName = (CustomTextMedium) itemView.findViewById(R.id.txtName);
            this.gateway = (CustomTextMedium) itemView.findViewById(R.id.txtGateway);
            this.type = (CustomTextMedium) itemView.findViewById(R.id.txtType);
            this.template = (CustomTextMedium) itemView.findViewById(R.id.txtTemplate);
            this.deleteImageView = (ImageView) itemView.findViewById(R.id.imgDelete);
            this.editImageView = (ImageView) itemView.findViewById(R.id.imgEdit);

        }
    }
}
