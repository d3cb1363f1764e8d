/*
 * Fills the detail popup for a vehicle or event marker and starts navigation when the popup is
 * tapped. getInfoContents inflates a fresh layout on each call and sets the labels in English or
 * French from the stored language. It then reads the InfoWindowData tag on the marker, hides each
 * row whose value is empty, and writes the values. The map uses these contents because
 * getInfoWindow returns null. onInfoWindowClick is only reached if this same object is also
 * registered as the map's info-window click listener.
 */
package com.lanverio.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;
import com.lanverio.utils.Credentials;

public class CustomInfoWindowGoogleMap implements GoogleMap.InfoWindowAdapter, GoogleMap.OnInfoWindowClickListener {



	/**
	 * This must be an Activity: getInfoContents casts it to one, and onInfoWindowClick starts
	 * activities from it.
	 */
	private Context context;

	public CustomInfoWindowGoogleMap(Context ctx) {
		context = ctx;

	}

	/**
	 * The map draws an info window as a still image, so its rows take no clicks of their own. A tap
	 * on the window starts Google Maps navigation to the marker.
	 */
	@Override
	public void onInfoWindowClick(Marker marker) {
		InfoWindowData infoWindowData = (InfoWindowData) marker.getTag();
		// Latitude and longitude are joined as plain doubles. For example, lat 12.5 and lng 77.25
		// give "google.navigation:q=12.5,77.25".
		Uri gmmIntentUri = Uri.parse("google.navigation:q="+infoWindowData.getLat() +","+infoWindowData.getLng());
		Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
		// Pinning the package limits the intent to the Google Maps app. If that app is absent,
		// startActivity throws ActivityNotFoundException.
		mapIntent.setPackage("com.google.android.apps.maps");
		context.startActivity(mapIntent);
	}

