/*
 * Wraps the view tree inflated from R.layout.fragment_more_new and exposes its required child
 * views as public final fields, so callers can reach them without calling findViewById again.
 * Instances come only from the static inflate overloads or from bind. inflate builds the tree and
 * hands it to bind. bind looks up every child by id, wraps the three included sub-layouts in their
 * own binding objects and passes everything to the private constructor. A missing child aborts
 * with a NullPointerException that names its resource, so a returned binding never holds a null
 * looked-up view.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.selraro.versatileprogressbar.ProgBar;
import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

/**
 * Holds references only: the fields are assigned once in the constructor and never change, so the
 * binding reflects the views present at bind time.
 */
public final class FragmentMoreNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgVehcile;

  @NonNull
  public final LinearLayout layAbout;

  @NonNull
  public final LinearLayout layCommand;

  @NonNull
  public final LinearLayout layContactSupport;

  @NonNull
  public final LinearLayout layExpense;

  @NonNull
  public final LinearLayout layLogout;

  @NonNull
  public final LinearLayout layManageAlert;

  @NonNull
  public final LinearLayout layManageZone;

  @NonNull
  public final LinearLayout layServices;

  @NonNull
  public final LinearLayout laySetting;

  /**
   * Holds the binding of an included layout rather than a view. bind builds it from the view with
   * id lay_toolbar_report, and layViewSetting and layViewVehicle are built the same way from their
   * own include ids.
   */
  @NonNull
  public final ToolbarReportBinding layToolbarReport;

  @NonNull
  public final LinearLayout layVehicles;

  @NonNull
  public final ViewSettingBinding layViewSetting;

  @NonNull
  public final ViewVehiclesBinding layViewVehicle;

  @NonNull
  public final ProgBar myProgBar;

  @NonNull
  public final NestedScrollView scrollSetting;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextMedium txtAbout;

  @NonNull
  public final CustomTextMedium txtCallSupport;

  @NonNull
  public final CustomTextMedium txtCommand;

  @NonNull
  public final CustomTextMedium txtExpanse;

  @NonNull
  public final CustomTextMedium txtLogout;

  @NonNull
  public final CustomTextMedium txtManageAlert;

  @NonNull
  public final CustomTextMedium txtManagePoi;

  @NonNull
  public final CustomTextMedium txtManageZone;

  @NonNull
  public final CustomTextMedium txtService;

  @NonNull
  public final CustomTextMedium txtSetting;

  @NonNull
  public final CustomTextMedium txtTask;

  @NonNull
  public final CustomTextMedium txtVehcles;

  @NonNull
  public final LinearLayout viewSetting;

  @NonNull
  public final LinearLayout viewVehcile;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument unchanged and
   * does no checks itself, relying on bind to have rejected nulls first.
   */
  private FragmentMoreNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSetting,
      @NonNull ImageView imgVehcile, @NonNull LinearLayout layAbout,
      @NonNull LinearLayout layCommand, @NonNull LinearLayout layContactSupport,
      @NonNull LinearLayout layExpense, @NonNull LinearLayout layLogout,
      @NonNull LinearLayout layManageAlert, @NonNull LinearLayout layManageZone,
      @NonNull LinearLayout layServices, @NonNull LinearLayout laySetting,
      @NonNull ToolbarReportBinding layToolbarReport, @NonNull LinearLayout layVehicles,
      @NonNull ViewSettingBinding layViewSetting, @NonNull ViewVehiclesBinding layViewVehicle,
      @NonNull ProgBar myProgBar, @NonNull NestedScrollView scrollSetting,
      @NonNull NestedScrollView scrollView, @NonNull CustomTextMedium txtAbout,
      @NonNull CustomTextMedium txtCallSupport, @NonNull CustomTextMedium txtCommand,
      @NonNull CustomTextMedium txtExpanse, @NonNull CustomTextMedium txtLogout,
      @NonNull CustomTextMedium txtManageAlert, @NonNull CustomTextMedium txtManagePoi,
      @NonNull CustomTextMedium txtManageZone, @NonNull CustomTextMedium txtService,
      @NonNull CustomTextMedium txtSetting, @NonNull CustomTextMedium txtTask,
      @NonNull CustomTextMedium txtVehcles, @NonNull LinearLayout viewSetting,
      @NonNull LinearLayout viewVehcile) {
    this.rootView = rootView;
    this.imgSetting = imgSetting;
    this.imgVehcile = imgVehcile;
    this.layAbout = layAbout;
    this.layCommand = layCommand;
    this.layContactSupport = layContactSupport;
    this.layExpense = layExpense;
    this.layLogout = layLogout;
    this.layManageAlert = layManageAlert;
    this.layManageZone = layManageZone;
    this.layServices = layServices;
    this.laySetting = laySetting;
    this.layToolbarReport = layToolbarReport;
    this.layVehicles = layVehicles;
    this.layViewSetting = layViewSetting;
    this.layViewVehicle = layViewVehicle;
    this.myProgBar = myProgBar;
    this.scrollSetting = scrollSetting;
    this.scrollView = scrollView;
    this.txtAbout = txtAbout;
    this.txtCallSupport = txtCallSupport;
    this.txtCommand = txtCommand;
    this.txtExpanse = txtExpanse;
    this.txtLogout = txtLogout;
    this.txtManageAlert = txtManageAlert;
    this.txtManagePoi = txtManagePoi;
    this.txtManageZone = txtManageZone;
    this.txtService = txtService;
    this.txtSetting = txtSetting;
    this.txtTask = txtTask;
    this.txtVehcles = txtVehcles;
    this.viewSetting = viewSetting;
    this.viewVehcile = viewVehcile;
  }

  /**
   * Returns the RelativeLayout itself instead of a plain View, narrowing the interface's return
   * type so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Without a parent, the root element's layout_
    // attributes get no container to apply to, so the caller must add getRoot to a parent or hand
    // it to the framework.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. The parent still lets the inflater build
    // layout params for the root, and the inflater then returns the inflated root rather than the
    // parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_more_new, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks live in bind; inflate only creates the tree and optionally attaches
    // it.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves the block with its id.
    int id;
    // The labeled block serves as a jump target: any break skips the return at its end. Falling
    // out of the block therefore always means a lookup failed, and id still holds the id that was
    // being looked up.
    missingId: {
      id = R.id.imgSetting;
      // findViewById searches the root and all its descendants, so the id may sit at any depth.
      // The result is cast at assignment, so a view of another class carrying this id would throw
      // ClassCastException.
      ImageView imgSetting = rootView.findViewById(id);
      if (imgSetting == null) {
        break missingId;
      }

      // Example: if imgSetting is found but imgVehcile is not, the break happens with id equal to
      // R.id.imgVehcile. The message then names that resource, and none of the later ids are
      // looked up.
      id = R.id.imgVehcile;
      ImageView imgVehcile = rootView.findViewById(id);
      if (imgVehcile == null) {
        break missingId;
      }

      id = R.id.layAbout;
      LinearLayout layAbout = rootView.findViewById(id);
      if (layAbout == null) {
        break missingId;
      }

      id = R.id.layCommand;
      LinearLayout layCommand = rootView.findViewById(id);
      if (layCommand == null) {
        break missingId;
      }

      id = R.id.layContactSupport;
      LinearLayout layContactSupport = rootView.findViewById(id);
      if (layContactSupport == null) {
        break missingId;
      }

      id = R.id.layExpense;
      LinearLayout layExpense = rootView.findViewById(id);
      if (layExpense == null) {
        break missingId;
      }

      id = R.id.layLogout;
      LinearLayout layLogout = rootView.findViewById(id);
      if (layLogout == null) {
        break missingId;
      }

      id = R.id.layManageAlert;
      LinearLayout layManageAlert = rootView.findViewById(id);
      if (layManageAlert == null) {
        break missingId;
      }

      id = R.id.layManageZone;
      LinearLayout layManageZone = rootView.findViewById(id);
      if (layManageZone == null) {
        break missingId;
      }

      id = R.id.layServices;
      LinearLayout layServices = rootView.findViewById(id);
      if (layServices == null) {
        break missingId;
      }

      id = R.id.laySetting;
      LinearLayout laySetting = rootView.findViewById(id);
      if (laySetting == null) {
        break missingId;
      }

      id = R.id.lay_toolbar_report;
      // Looked up as a plain View because only its presence is checked here before it is wrapped.
      View layToolbarReport = rootView.findViewById(id);
      if (layToolbarReport == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so ToolbarReportBinding.bind is only ever
      // given a found view. The wrapper, not the raw view, goes into the constructor.
      ToolbarReportBinding binding_layToolbarReport = ToolbarReportBinding.bind(layToolbarReport);

      id = R.id.layVehicles;
      LinearLayout layVehicles = rootView.findViewById(id);
      if (layVehicles == null) {
        break missingId;
      }

      id = R.id.lay_view_setting;
      View layViewSetting = rootView.findViewById(id);
      if (layViewSetting == null) {
        break missingId;
      }
      // Same pattern as the toolbar include: check presence first, then store the
      // ViewSettingBinding in place of the view.
      ViewSettingBinding binding_layViewSetting = ViewSettingBinding.bind(layViewSetting);

      id = R.id.lay_view_vehicle;
      View layViewVehicle = rootView.findViewById(id);
      if (layViewVehicle == null) {
        break missingId;
      }
      // The returned ViewVehiclesBinding becomes layViewVehicle; the raw lookup result is not
      // kept.
      ViewVehiclesBinding binding_layViewVehicle = ViewVehiclesBinding.bind(layViewVehicle);

      id = R.id.myProgBar;
      ProgBar myProgBar = rootView.findViewById(id);
      if (myProgBar == null) {
        break missingId;
      }

      id = R.id.scroll_setting;
      NestedScrollView scrollSetting = rootView.findViewById(id);
      if (scrollSetting == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Both scroll containers, scroll_setting and scroll_view, are required; either one missing
      // fails the whole bind.
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      CustomTextMedium txtAbout = rootView.findViewById(id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txtCallSupport;
      CustomTextMedium txtCallSupport = rootView.findViewById(id);
      if (txtCallSupport == null) {
        break missingId;
      }

      id = R.id.txtCommand;
      CustomTextMedium txtCommand = rootView.findViewById(id);
      if (txtCommand == null) {
        break missingId;
      }

      id = R.id.txtExpanse;
      CustomTextMedium txtExpanse = rootView.findViewById(id);
      if (txtExpanse == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      CustomTextMedium txtLogout = rootView.findViewById(id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtManageAlert;
      CustomTextMedium txtManageAlert = rootView.findViewById(id);
      if (txtManageAlert == null) {
        break missingId;
      }

      id = R.id.txtManagePoi;
      CustomTextMedium txtManagePoi = rootView.findViewById(id);
      if (txtManagePoi == null) {
        break missingId;
      }

      id = R.id.txtManageZone;
      CustomTextMedium txtManageZone = rootView.findViewById(id);
      if (txtManageZone == null) {
        break missingId;
      }

      id = R.id.txtService;
      CustomTextMedium txtService = rootView.findViewById(id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      CustomTextMedium txtSetting = rootView.findViewById(id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txtTask;
      CustomTextMedium txtTask = rootView.findViewById(id);
      if (txtTask == null) {
        break missingId;
      }

      id = R.id.txtVehcles;
      CustomTextMedium txtVehcles = rootView.findViewById(id);
      if (txtVehcles == null) {
        break missingId;
      }

      id = R.id.view_setting;
      LinearLayout viewSetting = rootView.findViewById(id);
      if (viewSetting == null) {
        break missingId;
      }

      id = R.id.view_vehcile;
      LinearLayout viewVehcile = rootView.findViewById(id);
      if (viewVehcile == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. The cast assumes the root passed to
      // bind is a RelativeLayout and throws ClassCastException otherwise. Arguments must follow
      // the constructor's parameter order exactly: many share a type, so a swap would still
      // compile.
      return new FragmentMoreNewBinding((RelativeLayout) rootView, imgSetting, imgVehcile, layAbout,
          layCommand, layContactSupport, layExpense, layLogout, layManageAlert, layManageZone,
          layServices, laySetting, binding_layToolbarReport, layVehicles, binding_layViewSetting,
          binding_layViewVehicle, myProgBar, scrollSetting, scrollView, txtAbout, txtCallSupport,
          txtCommand, txtExpanse, txtLogout, txtManageAlert, txtManagePoi, txtManageZone,
          txtService, txtSetting, txtTask, txtVehcles, viewSetting, viewVehcile);
    }
    // Turns the numeric id into its full resource name, so the message identifies the view by name
    // rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; it reports a layout that lacks a view this
    // class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
