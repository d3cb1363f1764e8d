/*
 * Binds the row_item_daily layout, a LinearLayout row holding fourteen CustomTextMedium views.
 * inflate creates the row and passes its root to bind, and bind can also be given a row created
 * elsewhere. bind resolves the fourteen ids in a fixed sequence and constructs the holder only
 * when all of them are present, so every field of a returned binding is non-null. A missing id
 * ends the sequence early with NullPointerException naming that id, and the ids after it are not
 * searched. The holder keeps no state beyond these final references.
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

public final class RowItemDailyBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; it is the same instance that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextMedium fuelConsumption;

  @NonNull
  public final CustomTextMedium moveDuration;

  @NonNull
  public final CustomTextMedium overspeedCount;

  @NonNull
  public final CustomTextMedium routeLength;

  @NonNull
  public final CustomTextMedium stopCount;

  @NonNull
  public final CustomTextMedium stopDuration;

  @NonNull
  public final CustomTextMedium txtAltitute;

  @NonNull
  public final CustomTextMedium txtAngle;

  @NonNull
  public final CustomTextMedium txtDate;

  @NonNull
  public final CustomTextMedium txtName;

  @NonNull
  public final CustomTextMedium txtOdometer;

  @NonNull
  public final CustomTextMedium txtSpeed;

  @NonNull
  public final CustomTextMedium txtSpeedEnd;

  @NonNull
  public final CustomTextMedium txtSpeedStart;

  /**
   * Parameter order matches the argument order in bind's call. All fourteen share one type, so
   * swapping two positions on one side still compiles but points the fields at the wrong views.
   */
  private RowItemDailyBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextMedium fuelConsumption, @NonNull CustomTextMedium moveDuration,
      @NonNull CustomTextMedium overspeedCount, @NonNull CustomTextMedium routeLength,
      @NonNull CustomTextMedium stopCount, @NonNull CustomTextMedium stopDuration,
      @NonNull CustomTextMedium txtAltitute, @NonNull CustomTextMedium txtAngle,
      @NonNull CustomTextMedium txtDate, @NonNull CustomTextMedium txtName,
      @NonNull CustomTextMedium txtOdometer, @NonNull CustomTextMedium txtSpeed,
      @NonNull CustomTextMedium txtSpeedEnd, @NonNull CustomTextMedium txtSpeedStart) {
    this.rootView = rootView;
    this.fuelConsumption = fuelConsumption;
    this.moveDuration = moveDuration;
    this.overspeedCount = overspeedCount;
    this.routeLength = routeLength;
    this.stopCount = stopCount;
    this.stopDuration = stopDuration;
    this.txtAltitute = txtAltitute;
    this.txtAngle = txtAngle;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.txtOdometer = txtOdometer;
    this.txtSpeed = txtSpeed;
    this.txtSpeedEnd = txtSpeedEnd;
    this.txtSpeedStart = txtSpeedStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's own width and height attributes take effect only once
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the row, and attachment follows only on the flag. A
    // true flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.row_item_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemDailyBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen checks sets id before its lookup. For example, if txtAngle and
    // txtOdometer are both missing, the break happens at txtAngle, id is R.id.txtAngle, and the
    // message names only that view.
    missingId: {
      id = R.id.fuel_consumption;
      CustomTextMedium fuelConsumption = rootView.findViewById(id);
      if (fuelConsumption == null) {
        break missingId;
      }

      id = R.id.move_duration;
      CustomTextMedium moveDuration = rootView.findViewById(id);
      if (moveDuration == null) {
        break missingId;
      }

      id = R.id.overspeed_count;
      CustomTextMedium overspeedCount = rootView.findViewById(id);
      if (overspeedCount == null) {
        break missingId;
      }

      id = R.id.route_length;
      CustomTextMedium routeLength = rootView.findViewById(id);
      if (routeLength == null) {
        break missingId;
      }

      id = R.id.stop_count;
      CustomTextMedium stopCount = rootView.findViewById(id);
      if (stopCount == null) {
        break missingId;
      }

      id = R.id.stop_duration;
      CustomTextMedium stopDuration = rootView.findViewById(id);
      if (stopDuration == null) {
        break missingId;
      }

      id = R.id.txtAltitute;
      CustomTextMedium txtAltitute = rootView.findViewById(id);
      if (txtAltitute == null) {
        break missingId;
      }

      id = R.id.txtAngle;
      CustomTextMedium txtAngle = rootView.findViewById(id);
      if (txtAngle == null) {
        break missingId;
      }

      id = R.id.txtDate;
      CustomTextMedium txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOdometer;
      CustomTextMedium txtOdometer = rootView.findViewById(id);
      if (txtOdometer == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      CustomTextMedium txtSpeed = rootView.findViewById(id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txtSpeedEnd;
      CustomTextMedium txtSpeedEnd = rootView.findViewById(id);
      if (txtSpeedEnd == null) {
        break missingId;
      }

      id = R.id.txtSpeedStart;
      CustomTextMedium txtSpeedStart = rootView.findViewById(id);
      if (txtSpeedStart == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new RowItemDailyBinding((LinearLayout) rootView, fuelConsumption, moveDuration,
          overspeedCount, routeLength, stopCount, stopDuration, txtAltitute, txtAngle, txtDate,
          txtName, txtOdometer, txtSpeed, txtSpeedEnd, txtSpeedStart);
    }
    // getResourceName maps the int id to its full resource name. An id these resources do not know
    // makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