	@Override
	public View getInfoContents(Marker marker) {

		// Inflated with no parent, so the layout's root parameters are dropped. The map then
		// renders the result as a still image.
		View view = ((Activity) context).getLayoutInflater().inflate(R.layout.map_custom_infowindow, null);



		 final   LinearLayout layPosition = (LinearLayout) view.findViewById(R.id.layPosition);
		 final   LinearLayout layAltitude = (LinearLayout) view.findViewById(R.id.layAltitute);
		 final   LinearLayout layAngle = (LinearLayout) view.findViewById(R.id.layAngle);
		 final   LinearLayout layTimes = (LinearLayout) view.findViewById(R.id.layTimes);
		 final   LinearLayout layClose = (LinearLayout) view.findViewById(R.id.layClose);
		 final LinearLayout layDistance = (LinearLayout) view.findViewById(R.id.layDistance);
		final CustomTextMedium distance = (CustomTextMedium) view.findViewById(R.id.txtDistance);
		final CustomTextMedium distancename = (CustomTextMedium) view.findViewById(R.id.txt_distance);
		final	LinearLayout layMove = (LinearLayout) view.findViewById(R.id.layMove);

		final CustomTextMedium movename = (CustomTextMedium) view.findViewById(R.id.txt_move);
		final CustomTextMedium move = (CustomTextMedium) view.findViewById(R.id.txtMove);

		final CustomTextMedium endsate = (CustomTextMedium) view.findViewById(R.id.txt_DateEnd);
		final CustomTextMedium eventimename = (CustomTextMedium) view.findViewById(R.id.eventTime);
		final CustomTextMedium eventtime = (CustomTextMedium) view.findViewById(R.id.event_Time);
		final CustomTextMedium duration = (CustomTextMedium) view.findViewById(R.id.txt_Duration);
		final CustomTextMedium object = (CustomTextMedium) view.findViewById(R.id.txtObjectValue);
		final CustomTextMedium eventname = (CustomTextMedium) view.findViewById(R.id.txt_event);
		final CustomTextMedium address = (CustomTextMedium) view.findViewById(R.id.txt_address);
		final CustomTextMedium position = (CustomTextMedium) view.findViewById(R.id.txt_position);
		final CustomTextMedium altitude = (CustomTextMedium) view.findViewById(R.id.txt_altitude);
		final CustomTextMedium angle = (CustomTextMedium) view.findViewById(R.id.txt_angle);
		final CustomTextMedium speed = (CustomTextMedium) view.findViewById(R.id.txt_speed);
		final CustomTextMedium start = (CustomTextMedium) view.findViewById(R.id.txt_time);
		final CustomTextMedium txt_odometer = (CustomTextMedium) view.findViewById(R.id.txt_odometer);
		final  CustomTextMedium txtPosition =(CustomTextMedium) view.findViewById(R.id.txtPosition);
		final  CustomTextMedium  txtEvent =(CustomTextMedium) view.findViewById(R.id.txtEvents);
		final  CustomTextMedium txtAltitude= (CustomTextMedium)view.findViewById(R.id.txtAltitude);
		final  CustomTextMedium txtAngle = (CustomTextMedium) view.findViewById(R.id.txtAngle);
		final	CustomTextMedium txtSpeed = (CustomTextMedium) view.findViewById(R.id.txtSpeed);
		final CustomTextMedium txtCame = (CustomTextMedium) view.findViewById(R.id.txtTime);
		final CustomTextMedium txtLeft = (CustomTextMedium) view.findViewById(R.id.txtSateEnd);
		final CustomTextMedium txtDuration = (CustomTextMedium) view.findViewById(R.id.txtDuration);

		final LinearLayout layEndDate = (LinearLayout)view.findViewById(R.id.layEndDate);
		final LinearLayout layDuration  = (LinearLayout) view.findViewById(R.id.layDuration);
		final LinearLayout layOdometer = (LinearLayout) view.findViewById(R.id.layOdometer);
		final LinearLayout laySpeed  = (LinearLayout) view.findViewById(R.id.laySpeed);
		final LinearLayout layEvents  = (LinearLayout) view.findViewById(R.id.layEvents);
		final LinearLayout layTime  = (LinearLayout) view.findViewById(R.id.layTime);



		// Only the exact value "english" selects English labels. Every other stored language,
		// "arabic" included, gets the French labels.
		if(Credentials.getLanguage(context).equals("english")){
			txtPosition.setText("Position");
			txtEvent.setText("Event");
			txtAltitude.setText("Altitude");
			txtAngle.setText("Angle");
			txtSpeed.setText("Speed");
			txtCame.setText("Came");
			txtLeft.setText("Left");
			txtDuration.setText("Duration");

			txtDuration.setText("Duration");
			eventimename.setText("Time");
			distancename.setText("Distance");
			movename.setText("Move");
		}else {
			txtPosition.setText("Position");
			txtEvent.setText("Alert");
			txtAltitude.setText("Altitude");
			txtAngle.setText("Angle");
			txtSpeed.setText("Speed");
			txtCame.setText("Entrée");
			txtLeft.setText("Quitté");
			txtDuration.setText("Durée");

			eventimename.setText("Temps");
			distancename.setText("Distance");
			movename.setText("Temps");

		}


		// The marker tag must be an InfoWindowData. Each string getter tested below with equals
		// must return non-null, or the call throws.
		final InfoWindowData infoWindowData = (InfoWindowData) marker.getTag();




		// Same rule for each row below: an empty string sets GONE, so the row also gives up its
		// space; any other value shows it.
		if (infoWindowData.getDistance().equals("")) {
			layDistance.setVisibility(View.GONE);

		}
		else {
			layDistance.setVisibility(View.VISIBLE);

		}

		// The position row depends on the latitude being exactly 0.0, not on the position text,
		// and the longitude is ignored. So lat 0.0 with lng 30 still hides the row.
		if (infoWindowData.getLat() == 0.0) {
			layPosition.setVisibility(View.GONE);

		}
		else {
			layPosition.setVisibility(View.VISIBLE);

		}


		if (infoWindowData.getMove().equals("")) {
			layMove.setVisibility(View.GONE);

		}
		else {
			layMove.setVisibility(View.VISIBLE);

		}

		if (infoWindowData.getAltitude().equals("")) {
			layAltitude.setVisibility(View.GONE);

		}
		else {
			layAltitude.setVisibility(View.VISIBLE);

		}

		if (infoWindowData.getStart().equals("")) {
			layTimes.setVisibility(View.GONE);

		}
		else {
			layTimes.setVisibility(View.VISIBLE);

		}
		if (infoWindowData.getAngle().equals("")) {
			layAngle.setVisibility(View.GONE);

		}
		else {
			layAngle.setVisibility(View.VISIBLE);

		}

 		if (infoWindowData.getSpeed().equals("")) {
			laySpeed.setVisibility(View.GONE);

		}
		else {
			laySpeed.setVisibility(View.VISIBLE);

		}

 		if(infoWindowData.getEventname().equals("")){
			layEvents.setVisibility(View.GONE);

		}else
		{
			layEvents.setVisibility(View.VISIBLE);

		}
 		if(infoWindowData.getDuration().equals("")){
			layDuration.setVisibility(View.GONE);

		}else
		{
			layDuration.setVisibility(View.VISIBLE);

		}

		if(infoWindowData.getEndDate().equals("")){
			layEndDate.setVisibility(View.GONE);

		}else
		{
			layEndDate.setVisibility(View.VISIBLE);

		}


 		if(infoWindowData.getTime().equals("")){
			layTime.setVisibility(View.GONE);

		}else
		{
			layTime.setVisibility(View.VISIBLE);

		}

 		// A value of 1 makes the close row INVISIBLE, which keeps its space in the layout. Any
 		// other value shows it.
 		if(infoWindowData.getValue()==1){

 			layClose.setVisibility(View.INVISIBLE);
		}else
		{
			layClose.setVisibility(View.VISIBLE);

		}

 		// The unit is appended with no space, e.g. "12" becomes "12Km". Hidden rows still
 		// receive their empty text.
 		distance.setText(infoWindowData.getDistance()+"Km");
		object.setText(infoWindowData.getObject());
		eventname.setText(infoWindowData.getEventname());
		address.setText(infoWindowData.getAddress());
		position.setText(infoWindowData.getPosition());

		altitude.setText(infoWindowData.getAltitude());
		angle.setText(infoWindowData.getAngle());
		speed.setText(infoWindowData.getSpeed());
		start.setText(infoWindowData.getStart());


		endsate.setText(infoWindowData.getEndDate());
		duration.setText(infoWindowData.getDuration());
		eventtime.setText(infoWindowData.getTime());
		move.setText(infoWindowData.getMove());


		return view;
	}


	@Override
	public View getInfoWindow(Marker marker) {
		// Null keeps the default frame, so only getInfoContents supplies the content.
		return null;
	}

}
