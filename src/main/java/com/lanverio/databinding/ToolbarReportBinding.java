/*
 * Gives typed access to the notification image, Toolbar and title text of the toolbar_report
 * layout. The inflate overloads build the tree and hand its root to bind, which resolves the three
 * children in field order and returns a binding only when all are present under a RelativeLayout
 * root.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class ToolbarReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgNotification;

  @NonNull
  public final Toolbar toolbarReport;

  @NonNull
  public final CustomTextMedium txtTitle;

  private ToolbarReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgNotification, @NonNull Toolbar toolbarReport,
      @NonNull CustomTextMedium txtTitle) {
    this.rootView = rootView;
    this.imgNotification = imgNotification;
    this.toolbarReport = toolbarReport;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the new root as the return value, since with true the inflater would return
    // parent and bind would inspect the wrong view.
    View root = inflater.inflate(R.layout.toolbar_report, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgNotification;
      ImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      // The toolbarReport field is filled from the toolbar_report id, not from the toolbar id used
      // by the other toolbar bindings.
      id = R.id.toolbar_report;
      Toolbar toolbarReport = rootView.findViewById(id);
      if (toolbarReport == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextMedium txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ToolbarReportBinding((RelativeLayout) rootView, imgNotification, toolbarReport,
          txtTitle);
    }
    // For a tree that has the image but no toolbar_report, id stops at R.id.toolbar_report and
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
