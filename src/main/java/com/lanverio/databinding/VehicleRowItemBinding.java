/*
 * Gives typed access to the twenty-two views of the vehicle_row_item layout, whose root must be a
 * LinearLayout. The inflate overloads build the tree and pass its root to bind. bind looks up each
 * child in field order and stops at the first that is missing, so a binding exists only when all
 * twenty-two were found. Several fields are filled from ids that differ from their names, so match
 * fields to the layout by the ids used in bind.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class VehicleRowItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextMedium addressTV;

  @NonNull
  public final LinearLayout distanceLL;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgOdometer;

  /**
   * This field is a CheckBox, and bind casts the view with id infoIV to that type.
   */
  @NonNull
  public final CheckBox infoIV;

  @NonNull
  public final LinearLayout layAlert;

  @NonNull
  public final LinearLayout layCommands;

  @NonNull
  public final LinearLayout layMap;

  @NonNull
  public final LinearLayout layTrip;

  @NonNull
  public final CustomTextMedium txtAlert;

  @NonNull
  public final CustomTextMedium txtAlertCount;

  @NonNull
  public final CustomTextMedium txtCommand;

  @NonNull
  public final CustomTextMedium txtDate;

  @NonNull
  public final CustomTextMedium txtDistance;

  @NonNull
  public final CustomTextMedium txtMap;

  /**
   * Bound from the txt_Move id; the similarly named txtMove id fills txtMove1 instead.
   */
  @NonNull
  public final CustomTextMedium txtMove;

  /**
   * Bound from the txtMove id, while the txtMove field comes from txt_Move, so renaming either id
   * changes which field gets which view.
   */
  @NonNull
  public final CustomTextMedium txtMove1;

  @NonNull
  public final CustomTextMedium txtName;

  @NonNull
  public final CustomTextMedium txtOdometer;

  @NonNull
  public final CustomTextMedium txtSpeed;

  @NonNull
  public final CustomTextMedium txtTravel;

  @NonNull
  public final CustomTextMedium txtTrip;

  /**
   * Private, so bind is the only path to an instance; it stores the views without checking them.
   */
  private VehicleRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextMedium addressTV, @NonNull LinearLayout distanceLL,
      @NonNull ImageView imgCar, @NonNull ImageView imgOdometer, @NonNull CheckBox infoIV,
      @NonNull LinearLayout layAlert, @NonNull LinearLayout layCommands,
      @NonNull LinearLayout layMap, @NonNull LinearLayout layTrip,
      @NonNull CustomTextMedium txtAlert, @NonNull CustomTextMedium txtAlertCount,
      @NonNull CustomTextMedium txtCommand, @NonNull CustomTextMedium txtDate,
      @NonNull CustomTextMedium txtDistance, @NonNull CustomTextMedium txtMap,
      @NonNull CustomTextMedium txtMove, @NonNull CustomTextMedium txtMove1,
      @NonNull CustomTextMedium txtName, @NonNull CustomTextMedium txtOdometer,
      @NonNull CustomTextMedium txtSpeed, @NonNull CustomTextMedium txtTravel,
      @NonNull CustomTextMedium txtTrip) {
    this.rootView = rootView;
    this.addressTV = addressTV;
    this.distanceLL = distanceLL;
    this.imgCar = imgCar;
    this.imgOdometer = imgOdometer;
    this.infoIV = infoIV;
    this.layAlert = layAlert;
    this.layCommands = layCommands;
    this.layMap = layMap;
    this.layTrip = layTrip;
    this.txtAlert = txtAlert;
    this.txtAlertCount = txtAlertCount;
    this.txtCommand = txtCommand;
    this.txtDate = txtDate;
    this.txtDistance = txtDistance;
    this.txtMap = txtMap;
    this.txtMove = txtMove;
    this.txtMove1 = txtMove1;
    this.txtName = txtName;
    this.txtOdometer = txtOdometer;
    this.txtSpeed = txtSpeed;
    this.txtTravel = txtTravel;
    this.txtTrip = txtTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the new root as the return value; with true, the inflater would return parent
    // and bind would search and cast that instead.
    View root = inflater.inflate(R.layout.vehicle_row_item, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleRowItemBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so that after a break it still names the missing view.
    int id;
    // Any null lookup breaks out here, and only that path reaches the throw below, because a full
    // match returns from inside the block.
    missingId: {
      id = R.id.addressTV;
      // findViewById searches rootView and its descendants, so the id may sit at any depth.
      CustomTextMedium addressTV = rootView.findViewById(id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.distanceLL;
      LinearLayout distanceLL = rootView.findViewById(id);
      if (distanceLL == null) {
        break missingId;
      }

      id = R.id.imgCar;
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.imgOdometer;
      ImageView imgOdometer = rootView.findViewById(id);
      if (imgOdometer == null) {
        break missingId;
      }

      id = R.id.infoIV;
      // A view with this id that is not a CheckBox fails with ClassCastException here, not with
      // the missing-view error.
      CheckBox infoIV = rootView.findViewById(id);
      if (infoIV == null) {
        break missingId;
      }

      id = R.id.layAlert;
      LinearLayout layAlert = rootView.findViewById(id);
      if (layAlert == null) {
        break missingId;
      }

      id = R.id.layCommands;
      LinearLayout layCommands = rootView.findViewById(id);
      if (layCommands == null) {
        break missingId;
      }

      id = R.id.layMap;
      LinearLayout layMap = rootView.findViewById(id);
      if (layMap == null) {
        break missingId;
      }

      id = R.id.layTrip;
      LinearLayout layTrip = rootView.findViewById(id);
      if (layTrip == null) {
        break missingId;
      }

      id = R.id.txtAlert;
      CustomTextMedium txtAlert = rootView.findViewById(id);
      if (txtAlert == null) {
        break missingId;
      }

      id = R.id.txtAlertCount;
      CustomTextMedium txtAlertCount = rootView.findViewById(id);
      if (txtAlertCount == null) {
        break missingId;
      }

      id = R.id.txtCommand;
      CustomTextMedium txtCommand = rootView.findViewById(id);
      if (txtCommand == null) {
        break missingId;
      }

      id = R.id.txtDate;
      CustomTextMedium txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      // Uses the txt_distance id for the txtDistance field.
      id = R.id.txt_distance;
      CustomTextMedium txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtMap;
      CustomTextMedium txtMap = rootView.findViewById(id);
      if (txtMap == null) {
        break missingId;
      }

      // Underscored id, bound to the txtMove field.
      id = R.id.txt_Move;
      CustomTextMedium txtMove = rootView.findViewById(id);
      if (txtMove == null) {
        break missingId;
      }

      // Camel-case id, bound to txtMove1; both txt_Move and txtMove must exist in the layout.
      id = R.id.txtMove;
      CustomTextMedium txtMove1 = rootView.findViewById(id);
      if (txtMove1 == null) {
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

      id = R.id.txtTravel;
      CustomTextMedium txtTravel = rootView.findViewById(id);
      if (txtTravel == null) {
        break missingId;
      }

      id = R.id.txtTrip;
      CustomTextMedium txtTrip = rootView.findViewById(id);
      if (txtTrip == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root is a LinearLayout.
      return new VehicleRowItemBinding((LinearLayout) rootView, addressTV, distanceLL, imgCar,
          imgOdometer, infoIV, layAlert, layCommands, layMap, layTrip, txtAlert, txtAlertCount,
          txtCommand, txtDate, txtDistance, txtMap, txtMove, txtMove1, txtName, txtOdometer,
          txtSpeed, txtTravel, txtTrip);
    }
    // Only the earliest failure is reported: a tree lacking both layMap and txtTrip stops at
    // layMap, since it is looked up earlier, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
