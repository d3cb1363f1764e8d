/*
 * Wraps the view_setting layout, whose root is a LinearLayout, and exposes twelve of its children
 * as typed, non-null fields: text views, the RelativeLayout rows and a notification Switch. Each
 * inflate overload ends in bind, and bind can also be used on a tree that is already inflated.
 * bind looks up each id in a fixed order and builds the binding only once every lookup has
 * returned a view, so holders of a binding never need null checks.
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

public final class ViewSettingBinding implements ViewBinding {
  /**
   * The layout root, cast in bind and handed back by getRoot; it is not looked up by id.
   */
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

  @NonNull
  public final RelativeLayout relChangePwd;

  @NonNull
  public final RelativeLayout relDashboard;

  @NonNull
  public final RelativeLayout relLanguage;

  @NonNull
  public final RelativeLayout relTimeZone;

  /**
   * Declared as android.widget.Switch, so the layout element must be that class or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch switchNotify;

  @NonNull
  public final CustomTextMedium txtChangelang;

  @NonNull
  public final CustomTextMedium txtNotify;

  /**
   * Only bind calls this, after each view has been found, so the NonNull markers hold for every
   * field.
   */
  private ViewSettingBinding(@NonNull LinearLayout rootView, @NonNull CustomTextMedium changePwd,
      @NonNull CustomTextMedium changeVehcile, @NonNull CustomTextMedium changeZone,
      @NonNull CustomTextMedium dashTV, @NonNull RelativeLayout layIocn,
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
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below rather than to the inflater, and bind still
    // runs afterwards on the same root, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order of these checks fixes which id the exception reports when several views are
    // absent. If change_pwd and txtNotify were both missing, only change_pwd would be named,
    // because the block is exited at the first null.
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

      // Casting the root happens last, so a root that is not a LinearLayout fails with
      // ClassCastException only after every child has been found.
      return new ViewSettingBinding((LinearLayout) rootView, changePwd, changeVehcile, changeZone,
          dashTV, layIocn, relChangePwd, relDashboard, relLanguage, relTimeZone, switchNotify,
          txtChangelang, txtNotify);
    }
    // Reached only through a break, with id holding the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
