/*
 * Binds the custome_alert_setting_item layout, whose FrameLayout root is exposed both as the root
 * and as laySetting, plus one ImageView found by the setting_bag id. inflate creates the tree and
 * delegates to bind. bind throws if the image is missing.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

public final class CustomeAlertSettingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout laySetting;

  @NonNull
  public final ImageView settingBag;

  private CustomeAlertSettingItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout laySetting, @NonNull ImageView settingBag) {
    this.rootView = rootView;
    this.laySetting = laySetting;
    this.settingBag = settingBag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomeAlertSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomeAlertSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the layout's root rather than the parent, and attaching is done
    // separately.
    View root = inflater.inflate(R.layout.custome_alert_setting_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomeAlertSettingItemBinding bind(@NonNull View rootView) {
    // The root itself is the laySetting container.
    FrameLayout laySetting = (FrameLayout) rootView;
    // The cast above runs before this lookup, so a root that is not a FrameLayout throws
    // ClassCastException before setting_bag is ever checked.
    ImageView settingBag = rootView.findViewById(R.id.setting_bag);
    if (settingBag == null) {
      // Example: with no setting_bag child, the message names R.id.setting_bag.
      String missingId = rootView.getResources().getResourceName(R.id.setting_bag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // laySetting and the root are one object, so the binding holds two distinct views: the root
    // and the image.
    return new CustomeAlertSettingItemBinding((FrameLayout) rootView, laySetting, settingBag);
  }
}
