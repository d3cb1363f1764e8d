/*
 * Binds the views of the map_custom_infowindow layout to typed final fields: a LinearLayout root
 * holding thirteen LinearLayout sections and twenty-seven CustomTextMedium text views. Callers
 * either use one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root to bind directly. bind looks up all forty required ids under the root in a fixed order and
 * stops at the first one that is absent, throwing with that id's resource name. When every lookup
 * succeeds, bind passes the views to the private constructor, so a returned instance never holds a
 * null field.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

/**
 * Instances come only from bind, because the constructor is private. Each instance keeps
 * references to the views of one inflated tree and does not create views of its own.
 */
public final class MapCustomInfowindowBinding implements ViewBinding {
  /**
   * The top view of the bound tree, returned by getRoot; it is the same object bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id event_Time, while eventTime1 holds the view with id eventTime. Field
   * names and id names do not line up one to one, so check bind before changing which field a
   * screen writes to.
   */
  @NonNull
  public final CustomTextMedium eventTime;

  @NonNull
  public final CustomTextMedium eventTime1;

  /**
   * Every lay field is a LinearLayout found by an id spelled exactly like the field name, unlike
   * several of the text fields below.
   */
  @NonNull
  public final LinearLayout layAltitute;

  @NonNull
  public final LinearLayout layAngle;

  @NonNull
  public final LinearLayout layClose;

  @NonNull
  public final LinearLayout layDistance;

  @NonNull
  public final LinearLayout layDuration;

  @NonNull
  public final LinearLayout layEndDate;

  @NonNull
  public final LinearLayout layEvents;

  @NonNull
  public final LinearLayout layMove;

  @NonNull
  public final LinearLayout layOdometer;

  @NonNull
  public final LinearLayout layPosition;

  @NonNull
  public final LinearLayout laySpeed;

  @NonNull
  public final LinearLayout layTime;

  @NonNull
  public final LinearLayout layTimes;

  /**
   * For most suffixed pairs the plain field holds the camel-case id and the field ending in 1
   * holds the underscore id; here txtAddress holds txtAddress and txtAddress1 holds txt_address.
   */
  @NonNull
  public final CustomTextMedium txtAddress;

  @NonNull
  public final CustomTextMedium txtAddress1;

  @NonNull
  public final CustomTextMedium txtAltitude;

  @NonNull
  public final CustomTextMedium txtAltitude1;

  @NonNull
  public final CustomTextMedium txtAngle;

  @NonNull
  public final CustomTextMedium txtAngle1;

  /**
   * Holds id txt_DateEnd; txtSateEnd below holds the separate id txtSateEnd.
   */
  @NonNull
  public final CustomTextMedium txtDateEnd;

  /**
   * A reversed pair: txtDistance holds id txt_distance and txtDistance1 holds id txtDistance.
   * txtMove and txtSpeed are reversed the same way against their 1 fields.
   */
  @NonNull
  public final CustomTextMedium txtDistance;

  @NonNull
  public final CustomTextMedium txtDistance1;

  @NonNull
  public final CustomTextMedium txtDuration;

  @NonNull
  public final CustomTextMedium txtDuration1;

  /**
   * txtEvent holds id txt_event, while txtEvents holds id txtEvents.
   */
  @NonNull
  public final CustomTextMedium txtEvent;

  @NonNull
  public final CustomTextMedium txtEvents;

  @NonNull
  public final CustomTextMedium txtMove;

  @NonNull
  public final CustomTextMedium txtMove1;

  @NonNull
  public final CustomTextMedium txtObjectValue;

  @NonNull
  public final CustomTextMedium txtOdometer;

  @NonNull
  public final CustomTextMedium txtOdometer1;

  @NonNull
  public final CustomTextMedium txtPosition;

  @NonNull
  public final CustomTextMedium txtPosition1;

  @NonNull
  public final CustomTextMedium txtSateEnd;

  @NonNull
  public final CustomTextMedium txtSpeed;

  @NonNull
  public final CustomTextMedium txtSpeed1;

  @NonNull
  public final CustomTextMedium txtTime;

