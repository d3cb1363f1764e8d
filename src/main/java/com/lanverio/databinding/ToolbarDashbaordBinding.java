/*
 * Gives typed access to the Toolbar and title text of the toolbar_dashbaord layout. Both inflate
 * overloads build the tree and pass its root to bind, which looks up the toolbar first, then
 * txtTitle, and returns a binding only if both exist and the root is a RelativeLayout.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class ToolbarDashbaordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextMedium txtTitle;

  private ToolbarDashbaordBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull CustomTextMedium txtTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDashbaordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDashbaordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the new root rather than parent, which is the view bind
    // must search and cast.
    View root = inflater.inflate(R.layout.toolbar_dashbaord, parent, false);
    // Attaching with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDashbaordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from com.fanverson.lanverio.R, not the imported R, like the toolbar id in
      // ToolbarBinding.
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ToolbarDashbaordBinding((RelativeLayout) rootView, toolbar, txtTitle);
    }
    // id still holds whichever lookup failed, so the message names either the toolbar or txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
