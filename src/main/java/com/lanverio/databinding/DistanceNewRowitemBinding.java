/*
 * Gives typed access to the thirteen text views of the distance_new_rowitem layout and its
 * LinearLayout root. Either inflate overload creates the tree and passes its root to bind; bind
 * can also wrap a tree made elsewhere. bind checks each id in field order, abandons the rest at
 * the first absent view, and otherwise builds the instance through the private constructor, so
 * every public field is non-null for the object's whole life.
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

public final class DistanceNewRowitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextMedium dailyStart;

  @NonNull
  public final CustomTextMedium dailyend;

  /**
   * Bound to R.id.dailyfuel_consumption; the underscore in the id becomes camel case in the field
   * name, and likewise for dailyfuelCost and dailyrouteLength.
   */
  @NonNull
  public final CustomTextMedium dailyfuelConsumption;

  @NonNull
  public final CustomTextMedium dailyfuelCost;

  @NonNull
  public final CustomTextMedium dailyrouteLength;

  @NonNull
  public final CustomTextMedium txtDistance;

  @NonNull
  public final CustomTextMedium txtEnd;

  @NonNull
  public final CustomTextMedium txtFuelCost;

  @NonNull
  public final CustomTextMedium txtFuels;

  @NonNull
  public final CustomTextMedium txtName;

  @NonNull
  public final CustomTextMedium txtStart;

  /**
   * txtdate and txtenddate are separate views from txtStart and txtEnd; each of these fields maps
   * to the id of the same spelling.
   */
  @NonNull
  public final CustomTextMedium txtdate;

  @NonNull
  public final CustomTextMedium txtenddate;

  private DistanceNewRowitemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextMedium dailyStart, @NonNull CustomTextMedium dailyend,
      @NonNull CustomTextMedium dailyfuelConsumption, @NonNull CustomTextMedium dailyfuelCost,
      @NonNull CustomTextMedium dailyrouteLength, @NonNull CustomTextMedium txtDistance,
      @NonNull CustomTextMedium txtEnd, @NonNull CustomTextMedium txtFuelCost,
      @NonNull CustomTextMedium txtFuels, @NonNull CustomTextMedium txtName,
      @NonNull CustomTextMedium txtStart, @NonNull CustomTextMedium txtdate,
      @NonNull CustomTextMedium txtenddate) {
    this.rootView = rootView;
    this.dailyStart = dailyStart;
    this.dailyend = dailyend;
    this.dailyfuelConsumption = dailyfuelConsumption;
    this.dailyfuelCost = dailyfuelCost;
    this.dailyrouteLength = dailyrouteLength;
    this.txtDistance = txtDistance;
    this.txtEnd = txtEnd;
    this.txtFuelCost = txtFuelCost;
    this.txtFuels = txtFuels;
    this.txtName = txtName;
    this.txtStart = txtStart;
    this.txtdate = txtdate;
    this.txtenddate = txtenddate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistanceNewRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater cannot build layout params and the root's layout_
    // attributes are not applied; use the three-argument overload when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistanceNewRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root bind expects; the parent, if
    // any, only supplies layout params, and attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.distance_new_rowitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistanceNewRowitemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // If, say, txtFuelCost is missing, the first seven lookups succeed, id is left at
    // R.id.txtFuelCost, and the five views after it are never looked up.
    missingId: {
      id = R.id.dailyStart;
      CustomTextMedium dailyStart = rootView.findViewById(id);
      if (dailyStart == null) {
        break missingId;
      }

      id = R.id.dailyend;
      CustomTextMedium dailyend = rootView.findViewById(id);
      if (dailyend == null) {
        break missingId;
      }

      id = R.id.dailyfuel_consumption;
      CustomTextMedium dailyfuelConsumption = rootView.findViewById(id);
      if (dailyfuelConsumption == null) {
        break missingId;
      }

      id = R.id.dailyfuel_cost;
      CustomTextMedium dailyfuelCost = rootView.findViewById(id);
      if (dailyfuelCost == null) {
        break missingId;
      }

      id = R.id.dailyroute_length;
      CustomTextMedium dailyrouteLength = rootView.findViewById(id);
      if (dailyrouteLength == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      CustomTextMedium txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtEnd;
      CustomTextMedium txtEnd = rootView.findViewById(id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtFuelCost;
      CustomTextMedium txtFuelCost = rootView.findViewById(id);
      if (txtFuelCost == null) {
        break missingId;
      }

      id = R.id.txtFuels;
      CustomTextMedium txtFuels = rootView.findViewById(id);
      if (txtFuels == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStart;
      CustomTextMedium txtStart = rootView.findViewById(id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtdate;
      CustomTextMedium txtdate = rootView.findViewById(id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txtenddate;
      CustomTextMedium txtenddate = rootView.findViewById(id);
      if (txtenddate == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, else a ClassCastException is thrown here.
      return new DistanceNewRowitemBinding((LinearLayout) rootView, dailyStart, dailyend,
          dailyfuelConsumption, dailyfuelCost, dailyrouteLength, txtDistance, txtEnd, txtFuelCost,
          txtFuels, txtName, txtStart, txtdate, txtenddate);
    }
    // Thrown as a NullPointerException naming only the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
