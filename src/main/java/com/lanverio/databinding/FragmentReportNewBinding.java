/*
 * Holds typed references to the views of the fragment_report_new layout so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id, wraps the included toolbar in its own ToolbarReportBinding, and hands
 * everything to the private constructor. A missing view makes bind throw, so no partly filled
 * binding is ever returned.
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
 * Each instance belongs to one inflated view tree and holds no other state, so a new tree needs a
 * new binding from inflate or bind.
 */
public final class FragmentReportNewBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten lay* fields are the LinearLayout containers of the report entries, filled by bind in
   * the same order they are declared here.
   */
  @NonNull
  public final LinearLayout layDailyReport;

  @NonNull
  public final LinearLayout layDistanceReport;

  @NonNull
  public final LinearLayout layEvents;

  @NonNull
  public final LinearLayout layExpanse;

  @NonNull
  public final LinearLayout layFuelGraph;

  @NonNull
  public final LinearLayout layOverSpeed;

  @NonNull
  public final LinearLayout layService;

  @NonNull
  public final LinearLayout laySpeedGraph;

  @NonNull
  public final LinearLayout layTask;

  @NonNull
  public final LinearLayout layTempGraph;

  /**
   * A nested binding rather than a view: the toolbar layout's children are reached through its
   * fields, and its root is the view with id lay_toolbar_report.
   */
  @NonNull
  public final ToolbarReportBinding layToolbarReport;

  /**
   * The ten txt* fields are the text labels in the report entries, all of type CustomTextMedium.
   */
  @NonNull
  public final CustomTextMedium txtDailyReport;

  @NonNull
  public final CustomTextMedium txtDistanceReport;

  @NonNull
  public final CustomTextMedium txtEventReport;

  @NonNull
  public final CustomTextMedium txtExpanse;

  @NonNull
  public final CustomTextMedium txtFuelReport;

  @NonNull
  public final CustomTextMedium txtOverSpeedReport;

  @NonNull
  public final CustomTextMedium txtServiceReport;

  @NonNull
  public final CustomTextMedium txtSpeedReport;

  @NonNull
  public final CustomTextMedium txtTask;

  @NonNull
  public final CustomTextMedium txtTempReport;

  private FragmentReportNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layDailyReport,
      @NonNull LinearLayout layDistanceReport, @NonNull LinearLayout layEvents,
      @NonNull LinearLayout layExpanse, @NonNull LinearLayout layFuelGraph,
      @NonNull LinearLayout layOverSpeed, @NonNull LinearLayout layService,
      @NonNull LinearLayout laySpeedGraph, @NonNull LinearLayout layTask,
      @NonNull LinearLayout layTempGraph, @NonNull ToolbarReportBinding layToolbarReport,
      @NonNull CustomTextMedium txtDailyReport, @NonNull CustomTextMedium txtDistanceReport,
      @NonNull CustomTextMedium txtEventReport, @NonNull CustomTextMedium txtExpanse,
      @NonNull CustomTextMedium txtFuelReport, @NonNull CustomTextMedium txtOverSpeedReport,
      @NonNull CustomTextMedium txtServiceReport, @NonNull CustomTextMedium txtSpeedReport,
      @NonNull CustomTextMedium txtTask, @NonNull CustomTextMedium txtTempReport) {
    this.rootView = rootView;
    this.layDailyReport = layDailyReport;
    this.layDistanceReport = layDistanceReport;
    this.layEvents = layEvents;
    this.layExpanse = layExpanse;
    this.layFuelGraph = layFuelGraph;
    this.layOverSpeed = layOverSpeed;
    this.layService = layService;
    this.laySpeedGraph = laySpeedGraph;
    this.layTask = layTask;
    this.layTempGraph = layTempGraph;
    this.layToolbarReport = layToolbarReport;
    this.txtDailyReport = txtDailyReport;
    this.txtDistanceReport = txtDistanceReport;
    this.txtEventReport = txtEventReport;
    this.txtExpanse = txtExpanse;
    this.txtFuelReport = txtFuelReport;
    this.txtOverSpeedReport = txtOverSpeedReport;
    this.txtServiceReport = txtServiceReport;
    this.txtSpeedReport = txtSpeedReport;
    this.txtTask = txtTask;
    this.txtTempReport = txtTempReport;
  }

  /**
   * Returns the same root on every call, typed as LinearLayout rather than the plain View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container and is left unattached.
   */
  @NonNull
  public static FragmentReportNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout params for that container type. Attaching is a
   * separate step under the caller's control.
   */
  @NonNull
  public static FragmentReportNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, because inflating with attach set to true returns the parent instead of
    // the layout's own root. bind must receive the layout root, so attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_report_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree that was inflated elsewhere, as long as it holds every required id.
   * findViewById searches the whole subtree under rootView.
   */
  @NonNull
  public static FragmentReportNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.layDailyReport;
      LinearLayout layDailyReport = rootView.findViewById(id);
      if (layDailyReport == null) {
        break missingId;
      }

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

      id = R.id.layExpanse;
      LinearLayout layExpanse = rootView.findViewById(id);
      if (layExpanse == null) {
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

      id = R.id.layTask;
      LinearLayout layTask = rootView.findViewById(id);
      if (layTask == null) {
        break missingId;
      }

      id = R.id.layTempGraph;
      LinearLayout layTempGraph = rootView.findViewById(id);
      if (layTempGraph == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of the included toolbar layout.
      // ToolbarReportBinding.bind then builds the nested binding from that view.
      id = R.id.lay_toolbar_report;
      View layToolbarReport = rootView.findViewById(id);
      if (layToolbarReport == null) {
        break missingId;
      }
      ToolbarReportBinding binding_layToolbarReport = ToolbarReportBinding.bind(layToolbarReport);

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

      // For example, if every earlier view exists but txtExpanse does not, the break leaves id
      // equal to R.id.txtExpanse. The later lookups are never run, so only that first missing id
      // is reported.
      id = R.id.txtExpanse;
      CustomTextMedium txtExpanse = rootView.findViewById(id);
      if (txtExpanse == null) {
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

      id = R.id.txtTask;
      CustomTextMedium txtTask = rootView.findViewById(id);
      if (txtTask == null) {
        break missingId;
      }

      id = R.id.txtTempReport;
      CustomTextMedium txtTempReport = rootView.findViewById(id);
      if (txtTempReport == null) {
        break missingId;
      }

      // The cast runs only after all twenty-one lookups have succeeded. A root of any other type
      // would fail here with a ClassCastException rather than the missing-view error.
      return new FragmentReportNewBinding((LinearLayout) rootView, layDailyReport,
          layDistanceReport, layEvents, layExpanse, layFuelGraph, layOverSpeed, layService,
          laySpeedGraph, layTask, layTempGraph, binding_layToolbarReport, txtDailyReport,
          txtDistanceReport, txtEventReport, txtExpanse, txtFuelReport, txtOverSpeedReport,
          txtServiceReport, txtSpeedReport, txtTask, txtTempReport);
    }
    // The resource name gives the full form, such as "com.lanverio:id/txtTask", so the message
    // names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand a caller null, which
    // matches their @NonNull return types.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
