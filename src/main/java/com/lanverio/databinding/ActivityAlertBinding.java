/*
 * Binds the alert list screen: an included toolbar, a progress bar, a RecyclerView and a no-data
 * panel with its text, all under a LinearLayout root. inflate creates the activity_alert layout
 * and passes it to bind, or bind alone wraps a tree that already exists. bind checks the five
 * views in order and throws on the first absent one, so each public field of a built instance is
 * non-null.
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
import com.lanverio.helper.CustomTextMedium;

public final class ActivityAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layNoData;

  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  @NonNull
  public final ProgBar myProgBar;

  @NonNull
  public final RecyclerView recycleAlert;

  @NonNull
  public final CustomTextMedium txtNoData;

  private ActivityAlertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layNoData,
      @NonNull ToolbarAlertBinding layToolbarAlert, @NonNull ProgBar myProgBar,
      @NonNull RecyclerView recycleAlert, @NonNull CustomTextMedium txtNoData) {
    this.rootView = rootView;
    this.layNoData = layNoData;
    this.layToolbarAlert = layToolbarAlert;
    this.myProgBar = myProgBar;
    this.recycleAlert = recycleAlert;
    this.txtNoData = txtNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the add is done by hand, so the same bind call runs
    // whether or not the view ends up in parent.
    View root = inflater.inflate(R.layout.activity_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlertBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order; if layNoData and txtNoData were both absent, only layNoData
    // would be reported, because the block is left at the first failure.
    missingId: {
      id = R.id.layNoData;
      LinearLayout layNoData = rootView.findViewById(id);
      if (layNoData == null) {
        break missingId;
      }

      id = R.id.lay_toolbar_alert;
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      // The included toolbar's children are resolved by its own binding, not here.
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      id = R.id.myProgBar;
      ProgBar myProgBar = rootView.findViewById(id);
      if (myProgBar == null) {
        break missingId;
      }

      id = R.id.recycle_alert;
      RecyclerView recycleAlert = rootView.findViewById(id);
      if (recycleAlert == null) {
        break missingId;
      }

      id = R.id.txtNoData;
      CustomTextMedium txtNoData = rootView.findViewById(id);
      if (txtNoData == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new ActivityAlertBinding((LinearLayout) rootView, layNoData, binding_layToolbarAlert,
          myProgBar, recycleAlert, txtNoData);
    }
    // For example, a missing list gives a message ending in id/recycle_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
