/*
 * Gives typed access to the views of the row_item_daily_distance layout by holding six text views
 * and the root in final fields. Both inflate overloads build the view tree and pass it to bind,
 * and bind can also be called on a tree the caller already has, so every route goes through the
 * same lookups and fails the same way when an ID is absent. Once built, the holder only returns
 * the references it was given.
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

public final class RowItemDailyDistanceBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextMedium dailyStart;

  @NonNull
  public final CustomTextMedium dailyend;

  @NonNull
  public final CustomTextMedium dailyfuelConsumption;

  @NonNull
  public final CustomTextMedium dailyfuelCost;

  @NonNull
  public final CustomTextMedium dailyrouteLength;

  @NonNull
  public final CustomTextMedium txtName;

  private RowItemDailyDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextMedium dailyStart, @NonNull CustomTextMedium dailyend,
      @NonNull CustomTextMedium dailyfuelConsumption, @NonNull CustomTextMedium dailyfuelCost,
      @NonNull CustomTextMedium dailyrouteLength, @NonNull CustomTextMedium txtName) {
    this.rootView = rootView;
    this.dailyStart = dailyStart;
    this.dailyend = dailyend;
    this.dailyfuelConsumption = dailyfuelConsumption;
    this.dailyfuelCost = dailyfuelCost;
    this.dailyrouteLength = dailyrouteLength;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemDailyDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemDailyDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated row itself rather than the
    // parent, and attaching is done by hand below; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item_daily_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemDailyDistanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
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

      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after all six lookups found a view; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new RowItemDailyDistanceBinding((LinearLayout) rootView, dailyStart, dailyend,
          dailyfuelConsumption, dailyfuelCost, dailyrouteLength, txtName);
    }
    // id still holds the value set just before the break, so with both dailyend and txtName absent
    // the message names dailyend, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
