/*
 * Binds the custom_search_alert_tabbar layout, whose root FrameLayout is the only view exposed,
 * both as the root and as laySearch. inflate creates the tree and passes it to bind. bind does no
 * child lookups.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

import java.util.Objects;

public final class CustomSearchAlertTabbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout laySearch;

  private CustomSearchAlertTabbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout laySearch) {
    this.rootView = rootView;
    this.laySearch = laySearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSearchAlertTabbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSearchAlertTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the FrameLayout root rather than the parent.
    View root = inflater.inflate(R.layout.custom_search_alert_tabbar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSearchAlertTabbarBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would quietly produce a
    // binding with null fields. Here it fails at once with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The root itself is the laySearch container.
    FrameLayout laySearch = (FrameLayout) rootView;

    // Both constructor arguments are the same object, so laySearch and getRoot() always return the
    // same FrameLayout.
    return new CustomSearchAlertTabbarBinding((FrameLayout) rootView, laySearch);
  }
}
