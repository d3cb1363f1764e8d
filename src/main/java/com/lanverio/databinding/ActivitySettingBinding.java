/*
 * Wraps an inflated settings layout, exposing its custom text views, relative layouts, a Switch
 * and a nested toolbar binding as final fields. inflate builds the tree and bind fills every field
 * by id lookup in declaration order. A missing view stops the chain at once: the id of the failed
 * lookup is turned into a resource name and thrown as a NullPointerException. Because nothing is
 * returned until all thirteen lookups succeed, callers never see a partly bound object.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextMedium changePwd;

  @NonNull
  public final CustomTextMedium changeVehcile;

  @NonNull
  public final CustomTextMedium changeZone;

  @NonNull
  public final CustomTextMedium dashTV;

  @NonNull
  public final RelativeLayout layIocn;

  /**
   * Holds the include as its own binding object, built from the included layout's root view.
   */
  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  @NonNull
  public final RelativeLayout relChangePwd;

  @NonNull
  public final RelativeLayout relDashboard;

  @NonNull
  public final RelativeLayout relLanguage;

  @NonNull
  public final RelativeLayout relTimeZone;

  @NonNull
  public final Switch switchNotify;

  @NonNull
  public final CustomTextMedium txtChangelang;

  @NonNull
  public final CustomTextMedium txtNotify;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextMedium changePwd, @NonNull CustomTextMedium changeVehcile,
      @NonNull CustomTextMedium changeZone, @NonNull CustomTextMedium dashTV,
      @NonNull RelativeLayout layIocn, @NonNull ToolbarAlertBinding layToolbarAlert,
      @NonNull RelativeLayout relChangePwd, @NonNull RelativeLayout relDashboard,
      @NonNull RelativeLayout relLanguage, @NonNull RelativeLayout relTimeZone,
      @NonNull Switch switchNotify, @NonNull CustomTextMedium txtChangelang,
      @NonNull CustomTextMedium txtNotify) {
    this.rootView = rootView;
    this.changePwd = changePwd;
    this.changeVehcile = changeVehcile;
    this.changeZone = changeZone;
    this.dashTV = dashTV;
    this.layIocn = layIocn;
    this.layToolbarAlert = layToolbarAlert;
    this.relChangePwd = relChangePwd;
    this.relDashboard = relDashboard;
    this.relLanguage = relLanguage;
    this.relTimeZone = relTimeZone;
    this.switchNotify = switchNotify;
    this.txtChangelang = txtChangelang;
    this.txtNotify = txtNotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added manually, so bind sees the layout root; parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the id of the failed lookup, so the code after the block can name
    // the missing view without further checks.
    missingId: {
      id = R.id.change_pwd;
      CustomTextMedium changePwd = rootView.findViewById(id);
      if (changePwd == null) {
        break missingId;
      }

      id = R.id.change_vehcile;
      CustomTextMedium changeVehcile = rootView.findViewById(id);
      if (changeVehcile == null) {
        break missingId;
      }

      id = R.id.change_zone;
      CustomTextMedium changeZone = rootView.findViewById(id);
      if (changeZone == null) {
        break missingId;
      }

      id = R.id.dashTV;
      CustomTextMedium dashTV = rootView.findViewById(id);
      if (dashTV == null) {
        break missingId;
      }

      id = R.id.layIocn;
      RelativeLayout layIocn = rootView.findViewById(id);
      if (layIocn == null) {
        break missingId;
      }

      // The include is first fetched as a plain View, and only wrapped after the null check, so
      // ToolbarAlertBinding.bind is never called with null.
      id = R.id.lay_toolbar_alert;
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      id = R.id.relChangePwd;
      RelativeLayout relChangePwd = rootView.findViewById(id);
      if (relChangePwd == null) {
        break missingId;
      }

      id = R.id.relDashboard;
      RelativeLayout relDashboard = rootView.findViewById(id);
      if (relDashboard == null) {
        break missingId;
      }

      id = R.id.relLanguage;
      RelativeLayout relLanguage = rootView.findViewById(id);
      if (relLanguage == null) {
        break missingId;
      }

      id = R.id.relTimeZone;
      RelativeLayout relTimeZone = rootView.findViewById(id);
      if (relTimeZone == null) {
        break missingId;
      }

      id = R.id.switch_notify;
      Switch switchNotify = rootView.findViewById(id);
      if (switchNotify == null) {
        break missingId;
      }

      id = R.id.txtChangelang;
      CustomTextMedium txtChangelang = rootView.findViewById(id);
      if (txtChangelang == null) {
        break missingId;
      }

      id = R.id.txtNotify;
      CustomTextMedium txtNotify = rootView.findViewById(id);
      if (txtNotify == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type
      // (CustomTextMedium, RelativeLayout), so a swapped pair would still compile but bind the
      // wrong views.
      return new ActivitySettingBinding((LinearLayout) rootView, changePwd, changeVehcile,
          changeZone, dashTV, layIocn, binding_layToolbarAlert, relChangePwd, relDashboard,
          relLanguage, relTimeZone, switchNotify, txtChangelang, txtNotify);
    }
    // getResourceName gives a name of the form package:type/entry; if switch_notify were missing,
    // the message would end with id/switch_notify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
