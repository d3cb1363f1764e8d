/*
 * Supplies the popup for markers on the all-vehicles map. It shows only the object text taken from
 * the InfoWindowData tag on the marker, inside the map's default window frame.
 */
package com.lanverio.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public class CustomInfoWindowAllVehicle implements GoogleMap.InfoWindowAdapter {


    private Context context;

    public CustomInfoWindowAllVehicle(Context ctx) {
        context = ctx;

    }

    @Override
    public  View getInfoContents(Marker marker) {




        // The context must be an Activity, because the cast here throws otherwise.
        View view = ((Activity)context).getLayoutInflater().inflate(R.layout.allvehcile_window_info, null);


        final CustomTextMedium eventname = (CustomTextMedium) view.findViewById(R.id.txt_event);




        // Every marker using this adapter needs an InfoWindowData tag; any other tag type fails
        // the cast.
        InfoWindowData infoWindowData = (InfoWindowData) marker.getTag();


        eventname.setText(infoWindowData.getObject());


    return view;

    }




    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null makes the map keep its default frame and call getInfoContents.
        return null;
    }






}
