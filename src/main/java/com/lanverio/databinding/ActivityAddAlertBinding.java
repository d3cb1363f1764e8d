/*
 * Holds typed references to the views of the add-alert screen and builds them either by inflating
 * the activity_add_alert layout or by looking them up in a view tree that already exists. Both
 * inflate overloads end in bind. bind resolves every required view by id and wraps the included
 * toolbar in its own ToolbarAlertBinding; only then does it call the private constructor, so an
 * instance exists only when all ten views were found. getRoot hands back the outer RelativeLayout,
 * which the caller then shows or adds to a container.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

public final class ActivityAddAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etDistance;

  @NonNull
  public final EditText etTime;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout layAdd;

  @NonNull
  public final LinearLayout layDelete;

  /**
   * Not a view but the nested binding for the included toolbar, so its children are reached
   * through this object rather than by id on this class.
   */
  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  @NonNull
  public final Spinner spinnerArea;

  @NonNull
  public final Spinner spinnerCategory;

  @NonNull
  public final Spinner spinnerVehicle;

  private ActivityAddAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etDistance, @NonNull EditText etTime, @NonNull EditText etUserName,
      @NonNull ImageView imgDelete, @NonNull LinearLayout layAdd, @NonNull LinearLayout layDelete,
      @NonNull ToolbarAlertBinding layToolbarAlert, @NonNull Spinner spinnerArea,
      @NonNull Spinner spinnerCategory, @NonNull Spinner spinnerVehicle) {
    this.rootView = rootView;
    this.etDistance = etDistance;
    this.etTime = etTime;
    this.etUserName = etUserName;
    this.imgDelete = imgDelete;
    this.layAdd = layAdd;
    this.layDelete = layDelete;
    this.layToolbarAlert = layToolbarAlert;
    this.spinnerArea = spinnerArea;
    this.spinnerCategory = spinnerCategory;
    this.spinnerVehicle = spinnerVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes are not resolved against any container, and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the add is a separate step, but a given parent still
    // shapes the root's layout params; parent must be non-null whenever attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAlertBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The labelled block lets each failed lookup jump past the return to the shared error path
    // below; id always holds the last id tried, so it names the view that was missing.
    missingId: {
      id = R.id.et_distance;
      EditText etDistance = rootView.findViewById(id);
      if (etDistance == null) {
        break missingId;
      }

      id = R.id.et_time;
      EditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layAdd;
      LinearLayout layAdd = rootView.findViewById(id);
      if (layAdd == null) {
        break missingId;
      }

      id = R.id.layDelete;
      LinearLayout layDelete = rootView.findViewById(id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.lay_toolbar_alert;
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root is fetched as a plain View and its children
      // are bound by ToolbarAlertBinding.bind.
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      id = R.id.spinner_area;
      Spinner spinnerArea = rootView.findViewById(id);
      if (spinnerArea == null) {
        break missingId;
      }

      id = R.id.spinner_category;
      Spinner spinnerCategory = rootView.findViewById(id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spinner_vehicle;
      Spinner spinnerVehicle = rootView.findViewById(id);
      if (spinnerVehicle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityAddAlertBinding((RelativeLayout) rootView, etDistance, etTime, etUserName,
          imgDelete, layAdd, layDelete, binding_layToolbarAlert, spinnerArea, spinnerCategory,
          spinnerVehicle);
    }
    // For example: "Missing required view with ID: com.lanverio:id/et_distance".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
