/*
 * Binds R.layout.fragment_report, a LinearLayout root holding eight LinearLayout views and nine
 * CustomTextMedium views that callers reach as public final fields. inflate creates the view tree
 * and passes it to bind. bind looks up all seventeen children by id in a fixed order and only then
 * calls the private constructor. If any child is absent it throws a NullPointerException naming
 * the first missing id, so no partly filled binding is ever returned.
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

/**
 * Fields are set once by the private constructor and never reassigned, so the binding always
 * points at the views found when bind ran.
 */
public final class FragmentReportBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layDailyReport;

  @NonNull
  public final LinearLayout layDistanceReport;

  @NonNull
  public final LinearLayout layEvents;

  @NonNull
  public final LinearLayout layFuelGraph;

  @NonNull
  public final LinearLayout layOverSpeed;

  @NonNull
  public final LinearLayout layService;

  @NonNull
  public final LinearLayout laySpeedGraph;

  @NonNull
  public final LinearLayout layTempGraph;

  @NonNull
  public final CustomTextMedium txtAddReport;

  @NonNull
  public final CustomTextMedium txtDailyReport;

  @NonNull
  public final CustomTextMedium txtDistanceReport;

  @NonNull
  public final CustomTextMedium txtEventReport;

  @NonNull
  public final CustomTextMedium txtFuelReport;

  @NonNull
  public final CustomTextMedium txtOverSpeedReport;

  @NonNull
  public final CustomTextMedium txtServiceReport;

  @NonNull
  public final CustomTextMedium txtSpeedReport;

  @NonNull
  public final CustomTextMedium txtTempReport;

  /**
   * Reachable only from bind. It stores each argument as given and adds no checks of its own, so
   * it depends on bind having verified every view first.
   */
  private FragmentReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layDailyReport,
      @NonNull LinearLayout layDistanceReport, @NonNull LinearLayout layEvents,
      @NonNull LinearLayout layFuelGraph, @NonNull LinearLayout layOverSpeed,
      @NonNull LinearLayout layService, @NonNull LinearLayout laySpeedGraph,
      @NonNull LinearLayout layTempGraph, @NonNull CustomTextMedium txtAddReport,
      @NonNull CustomTextMedium txtDailyReport, @NonNull CustomTextMedium txtDistanceReport,
      @NonNull CustomTextMedium txtEventReport, @NonNull CustomTextMedium txtFuelReport,
      @NonNull CustomTextMedium txtOverSpeedReport, @NonNull CustomTextMedium txtServiceReport,
      @NonNull CustomTextMedium txtSpeedReport, @NonNull CustomTextMedium txtTempReport) {
    this.rootView = rootView;
    this.layDailyReport = layDailyReport;
    this.layDistanceReport = layDistanceReport;
    this.layEvents = layEvents;
    this.layFuelGraph = layFuelGraph;
    this.layOverSpeed = layOverSpeed;
    this.layService = layService;
    this.laySpeedGraph = laySpeedGraph;
    this.layTempGraph = layTempGraph;
    this.txtAddReport = txtAddReport;
    this.txtDailyReport = txtDailyReport;
    this.txtDistanceReport = txtDistanceReport;
    this.txtEventReport = txtEventReport;
    this.txtFuelReport = txtFuelReport;
    this.txtOverSpeedReport = txtOverSpeedReport;
    this.txtServiceReport = txtServiceReport;
    this.txtSpeedReport = txtSpeedReport;
    this.txtTempReport = txtTempReport;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers can use it without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes have no container to build
    // params from until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root rather than parent.
    // Any parent given still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    // Attaching by hand calls addView on parent, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does every lookup; this method only creates the tree and optionally attaches it.
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    // Any break jumps past the return inside the block, so the code after the block runs only on
    // failure, with id holding the lookup that came back null.
    missingId: {
      id = R.id.layDailyReport;
      // findViewById searches the whole subtree, so the view may be nested at any depth. The
      // assignment casts the result, so a view of the wrong class with this id would throw
      // ClassCastException.
      LinearLayout layDailyReport = rootView.findViewById(id);
      if (layDailyReport == null) {
        break missingId;
      }

      // Example: if layDailyReport is found but layDistanceReport is not, the break leaves id
      // equal to R.id.layDistanceReport. The exception names that resource, and the fifteen later
      // lookups never run.
      id = R.id.layDistanceReport;
      LinearLayout layDistanceReport = rootView.findViewById(id);
      if (layDistanceReport == null) {
        break missingId;
      }

      id = R.id.layEvents;
      LinearLayout layEvents = rootView.findViewById(id);
      if (layEvents == null) {
        break missingId;
      }

      id = R.id.layFuelGraph;
      LinearLayout layFuelGraph = rootView.findViewById(id);
      if (layFuelGraph == null) {
        break missingId;
      }

      id = R.id.layOverSpeed;
      LinearLayout layOverSpeed = rootView.findViewById(id);
      if (layOverSpeed == null) {
        break missingId;
      }

      id = R.id.layService;
      LinearLayout layService = rootView.findViewById(id);
      if (layService == null) {
        break missingId;
      }

      id = R.id.laySpeedGraph;
      LinearLayout laySpeedGraph = rootView.findViewById(id);
      if (laySpeedGraph == null) {
        break missingId;
      }

      id = R.id.layTempGraph;
      LinearLayout layTempGraph = rootView.findViewById(id);
      if (layTempGraph == null) {
        break missingId;
      }

      id = R.id.txtAddReport;
      CustomTextMedium txtAddReport = rootView.findViewById(id);
      if (txtAddReport == null) {
        break missingId;
      }

      id = R.id.txtDailyReport;
      CustomTextMedium txtDailyReport = rootView.findViewById(id);
      if (txtDailyReport == null) {
        break missingId;
      }

      id = R.id.txtDistanceReport;
      CustomTextMedium txtDistanceReport = rootView.findViewById(id);
      if (txtDistanceReport == null) {
        break missingId;
      }

      id = R.id.txtEventReport;
      CustomTextMedium txtEventReport = rootView.findViewById(id);
      if (txtEventReport == null) {
        break missingId;
      }

      id = R.id.txtFuelReport;
      CustomTextMedium txtFuelReport = rootView.findViewById(id);
      if (txtFuelReport == null) {
        break missingId;
      }

      id = R.id.txtOverSpeedReport;
      CustomTextMedium txtOverSpeedReport = rootView.findViewById(id);
      if (txtOverSpeedReport == null) {
        break missingId;
      }

      id = R.id.txtServiceReport;
      CustomTextMedium txtServiceReport = rootView.findViewById(id);
      if (txtServiceReport == null) {
        break missingId;
      }

      id = R.id.txtSpeedReport;
      CustomTextMedium txtSpeedReport = rootView.findViewById(id);
      if (txtSpeedReport == null) {
        break missingId;
      }

      id = R.id.txtTempReport;
      CustomTextMedium txtTempReport = rootView.findViewById(id);
      if (txtTempReport == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeeded. The cast requires bind's root to be a
      // LinearLayout. The argument order must match the constructor's parameters, since most share
      // a type and a swap would compile unnoticed.
      return new FragmentReportBinding((LinearLayout) rootView, layDailyReport, layDistanceReport,
          layEvents, layFuelGraph, layOverSpeed, layService, laySpeedGraph, layTempGraph,
          txtAddReport, txtDailyReport, txtDistanceReport, txtEventReport, txtFuelReport,
          txtOverSpeedReport, txtServiceReport, txtSpeedReport, txtTempReport);
    }
    // Converts the integer id into its full resource name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need not catch it; it reports that the inflated layout lacks one of
    // the seventeen views this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
