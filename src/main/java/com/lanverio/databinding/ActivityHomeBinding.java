/*
 * Wraps the activity_home layout so callers reach its bottom layout, bottom navigation bar and tab
 * container as typed fields instead of repeated lookups. The inflate methods build the view tree
 * and hand its root to bind. bind resolves each child once and throws as soon as one is absent.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanverio.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final BottomNavigationView navigationView;

  /**
   * This is the same object as the private root: bind casts the root view itself rather than
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout rootRL;

  @NonNull
  public final FrameLayout tabContainerHome;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull BottomNavigationView navigationView,
      @NonNull RelativeLayout rootRL, @NonNull FrameLayout tabContainerHome) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.navigationView = navigationView;
    this.rootRL = rootRL;
    this.tabContainerHome = tabContainerHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up; it is reported if that view is missing.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the absent view.
    // Lookups run in field order and only the first missing one is reported.
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      BottomNavigationView navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, not with the
      // missing-view exception.
      RelativeLayout rootRL = (RelativeLayout) rootView;

      id = R.id.tabContainer_home;
      FrameLayout tabContainerHome = rootView.findViewById(id);
      if (tabContainerHome == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, bottomLayout, navigationView,
          rootRL, tabContainerHome);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