  @NonNull
  public final CustomTextMedium txtTime1;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order must match the
   * argument order in bind's return statement, so adding or removing a view means changing the
   * field, this signature and that call together.
   */
  private MapCustomInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextMedium eventTime, @NonNull CustomTextMedium eventTime1,
      @NonNull LinearLayout layAltitute, @NonNull LinearLayout layAngle,
      @NonNull LinearLayout layClose, @NonNull LinearLayout layDistance,
      @NonNull LinearLayout layDuration, @NonNull LinearLayout layEndDate,
      @NonNull LinearLayout layEvents, @NonNull LinearLayout layMove,
      @NonNull LinearLayout layOdometer, @NonNull LinearLayout layPosition,
      @NonNull LinearLayout laySpeed, @NonNull LinearLayout layTime,
      @NonNull LinearLayout layTimes, @NonNull CustomTextMedium txtAddress,
      @NonNull CustomTextMedium txtAddress1, @NonNull CustomTextMedium txtAltitude,
      @NonNull CustomTextMedium txtAltitude1, @NonNull CustomTextMedium txtAngle,
      @NonNull CustomTextMedium txtAngle1, @NonNull CustomTextMedium txtDateEnd,
      @NonNull CustomTextMedium txtDistance, @NonNull CustomTextMedium txtDistance1,
      @NonNull CustomTextMedium txtDuration, @NonNull CustomTextMedium txtDuration1,
      @NonNull CustomTextMedium txtEvent, @NonNull CustomTextMedium txtEvents,
      @NonNull CustomTextMedium txtMove, @NonNull CustomTextMedium txtMove1,
      @NonNull CustomTextMedium txtObjectValue, @NonNull CustomTextMedium txtOdometer,
      @NonNull CustomTextMedium txtOdometer1, @NonNull CustomTextMedium txtPosition,
      @NonNull CustomTextMedium txtPosition1, @NonNull CustomTextMedium txtSateEnd,
      @NonNull CustomTextMedium txtSpeed, @NonNull CustomTextMedium txtSpeed1,
      @NonNull CustomTextMedium txtTime, @NonNull CustomTextMedium txtTime1) {
    this.rootView = rootView;
    this.eventTime = eventTime;
    this.eventTime1 = eventTime1;
    this.layAltitute = layAltitute;
    this.layAngle = layAngle;
    this.layClose = layClose;
    this.layDistance = layDistance;
    this.layDuration = layDuration;
    this.layEndDate = layEndDate;
    this.layEvents = layEvents;
    this.layMove = layMove;
    this.layOdometer = layOdometer;
    this.layPosition = layPosition;
    this.laySpeed = laySpeed;
    this.layTime = layTime;
    this.layTimes = layTimes;
    this.txtAddress = txtAddress;
    this.txtAddress1 = txtAddress1;
    this.txtAltitude = txtAltitude;
    this.txtAltitude1 = txtAltitude1;
    this.txtAngle = txtAngle;
    this.txtAngle1 = txtAngle1;
    this.txtDateEnd = txtDateEnd;
    this.txtDistance = txtDistance;
    this.txtDistance1 = txtDistance1;
    this.txtDuration = txtDuration;
    this.txtDuration1 = txtDuration1;
    this.txtEvent = txtEvent;
    this.txtEvents = txtEvents;
    this.txtMove = txtMove;
    this.txtMove1 = txtMove1;
    this.txtObjectValue = txtObjectValue;
    this.txtOdometer = txtOdometer;
    this.txtOdometer1 = txtOdometer1;
    this.txtPosition = txtPosition;
    this.txtPosition1 = txtPosition1;
    this.txtSateEnd = txtSateEnd;
    this.txtSpeed = txtSpeed;
    this.txtSpeed1 = txtSpeed1;
    this.txtTime = txtTime;
    this.txtTime1 = txtTime1;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout_ attributes
   * until it is added to a container.
   */
  @NonNull
  public static MapCustomInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCustomInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's LayoutParams for
    // that parent type without adding the view. Attaching is done separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.map_custom_infowindow, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each required id in a fixed order. The first absent
   * view ends the search, so when several views are missing, only the earliest in this order is
   * named in the exception.
   */
  @NonNull
  public static MapCustomInfowindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block: any break jumps past the return to the throw, with id still holding the
    // lookup that failed. For example, if event_Time exists but eventTime does not, id equals
    // R.id.eventTime when the throw runs.
    missingId: {
      id = R.id.event_Time;
      CustomTextMedium eventTime = rootView.findViewById(id);
      if (eventTime == null) {
        break missingId;
      }

      id = R.id.eventTime;
      CustomTextMedium eventTime1 = rootView.findViewById(id);
      if (eventTime1 == null) {
        break missingId;
      }

      id = R.id.layAltitute;
      LinearLayout layAltitute = rootView.findViewById(id);
      if (layAltitute == null) {
        break missingId;
      }

      id = R.id.layAngle;
      LinearLayout layAngle = rootView.findViewById(id);
      if (layAngle == null) {
        break missingId;
      }

      id = R.id.layClose;
      LinearLayout layClose = rootView.findViewById(id);
      if (layClose == null) {
        break missingId;
      }

      id = R.id.layDistance;
      LinearLayout layDistance = rootView.findViewById(id);
      if (layDistance == null) {
        break missingId;
      }

      id = R.id.layDuration;
      LinearLayout layDuration = rootView.findViewById(id);
      if (layDuration == null) {
        break missingId;
      }

      id = R.id.layEndDate;
      LinearLayout layEndDate = rootView.findViewById(id);
      if (layEndDate == null) {
        break missingId;
      }

      id = R.id.layEvents;
      LinearLayout layEvents = rootView.findViewById(id);
      if (layEvents == null) {
        break missingId;
      }

      id = R.id.layMove;
      LinearLayout layMove = rootView.findViewById(id);
      if (layMove == null) {
        break missingId;
      }

      id = R.id.layOdometer;
      LinearLayout layOdometer = rootView.findViewById(id);
      if (layOdometer == null) {
        break missingId;
      }

      id = R.id.layPosition;
      LinearLayout layPosition = rootView.findViewById(id);
      if (layPosition == null) {
        break missingId;
      }

      id = R.id.laySpeed;
      LinearLayout laySpeed = rootView.findViewById(id);
      if (laySpeed == null) {
        break missingId;
      }

      id = R.id.layTime;
      LinearLayout layTime = rootView.findViewById(id);
      if (layTime == null) {
        break missingId;
      }

      id = R.id.layTimes;
      LinearLayout layTimes = rootView.findViewById(id);
      if (layTimes == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      CustomTextMedium txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address;
      CustomTextMedium txtAddress1 = rootView.findViewById(id);
      if (txtAddress1 == null) {
        break missingId;
      }

      id = R.id.txtAltitude;
      CustomTextMedium txtAltitude = rootView.findViewById(id);
      if (txtAltitude == null) {
        break missingId;
      }

      id = R.id.txt_altitude;
      CustomTextMedium txtAltitude1 = rootView.findViewById(id);
      if (txtAltitude1 == null) {
        break missingId;
      }

      id = R.id.txtAngle;
      CustomTextMedium txtAngle = rootView.findViewById(id);
      if (txtAngle == null) {
        break missingId;
      }

      id = R.id.txt_angle;
      CustomTextMedium txtAngle1 = rootView.findViewById(id);
      if (txtAngle1 == null) {
        break missingId;
      }

      id = R.id.txt_DateEnd;
      CustomTextMedium txtDateEnd = rootView.findViewById(id);
      if (txtDateEnd == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      CustomTextMedium txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      CustomTextMedium txtDistance1 = rootView.findViewById(id);
      if (txtDistance1 == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      CustomTextMedium txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_Duration;
      CustomTextMedium txtDuration1 = rootView.findViewById(id);
      if (txtDuration1 == null) {
        break missingId;
      }

      id = R.id.txt_event;
      CustomTextMedium txtEvent = rootView.findViewById(id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txtEvents;
      CustomTextMedium txtEvents = rootView.findViewById(id);
      if (txtEvents == null) {
        break missingId;
      }

      id = R.id.txt_move;
      CustomTextMedium txtMove = rootView.findViewById(id);
      if (txtMove == null) {
        break missingId;
      }

      id = R.id.txtMove;
      CustomTextMedium txtMove1 = rootView.findViewById(id);
      if (txtMove1 == null) {
        break missingId;
      }

      id = R.id.txtObjectValue;
      CustomTextMedium txtObjectValue = rootView.findViewById(id);
      if (txtObjectValue == null) {
        break missingId;
      }

      id = R.id.txtOdometer;
      CustomTextMedium txtOdometer = rootView.findViewById(id);
      if (txtOdometer == null) {
        break missingId;
      }

      id = R.id.txt_odometer;
      CustomTextMedium txtOdometer1 = rootView.findViewById(id);
      if (txtOdometer1 == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      CustomTextMedium txtPosition = rootView.findViewById(id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txt_position;
      CustomTextMedium txtPosition1 = rootView.findViewById(id);
      if (txtPosition1 == null) {
        break missingId;
      }

      id = R.id.txtSateEnd;
      CustomTextMedium txtSateEnd = rootView.findViewById(id);
      if (txtSateEnd == null) {
        break missingId;
      }

      id = R.id.txt_speed;
      CustomTextMedium txtSpeed = rootView.findViewById(id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      CustomTextMedium txtSpeed1 = rootView.findViewById(id);
      if (txtSpeed1 == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextMedium txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_time;
      CustomTextMedium txtTime1 = rootView.findViewById(id);
      if (txtTime1 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that contains every id
      // but is not a LinearLayout fails with ClassCastException instead of the missing-view
      // exception.
      return new MapCustomInfowindowBinding((LinearLayout) rootView, eventTime, eventTime1,
          layAltitute, layAngle, layClose, layDistance, layDuration, layEndDate, layEvents, layMove,
          layOdometer, layPosition, laySpeed, layTime, layTimes, txtAddress, txtAddress1,
          txtAltitude, txtAltitude1, txtAngle, txtAngle1, txtDateEnd, txtDistance, txtDistance1,
          txtDuration, txtDuration1, txtEvent, txtEvents, txtMove, txtMove1, txtObjectValue,
          txtOdometer, txtOdometer1, txtPosition, txtPosition1, txtSateEnd, txtSpeed, txtSpeed1,
          txtTime, txtTime1);
    }
    // getResourceName turns the failed integer id into its full package:type/entry name, so the
    // message shows a readable id name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a binding with every field set
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
