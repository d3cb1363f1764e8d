/*
 * Draws vehicle markers for the map clustering library. Each single item gets a coloured icon
 * chosen by its status and by the stored icon style, and any group of two or more becomes one
 * badge showing its count. Statuses 2, 0, 3 and 4 map to green, red, grey and yellow; any other
 * status gives blue. Icon style 0 uses a flat icon turned by the item's angle, and any other style
 * uses an upright pin. Every item marker carries the item's imei as its snippet and its title as
 * its title.
 */
package com.lanverio.home.fragment;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.lanverio.R;
import com.lanverio.utils.Credentials;

public class CustomClusterRenderer extends DefaultClusterRenderer<StringClusterItem> {
    /**
     * A single generator is reused for every cluster badge. It is built from the application
     * context.
     */
    private final IconGenerator mClusterIconGenerator;
    /**
     * Used to read the stored icon style and to load the badge drawable.
     */
    private final Context mContext;

    public CustomClusterRenderer(Context context, GoogleMap map,
                                 ClusterManager<StringClusterItem> clusterManager) {
        super(context, map, clusterManager);
        mContext = context;
        mClusterIconGenerator = new IconGenerator(context.getApplicationContext());
    }

    @Override
    protected void onBeforeClusterItemRendered(StringClusterItem item, MarkerOptions markerOptions) {

        // For example, status 0 with icon style 0 takes the red_icon branch below and is rotated
        // by angle - 45.
        if (item.status == 2) {

            if(Credentials.getIcon(mContext)==0)
            {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.green_icon)).snippet(item.imei);
                // The heading is offset by 45 degrees: an angle of 90 gives a rotation of 45.
                // flat(true) makes the marker lie on the map, so the rotation is measured from map
                // north and turns with the map.
                markerOptions.rotation(item.angle - 45);
                markerOptions.title(item.title);
                markerOptions.flat(true);
            }else
            {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.green_pin)).snippet(item.imei);
                // The pin style sets neither rotation nor flat, so pins stay upright whatever the
                // heading.
                markerOptions.title(item.title);
            }


        } else if (item.status == 0) {

            if(Credentials.getIcon(mContext)==0)
            {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.red_icon)).snippet(item.imei);
                markerOptions.title(item.title);
                markerOptions.rotation(item.angle - 45);
                markerOptions.flat(true);
            }else
            {

                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.red_pin)).snippet(item.imei);
                markerOptions.title(item.title);
            }


        } else if (item.status == 3) {


            if(Credentials.getIcon(mContext)==0)
            {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.grey_icon)).snippet(item.imei);
                markerOptions.rotation(item.angle - 45);
                markerOptions.title(item.title);
                markerOptions.flat(true);
            }else
            {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.grey_pin)).snippet(item.imei);
                markerOptions.title(item.title);
            }


        } else if (item.status == 4) {

            if(Credentials.getIcon(mContext)==0)
            {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.yellow_icon)).snippet(item.imei);
                markerOptions.title(item.title);
                markerOptions.rotation(item.angle - 45);
                markerOptions.flat(true);
            }else
            {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.yellow_pin)).snippet(item.imei);
                markerOptions.title(item.title);
            }


        } else {


            // This branch catches every status other than 2, 0, 3 and 4, including negative or
            // unexpected codes.
            if(Credentials.getIcon(mContext)==0)
            {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.blue_icon)).snippet(item.imei);
                markerOptions.title(item.title);
                markerOptions.rotation(item.angle - 45);
                markerOptions.flat(true);
            }else
            {
                markerOptions.icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.blue_pin)).snippet(item.imei);
                markerOptions.title(item.title);
            }


        }


    }


    @Override
    protected void onBeforeClusterRendered(Cluster<StringClusterItem> cluster, MarkerOptions markerOptions) {
        // The background and text style are set again before each badge, on the shared generator.
        mClusterIconGenerator.setBackground(ContextCompat.getDrawable(mContext, R.mipmap.cluster_new));
        mClusterIconGenerator.setTextAppearance(R.style.AppTheme_WhiteTextAppearance);

        // The count is drawn as text on the badge; a cluster of 7 items shows "7".
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()))));
    }


    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster) {
        // Cluster only when more than one item is grouped.

        return cluster.getSize() > 1;
    }

}
