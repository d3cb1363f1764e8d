/*
 * Binds the views of the fragment_graph layout to typed final fields, including a nested binding
 * for the included toolbar layout. inflate builds the tree detached and passes its root to bind.
 * bind checks each required id in order and either constructs the instance or throws, naming the
 * first absent id.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class FragmentGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barchart;

  @NonNull
  public final HorizontalScrollView hsvChart;

  /**
   * Holds a nested binding rather than the raw included view, so callers reach the toolbar's
   * children through its own fields.
   */
  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  @NonNull
  public final Spinner spinnerTrip;

  @NonNull
  public final CustomTextMedium txtTitle;

  private FragmentGraphBinding(@NonNull LinearLayout rootView, @NonNull BarChart barchart,
      @NonNull HorizontalScrollView hsvChart, @NonNull ToolbarAlertBinding layToolbarAlert,
      @NonNull Spinner spinnerTrip, @NonNull CustomTextMedium txtTitle) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.hsvChart = hsvChart;
    this.layToolbarAlert = layToolbarAlert;
    this.spinnerTrip = spinnerTrip;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached for the same reason as elsewhere: this way bind always gets the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barchart;
      BarChart barchart = rootView.findViewById(id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.hsvChart;
      HorizontalScrollView hsvChart = rootView.findViewById(id);
      if (hsvChart == null) {
        break missingId;
      }

      id = R.id.lay_toolbar_alert;
      // Looked up as a plain View because only the included layout's root is needed here. The null
      // check must come first, since that root is handed straight to ToolbarAlertBinding.bind.
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      // Runs before spinner_trip and txtTitle are checked, so any exception it raises propagates
      // out of this method before those two lookups happen.
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      id = R.id.spinner_trip;
      Spinner spinnerTrip = rootView.findViewById(id);
      if (spinnerTrip == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextMedium txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise it throws
      // ClassCastException after all the lookups have succeeded.
      return new FragmentGraphBinding((LinearLayout) rootView, barchart, hsvChart,
          binding_layToolbarAlert, spinnerTrip, txtTitle);
    }
    // Reached only via a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
