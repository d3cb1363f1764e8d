/*
 * Binds the row_item_events layout, keeping one image view and four text views beside the
 * LinearLayout root. The inflate overloads create the tree and pass it to bind, which finds each
 * view by ID and throws naming the first one absent. Callers read the views straight from the
 * public final fields.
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

public final class RowItemEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view here that is not a CustomTextMedium; the assignment in bind casts the lookup
   * result to ImageView, so a layout entry of another type raises ClassCastException.
   */
  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final CustomTextMedium txtDriver;

  @NonNull
  public final CustomTextMedium txtEvents;

  @NonNull
  public final CustomTextMedium txtName;

  @NonNull
  public final CustomTextMedium txtTime;

  private RowItemEventsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocation,
      @NonNull CustomTextMedium txtDriver, @NonNull CustomTextMedium txtEvents,
      @NonNull CustomTextMedium txtName, @NonNull CustomTextMedium txtTime) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.txtDriver = txtDriver;
    this.txtEvents = txtEvents;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a row that is not placed in any container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_events, parent, false);
    // Adding the root here, after inflating with attach off, keeps the binding's root the row
    // itself whichever way attachToParent is set; parent must not be null when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemEventsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.imgLocation;
      ImageView imgLocation = rootView.findViewById(id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.txtDriver;
      CustomTextMedium txtDriver = rootView.findViewById(id);
      if (txtDriver == null) {
        break missingId;
      }

      id = R.id.txtEvents;
      CustomTextMedium txtEvents = rootView.findViewById(id);
      if (txtEvents == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextMedium txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      return new RowItemEventsBinding((LinearLayout) rootView, imgLocation, txtDriver, txtEvents,
          txtName, txtTime);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the failure
    // reads as a layout name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
