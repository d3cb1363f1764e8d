/*
 * Wraps an inflated trips layout under a RelativeLayout: three image views, four linear layouts,
 * three custom text views, a progress bar and a frame container. inflate creates the tree and bind
 * resolves each child by id, one after another. The first missing id aborts the chain with a
 * NullPointerException naming that resource. Only after all twelve lookups succeed does bind call
 * the private constructor, which stores each view once in a public final field, so every field of
 * a returned instance is non-null.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selraro.versatileprogressbar.ProgBar;
import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class ActivityTripsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and assigned only in the constructor, so they keep pointing at the
   * views of the tree that was bound.
   */
  @NonNull
  public final ImageView imgDetails;

  @NonNull
  public final ImageView imgGraph;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layDetails;

  @NonNull
  public final LinearLayout layGraph;

  @NonNull
  public final LinearLayout layMap;

  @NonNull
  public final ProgBar myProgBar;

  @NonNull
  public final FrameLayout tabContainerHome;

  @NonNull
  public final CustomTextMedium txtDetail;

  @NonNull
  public final CustomTextMedium txtGraph;

  @NonNull
  public final CustomTextMedium txtMap;

  private ActivityTripsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDetails,
      @NonNull ImageView imgGraph, @NonNull ImageView imgMap, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout layDetails, @NonNull LinearLayout layGraph,
      @NonNull LinearLayout layMap, @NonNull ProgBar myProgBar,
      @NonNull FrameLayout tabContainerHome, @NonNull CustomTextMedium txtDetail,
      @NonNull CustomTextMedium txtGraph, @NonNull CustomTextMedium txtMap) {
    this.rootView = rootView;
    this.imgDetails = imgDetails;
    this.imgGraph = imgGraph;
    this.imgMap = imgMap;
    this.layBottom = layBottom;
    this.layDetails = layDetails;
    this.layGraph = layGraph;
    this.layMap = layMap;
    this.myProgBar = myProgBar;
    this.tabContainerHome = tabContainerHome;
    this.txtDetail = txtDetail;
    this.txtGraph = txtGraph;
    this.txtMap = txtMap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the manual addView keeps bind working on the
    // inflated root rather than on parent, which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below follows the same step: set id, find the view, break on null. Keeping id
    // current is what lets the message after the block name the right view.
    missingId: {
      id = R.id.imgDetails;
      ImageView imgDetails = rootView.findViewById(id);
      if (imgDetails == null) {
        break missingId;
      }

      id = R.id.imgGraph;
      ImageView imgGraph = rootView.findViewById(id);
      if (imgGraph == null) {
        break missingId;
      }

      id = R.id.imgMap;
      ImageView imgMap = rootView.findViewById(id);
      if (imgMap == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layDetails;
      LinearLayout layDetails = rootView.findViewById(id);
      if (layDetails == null) {
        break missingId;
      }

      id = R.id.layGraph;
      LinearLayout layGraph = rootView.findViewById(id);
      if (layGraph == null) {
        break missingId;
      }

      id = R.id.layMap;
      LinearLayout layMap = rootView.findViewById(id);
      if (layMap == null) {
        break missingId;
      }

      // findViewById infers its return type from the variable, so a view with this id that is not
      // a ProgBar throws ClassCastException at this assignment rather than being skipped.
      id = R.id.myProgBar;
      ProgBar myProgBar = rootView.findViewById(id);
      if (myProgBar == null) {
        break missingId;
      }

      id = R.id.tabContainer_home;
      FrameLayout tabContainerHome = rootView.findViewById(id);
      if (tabContainerHome == null) {
        break missingId;
      }

      id = R.id.txtDetail;
      CustomTextMedium txtDetail = rootView.findViewById(id);
      if (txtDetail == null) {
        break missingId;
      }

      id = R.id.txtGraph;
      CustomTextMedium txtGraph = rootView.findViewById(id);
      if (txtGraph == null) {
        break missingId;
      }

      id = R.id.txtMap;
      CustomTextMedium txtMap = rootView.findViewById(id);
      if (txtMap == null) {
        break missingId;
      }

      // Three ImageView, four LinearLayout and three CustomTextMedium arguments share types, so
      // their order has to match the constructor exactly or views are silently swapped.
      return new ActivityTripsBinding((RelativeLayout) rootView, imgDetails, imgGraph, imgMap,
          layBottom, layDetails, layGraph, layMap, myProgBar, tabContainerHome, txtDetail, txtGraph,
          txtMap);
    }
    // Reached only through a break; for a missing txtMap, the message ends with id/txtMap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
