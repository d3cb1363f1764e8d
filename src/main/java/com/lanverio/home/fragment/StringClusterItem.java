package com.lanverio.home.fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * One vehicle on the clustered home map. The renderers and the click handlers read the public
 * fields; the cluster manager reads getPosition, getTitle and getSnippet (the imei field).
 */
public class StringClusterItem implements ClusterItem {
    public String title;
    public String imei;
    public int status;
    public int angle;
    public double lat;
    public double Lng;
    LatLng latLng;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return Lng;
    }

    public void setLng(double lng) {
        this.Lng = lng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public LatLng getPosition() {
        return latLng;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSnippet() {
        return imei;
    }
}
