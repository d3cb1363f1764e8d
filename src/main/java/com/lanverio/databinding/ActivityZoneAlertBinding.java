/*
 * Wraps an inflated zone-alert layout under a RelativeLayout, exposing a delete image, two linear
 * layouts and a nested toolbar binding. inflate builds the tree and bind looks up each child in
 * turn, stopping at the first missing one with a NullPointerException that carries its resource
 * name. A returned instance has all four fields set.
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
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

public final class ActivityZoneAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layDelete;

  /**
   * The included toolbar is exposed as a binding object, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  private ActivityZoneAlertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout layDelete,
      @NonNull ToolbarAlertBinding layToolbarAlert) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.layBottom = layBottom;
    this.layDelete = layDelete;
    this.layToolbarAlert = layToolbarAlert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoneAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoneAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zone_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoneAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layDelete;
      LinearLayout layDelete = rootView.findViewById(id);
      if (layDelete == null) {
        break missingId;
      }

      // The include is checked for null before it is wrapped, so ToolbarAlertBinding.bind only
      // ever gets an existing view.
      id = R.id.lay_toolbar_alert;
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      // The cast needs the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityZoneAlertBinding((RelativeLayout) rootView, imgDelete, layBottom,
          layDelete, binding_layToolbarAlert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
