/*
 * Renders clustered map markers more simply. Every single item is a default magenta pin, whatever
 * its status. Clusters follow the library's default size threshold and show their count on an
 * IconGenerator badge in its default style, with padding adjusted to the number of digits.
 */
package com.lanverio.home.fragment;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;

public class MyClusterRenderer extends DefaultClusterRenderer<StringClusterItem> {
	/**
	 * Built at field initialization from the SDK's application context, so it exists before the
	 * constructor body runs. It is shared by all badges.
	 */
	private final IconGenerator mClusterIconGenerator = new IconGenerator(
			FacebookSdk.getApplicationContext());

	public MyClusterRenderer(Context context, GoogleMap map,
							 ClusterManager<StringClusterItem> clusterManager) {
		super(context, map, clusterManager);
	}

	@Override
	protected void onBeforeClusterItemRendered(StringClusterItem person,
											   MarkerOptions markerOptions) {

		markerOptions.icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_MAGENTA));
	}


	@Override
	protected void onClusterItemRendered(StringClusterItem clusterItem, Marker marker) {
		// Only delegates; the marker is left as the superclass renders it.
		super.onClusterItemRendered(clusterItem, marker);

	}

	@Override
	protected void onBeforeClusterRendered(Cluster<StringClusterItem> cluster, MarkerOptions markerOptions) {
		// Smaller left padding for two-digit counts so the text stays centered.
		if (cluster.getSize() < 10) {
			// For example, 7 items give padding left 40, top 20, while 12 items take the else
			// branch with left 30.
			mClusterIconGenerator.setContentPadding(40, 20, 0, 0);

		} else {
			mClusterIconGenerator.setContentPadding(30, 20, 0, 0);
		}
		markerOptions.icon(BitmapDescriptorFactory.fromBitmap(mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()))));


	}
}
