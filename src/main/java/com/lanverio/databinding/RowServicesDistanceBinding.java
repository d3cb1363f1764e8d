/*
 * Binds the row_services_distance layout, holding six text views and the LinearLayout root in
 * final fields. inflate builds the row and passes it to bind, which resolves each view by ID in a
 * fixed order. The first ID that resolves to nothing ends the search, and its resource name goes
 * into a NullPointerException.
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

public final class RowServicesDistanceBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; bind casts the view it receives to LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextMedium txtDaysLast;

  @NonNull
  public final CustomTextMedium txtLastServiceKm;

  @NonNull
  public final CustomTextMedium txtLastServicehour;

  @NonNull
  public final CustomTextMedium txtName;

  @NonNull
  public final CustomTextMedium txtServiceName;

  @NonNull
  public final CustomTextMedium txtStatus;

  private RowServicesDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextMedium txtDaysLast, @NonNull CustomTextMedium txtLastServiceKm,
      @NonNull CustomTextMedium txtLastServicehour, @NonNull CustomTextMedium txtName,
      @NonNull CustomTextMedium txtServiceName, @NonNull CustomTextMedium txtStatus) {
    this.rootView = rootView;
    this.txtDaysLast = txtDaysLast;
    this.txtLastServiceKm = txtLastServiceKm;
    this.txtLastServicehour = txtLastServicehour;
    this.txtName = txtName;
    this.txtServiceName = txtServiceName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowServicesDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A row inflated this way has no parent, so the caller is left to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowServicesDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the row itself comes back from the inflater; when
    // attachToParent is true the row is added to parent below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_services_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowServicesDistanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The resource ID keeps its underscore while the field is txtDaysLast; the lookup uses the
      // resource name.
      id = R.id.txtDays_last;
      CustomTextMedium txtDaysLast = rootView.findViewById(id);
      if (txtDaysLast == null) {
        break missingId;
      }

      id = R.id.txtLastServiceKm;
      CustomTextMedium txtLastServiceKm = rootView.findViewById(id);
      if (txtLastServiceKm == null) {
        break missingId;
      }

      id = R.id.txtLastServicehour;
      CustomTextMedium txtLastServicehour = rootView.findViewById(id);
      if (txtLastServicehour == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      CustomTextMedium txtServiceName = rootView.findViewById(id);
      if (txtServiceName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      CustomTextMedium txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; every view in it was checked for null
      // above.
      return new RowServicesDistanceBinding((LinearLayout) rootView, txtDaysLast, txtLastServiceKm,
          txtLastServicehour, txtName, txtServiceName, txtStatus);
    }
    // With txtStatus the only view absent, all five earlier lookups succeed, id is left at
    // R.id.txtStatus, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
