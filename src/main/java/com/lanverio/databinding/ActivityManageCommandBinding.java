/*
 * Binds the activity_manage_command layout: a bottom LinearLayout, a command RecyclerView, and an
 * included toolbar wrapped in its own binding. inflate builds the tree and hands its root to bind.
 * bind checks the three children in order, building the toolbar binding between them, and throws
 * naming the first absent id.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

public final class ActivityManageCommandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layBottom;

  /**
   * This is a nested binding for the included toolbar rather than a view, so the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  @NonNull
  public final RecyclerView recycleCommand;

  private ActivityManageCommandBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layBottom, @NonNull ToolbarAlertBinding layToolbarAlert,
      @NonNull RecyclerView recycleCommand) {
    this.rootView = rootView;
    this.layBottom = layBottom;
    this.layToolbarAlert = layToolbarAlert;
    this.recycleCommand = recycleCommand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageCommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params while still
    // returning the root itself. Attaching follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageCommandBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up; it is reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so a break reports exactly the view that was missing.
    missingId: {
      id = R.id.layBottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.lay_toolbar_alert;
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      // Any exception thrown while binding the toolbar leaves this method directly, so the
      // recycle_command check below never runs in that case.
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      id = R.id.recycle_command;
      RecyclerView recycleCommand = rootView.findViewById(id);
      if (recycleCommand == null) {
        break missingId;
      }

      return new ActivityManageCommandBinding((RelativeLayout) rootView, layBottom,
          binding_layToolbarAlert, recycleCommand);
    }
    // For example, if lay_toolbar_alert were absent, id would still hold that id here and
    // recycle_command would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
