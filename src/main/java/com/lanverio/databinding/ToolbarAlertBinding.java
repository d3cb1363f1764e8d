/*
 * Binds the toolbar_alert layout, a RelativeLayout root holding layBack, an appcompat Toolbar and
 * txtTitle. inflate creates the tree and optionally adds it to a parent, then bind finds the three
 * children by id and builds the binding. Two ids come from this package's R and one from
 * com.fanverson.lanverio.R. The first child not found makes bind throw a NullPointerException
 * naming its id.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class ToolbarAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextMedium txtTitle;

  private ToolbarAlertBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layBack,
      @NonNull Toolbar toolbar, @NonNull CustomTextMedium txtTitle) {
    this.rootView = rootView;
    this.layBack = layBack;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the RelativeLayout root; the parent only provides layout
    // params, and the branch below does the adding.
    View root = inflater.inflate(R.layout.toolbar_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAlertBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Lookups run layBack, then toolbar, then txtTitle, and the first null one is named in the
    // error.
    missingId: {
      id = R.id.layBack;
      LinearLayout layBack = rootView.findViewById(id);
      if (layBack == null) {
        break missingId;
      }

      // This id comes from com.fanverson.lanverio.R, not this package's R. It must match the
      // id in the inflated layout, or the lookup returns null and bind throws.
      id = com.fanverson.lanverio.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextMedium txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other type throws ClassCastException.
      return new ToolbarAlertBinding((RelativeLayout) rootView, layBack, toolbar, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
