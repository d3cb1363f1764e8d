/*
 * Binds the select_vehcile_pop layout, whose root is a ConstraintLayout, to 22 typed view fields:
 * eleven CustomTextMedium, one CustomEditTextMedium, seven LinearLayout, two RelativeLayout and
 * one Spinner. Both inflate overloads build the tree and hand it to bind, which resolves the views
 * one by one in the order of its labeled block. The first lookup that returns null ends the
 * search, and a NullPointerException carries that view's resource name. When every view is found,
 * the private constructor stores them, and callers then reach the views only through the public
 * final fields and getRoot.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomEditTextMedium;
import com.lanverio.helper.CustomTextMedium;

public final class SelectVehcilePopBinding implements ViewBinding {
  /**
   * Unlike the row bindings, this root is a ConstraintLayout, and bind casts the received view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Although named with the et prefix, etFromTo, etFromToNew, etTimeForm and etTimeFormNew are
   * declared as CustomTextMedium; only etSpeed has a different type.
   */
  @NonNull
  public final CustomTextMedium etFromTo;

  @NonNull
  public final CustomTextMedium etFromToNew;

  /**
   * Declared as CustomEditTextMedium, so the matching layout entry must be of that type for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CustomEditTextMedium etSpeed;

  @NonNull
  public final CustomTextMedium etTimeForm;

  @NonNull
  public final CustomTextMedium etTimeFormNew;

  @NonNull
  public final LinearLayout layGetPet;

  @NonNull
  public final LinearLayout layOpen;

  @NonNull
  public final LinearLayout laySpeed;

  @NonNull
  public final LinearLayout laySpeedOne;

  @NonNull
  public final LinearLayout layStop;

  @NonNull
  public final LinearLayout layStopView;

  @NonNull
  public final LinearLayout laySubmit;

  /**
   * layTimeFrom and layTimeTo are the only RelativeLayout fields; the other lay fields are
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout layTimeFrom;

  @NonNull
  public final RelativeLayout layTimeTo;

  @NonNull
  public final Spinner spinnerStop;

  @NonNull
  public final CustomTextMedium txtSpeedLimit;

  @NonNull
  public final CustomTextMedium txtStop;

  @NonNull
  public final CustomTextMedium txtSubmit;

  @NonNull
  public final CustomTextMedium txtTimeForm;

  @NonNull
  public final CustomTextMedium txtTimeTo;

  @NonNull
  public final CustomTextMedium txtVehcile;

  @NonNull
  public final CustomTextMedium txtVehicleReport;

  /**
   * Private, so bind is the only way to build one; the parameters follow the field declaration
   * order, 22 views after the root.
   */
  private SelectVehcilePopBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextMedium etFromTo, @NonNull CustomTextMedium etFromToNew,
      @NonNull CustomEditTextMedium etSpeed, @NonNull CustomTextMedium etTimeForm,
      @NonNull CustomTextMedium etTimeFormNew, @NonNull LinearLayout layGetPet,
      @NonNull LinearLayout layOpen, @NonNull LinearLayout laySpeed,
      @NonNull LinearLayout laySpeedOne, @NonNull LinearLayout layStop,
      @NonNull LinearLayout layStopView, @NonNull LinearLayout laySubmit,
      @NonNull RelativeLayout layTimeFrom, @NonNull RelativeLayout layTimeTo,
      @NonNull Spinner spinnerStop, @NonNull CustomTextMedium txtSpeedLimit,
      @NonNull CustomTextMedium txtStop, @NonNull CustomTextMedium txtSubmit,
      @NonNull CustomTextMedium txtTimeForm, @NonNull CustomTextMedium txtTimeTo,
      @NonNull CustomTextMedium txtVehcile, @NonNull CustomTextMedium txtVehicleReport) {
    this.rootView = rootView;
    this.etFromTo = etFromTo;
    this.etFromToNew = etFromToNew;
    this.etSpeed = etSpeed;
    this.etTimeForm = etTimeForm;
    this.etTimeFormNew = etTimeFormNew;
    this.layGetPet = layGetPet;
    this.layOpen = layOpen;
    this.laySpeed = laySpeed;
    this.laySpeedOne = laySpeedOne;
    this.layStop = layStop;
    this.layStopView = layStopView;
    this.laySubmit = laySubmit;
    this.layTimeFrom = layTimeFrom;
    this.layTimeTo = layTimeTo;
    this.spinnerStop = spinnerStop;
    this.txtSpeedLimit = txtSpeedLimit;
    this.txtStop = txtStop;
    this.txtSubmit = txtSubmit;
    this.txtTimeForm = txtTimeForm;
    this.txtTimeTo = txtTimeTo;
    this.txtVehcile = txtVehcile;
    this.txtVehicleReport = txtVehicleReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVehcilePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the popup with no parent and leaves it unattached, so the caller must place getRoot
    // wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVehcilePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off makes the call return the popup root rather than the parent, and
    // the binding needs that root; a true attachToParent needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.select_vehcile_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVehcilePopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the earliest in this
    // sequence is reported.
    missingId: {
      id = R.id.etFromTo;
      CustomTextMedium etFromTo = rootView.findViewById(id);
      if (etFromTo == null) {
        break missingId;
      }

      id = R.id.etFromToNew;
      CustomTextMedium etFromToNew = rootView.findViewById(id);
      if (etFromToNew == null) {
        break missingId;
      }

      id = R.id.etSpeed;
      CustomEditTextMedium etSpeed = rootView.findViewById(id);
      if (etSpeed == null) {
        break missingId;
      }

      id = R.id.etTimeForm;
      CustomTextMedium etTimeForm = rootView.findViewById(id);
      if (etTimeForm == null) {
        break missingId;
      }

      id = R.id.etTimeFormNew;
      CustomTextMedium etTimeFormNew = rootView.findViewById(id);
      if (etTimeFormNew == null) {
        break missingId;
      }

      id = R.id.layGetPet;
      LinearLayout layGetPet = rootView.findViewById(id);
      if (layGetPet == null) {
        break missingId;
      }

      id = R.id.layOpen;
      LinearLayout layOpen = rootView.findViewById(id);
      if (layOpen == null) {
        break missingId;
      }

      id = R.id.laySpeed;
      LinearLayout laySpeed = rootView.findViewById(id);
      if (laySpeed == null) {
        break missingId;
      }

      id = R.id.laySpeedOne;
      LinearLayout laySpeedOne = rootView.findViewById(id);
      if (laySpeedOne == null) {
        break missingId;
      }

      id = R.id.layStop;
      LinearLayout layStop = rootView.findViewById(id);
      if (layStop == null) {
        break missingId;
      }

      id = R.id.layStopView;
      LinearLayout layStopView = rootView.findViewById(id);
      if (layStopView == null) {
        break missingId;
      }

      id = R.id.laySubmit;
      LinearLayout laySubmit = rootView.findViewById(id);
      if (laySubmit == null) {
        break missingId;
      }

      id = R.id.layTimeFrom;
      RelativeLayout layTimeFrom = rootView.findViewById(id);
      if (layTimeFrom == null) {
        break missingId;
      }

      id = R.id.layTimeTo;
      RelativeLayout layTimeTo = rootView.findViewById(id);
      if (layTimeTo == null) {
        break missingId;
      }

      // The resource ID is spinner_stop while the field is spinnerStop; the assignment casts the
      // result to Spinner.
      id = R.id.spinner_stop;
      Spinner spinnerStop = rootView.findViewById(id);
      if (spinnerStop == null) {
        break missingId;
      }

      id = R.id.txtSpeedLimit;
      CustomTextMedium txtSpeedLimit = rootView.findViewById(id);
      if (txtSpeedLimit == null) {
        break missingId;
      }

      id = R.id.txtStop;
      CustomTextMedium txtStop = rootView.findViewById(id);
      if (txtStop == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      CustomTextMedium txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTimeForm;
      CustomTextMedium txtTimeForm = rootView.findViewById(id);
      if (txtTimeForm == null) {
        break missingId;
      }

      id = R.id.txtTimeTo;
      CustomTextMedium txtTimeTo = rootView.findViewById(id);
      if (txtTimeTo == null) {
        break missingId;
      }

      id = R.id.txtVehcile;
      CustomTextMedium txtVehcile = rootView.findViewById(id);
      if (txtVehcile == null) {
        break missingId;
      }

      id = R.id.txtVehicleReport;
      CustomTextMedium txtVehicleReport = rootView.findViewById(id);
      if (txtVehicleReport == null) {
        break missingId;
      }

      // Reached only if all 22 lookups succeeded; a root that is not a ConstraintLayout makes this
      // cast throw ClassCastException.
      return new SelectVehcilePopBinding((ConstraintLayout) rootView, etFromTo, etFromToNew,
          etSpeed, etTimeForm, etTimeFormNew, layGetPet, layOpen, laySpeed, laySpeedOne, layStop,
          layStopView, laySubmit, layTimeFrom, layTimeTo, spinnerStop, txtSpeedLimit, txtStop,
          txtSubmit, txtTimeForm, txtTimeTo, txtVehcile, txtVehicleReport);
    }
    // id holds the last ID tried, so with etSpeed and txtSubmit both absent the message names
    // etSpeed, which is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
