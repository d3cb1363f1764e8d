/*
 * Wraps an inflated overspeed layout so its toolbar include, progress bar and list can be used as
 * typed fields. Either inflate method builds the view tree and hands it to bind. bind looks up
 * each required child by id in a fixed order and stops at the first one missing, throwing a
 * NullPointerException that names its resource. Only a fully bound instance leaves bind, so every
 * public field is non-null and is set once in the private constructor.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selraro.versatileprogressbar.ProgBar;
import com.lanverio.R;

public final class ActivityOverspeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included toolbar layout rather than a plain View, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  @NonNull
  public final ProgBar myProgBar;

  @NonNull
  public final RecyclerView recycleOverspeed;

  private ActivityOverspeedBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarAlertBinding layToolbarAlert, @NonNull ProgBar myProgBar,
      @NonNull RecyclerView recycleOverspeed) {
    this.rootView = rootView;
    this.layToolbarAlert = layToolbarAlert;
    this.myProgBar = myProgBar;
    this.recycleOverspeed = recycleOverspeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverspeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverspeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand, so bind gets the layout's own root
    // rather than the parent. Passing parent still lets the inflater build layout params from it.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_overspeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverspeedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lay_toolbar_alert;
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      id = R.id.myProgBar;
      ProgBar myProgBar = rootView.findViewById(id);
      if (myProgBar == null) {
        break missingId;
      }

      id = R.id.recycle_overspeed;
      RecyclerView recycleOverspeed = rootView.findViewById(id);
      if (recycleOverspeed == null) {
        break missingId;
      }

      return new ActivityOverspeedBinding((LinearLayout) rootView, binding_layToolbarAlert,
          myProgBar, recycleOverspeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
