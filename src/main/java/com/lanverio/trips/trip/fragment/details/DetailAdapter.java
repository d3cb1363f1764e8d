/*
 * Binds one row per DetailItem, showing start and end times, moving duration, distance in km, stop
 * duration and name, with captions chosen from the stored language. Tapping a row posts the full
 * history response again as a sticky MessageHistoryInfo and opens a MapFragment whose arguments
 * carry that row's start and end ids plus the history query values read from Credentials. The list
 * is kept by reference and read on every bind, so the row count and contents follow the caller's
 * list.
 */
package com.lanverio.trips.trip.fragment.details;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.model.DetailItem;
import com.lanverio.trips.trip.fragment.MapFragment;
import com.lanverio.utils.BaseClass;
import com.lanverio.utils.Credentials;
import com.lanverio.utils.MessageHistoryInfo;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DetailAdapter  extends RecyclerView.Adapter<DetailAdapter.MyViewHolder> {



    /**
     * The caller's list, held by reference rather than copied.
     */
    private ArrayList<DetailItem> detailItems;
    Context context;
    FragmentManager fragmentManager;
    /**
     * The complete JSON string the rows were parsed from; each click posts it again.
     */
    String response;
    Resources resources;

    public DetailAdapter(Context context, ArrayList<DetailItem> detailItems, FragmentManager fragmentManager, String response) {

        this.detailItems =detailItems;
        this.context=context;
        this.fragmentManager=fragmentManager;
        this.response=response;


    }

    /**
     * Looks up the child views once per inflated row, so binding only sets text.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {


        LinearLayout layAlert;
        CustomTextMedium txtName,startTextMedium,endTextMedium,moveTextMedium,
                distanceTextMedium,stopTextMedium,txt_End,txt_Stop,txt_Move,txt_Distance,txt_Start;

        public MyViewHolder(View itemView) {
            super(itemView);

            txtName=(CustomTextMedium) itemView.findViewById(R.id.txtName);
            startTextMedium=(CustomTextMedium) itemView.findViewById(R.id.txtStart);
            endTextMedium=(CustomTextMedium) itemView.findViewById(R.id.txtEnd);
            moveTextMedium=(CustomTextMedium) itemView.findViewById(R.id.txtMove);
            distanceTextMedium=(CustomTextMedium) itemView.findViewById(R.id.txtDistance);
            stopTextMedium=(CustomTextMedium) itemView.findViewById(R.id.txtStop);
            txt_End=(CustomTextMedium) itemView.findViewById(R.id.txt_End);
            txt_Stop=(CustomTextMedium) itemView.findViewById(R.id.txt_Stop);
            txt_Move=(CustomTextMedium) itemView.findViewById(R.id.txt_Move);
            txt_Distance=(CustomTextMedium) itemView.findViewById(R.id.txt_Distance);
            txt_Start=(CustomTextMedium) itemView.findViewById(R.id.txt_Start);

        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.details_row_item, parent, false);

        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override


    public void onBindViewHolder(final MyViewHolder holder, final int listPosition) {

        // Any language value other than "english", including "arabic", gets the French captions;
        // "Distance" is the same in both.
        if(Credentials.getLanguage(context).equals("english"))
    {
        holder.txt_End.setText("End");
        holder.txt_Stop.setText("Stop");
        holder.txt_Move.setText("Move");
        holder.txt_Distance.setText("Distance");
        holder.txt_Start.setText("Start");
    }
        else {
        holder.txt_End.setText("Fin");
        holder.txt_Stop.setText("Arrêt");
        holder.txt_Move.setText("Temps");
        holder.txt_Distance.setText("Distance");
        holder.txt_Start.setText("Démarrer");

    }

        // substring(11) drops the first 11 characters, so "YYYY-MM-DD hh:mm:ss" shows as
        // "hh:mm:ss". A value shorter than 11 characters, such as the empty string optString
        // returns for a missing key, is shown as it is.
        holder.startTextMedium.setText(timeOf(detailItems.get(listPosition).getStart()));
        holder.endTextMedium.setText(timeOf(detailItems.get(listPosition).getEnd()));
        // The moving duration is shown exactly as stored, with no formatting.
        holder.moveTextMedium.setText(detailItems.get(listPosition).getMove());
        // " km" is appended to the raw route_length string, so an empty value shows just " km".
        holder.distanceTextMedium.setText(detailItems.get(listPosition).getDistance()+" km");
        // The stop text arrives already formatted as hours, minutes and seconds.
        holder.stopTextMedium.setText(detailItems.get(listPosition).getStop());

        holder.txtName.setText(detailItems.get(listPosition).getName());
        // The listener captures the listPosition of this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Posted as sticky before the new fragment is shown, so a subscriber that
                // registers afterwards still receives it at registration.
                EventBus.getDefault().postSticky(new MessageHistoryInfo(response));

                MapFragment mapFragment=new MapFragment();
                Bundle bundle=new Bundle();
                // Both ids come from the drive's optInt values, so a missing key passes 0.
                bundle.putInt("id_start_s", detailItems.get(listPosition).getId_start_s());
                bundle.putInt("id_end", detailItems.get(listPosition).getId_end());
                // These values come from stored Credentials, not from the row, so every row passes
                // the same time range, IMEI, min and check value.
                bundle.putString("time_form", Credentials.getHistoryFormDate(context));
                bundle.putString("time_to", Credentials.getHistoryToDate(context));
                bundle.putString("imei_number", Credentials.getHistoryIMEI(context));
                bundle.putString("min", Credentials.getHistoryMin(context));
                bundle.putString("check_value", Credentials.getHistoryValue(context));

                mapFragment.setArguments(bundle);
                // Navigation is passed to BaseClass.callFragment, with the fragment's class name
                // as the tag.
                new BaseClass(context).callFragment(mapFragment,mapFragment.getClass().getName(),fragmentManager);

            }
        });


    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return detailItems.size();
    }

    /**
     * Returns "" for null and keeps everything after the eleventh character; an 11-character value
     * becomes "", and a 10-character value is returned whole.
     */
    private static String timeOf(String value) {
        if (value == null) return "";
        return value.length() >= 11 ? value.substring(11) : value;
    }

}
