/*
 * Gives typed access to the car image and six text views of the vehicle_row_setting layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, which resolves the seven
 * children in field order, stops at the first one missing, and otherwise passes them to the
 * private constructor. Since every field is final and set only there, a binding always holds all
 * seven views or is never created.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class VehicleRowSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final CustomTextMedium txtDate;

  @NonNull
  public final CustomTextMedium txtMove;

  @NonNull
  public final CustomTextMedium txtName;

  @NonNull
  public final CustomTextMedium txtOdometer;

  @NonNull
  public final CustomTextMedium txtProtocol;

  @NonNull
  public final CustomTextMedium txtSIMNumber;

  /**
   * Private, so bind is the only path to an instance; it stores views without checks.
   */
  private VehicleRowSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCar,
      @NonNull CustomTextMedium txtDate, @NonNull CustomTextMedium txtMove,
      @NonNull CustomTextMedium txtName, @NonNull CustomTextMedium txtOdometer,
      @NonNull CustomTextMedium txtProtocol, @NonNull CustomTextMedium txtSIMNumber) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.txtDate = txtDate;
    this.txtMove = txtMove;
    this.txtName = txtName;
    this.txtOdometer = txtOdometer;
    this.txtProtocol = txtProtocol;
    this.txtSIMNumber = txtSIMNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleRowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleRowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the new root as the return value; with true, parent would come back and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.vehicle_row_setting, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleRowSettingBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the failed lookup.
    int id;
    // Any lookup that returns null breaks out of this block, and only then does control reach the
    // throw below.
    missingId: {
      id = R.id.imgCar;
      // findViewById searches rootView and its descendants, so the id may be nested at any depth.
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.txtDate;
      CustomTextMedium txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMove;
      CustomTextMedium txtMove = rootView.findViewById(id);
      if (txtMove == null) {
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

      id = R.id.txtProtocol;
      CustomTextMedium txtProtocol = rootView.findViewById(id);
      if (txtProtocol == null) {
        break missingId;
      }

      id = R.id.txtSIMNumber;
      CustomTextMedium txtSIMNumber = rootView.findViewById(id);
      if (txtSIMNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all seven children
      // were found.
      return new VehicleRowSettingBinding((LinearLayout) rootView, imgCar, txtDate, txtMove, txtName,
          txtOdometer, txtProtocol, txtSIMNumber);
    }
    // For example, a tree with every view but txtSIMNumber passes six lookups and leaves id at
    // R.id.txtSIMNumber, so the message names that id. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
