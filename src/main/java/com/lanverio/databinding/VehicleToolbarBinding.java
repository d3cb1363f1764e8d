/*
 * Wraps the vehicle_toolbar layout so that callers get its twelve child views as typed, non-null
 * fields instead of calling findViewById themselves. Both inflate overloads end in bind, and bind
 * can also be called directly on a view tree that is already inflated. bind resolves every id
 * before it builds the object, so a returned binding never holds a null field, and a missing view
 * ends in an exception instead. The root RelativeLayout stays private and is reached only through
 * getRoot.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class VehicleToolbarBinding implements ViewBinding {
  /**
   * Same object that was handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dashboardLL;

  @NonNull
  public final LinearLayout layHomePage;

  @NonNull
  public final LinearLayout layMap;

  @NonNull
  public final LinearLayout laySearch;

  @NonNull
  public final LinearLayout layVehicle;

  @NonNull
  public final LinearLayout layheading;

  /**
   * This is the appcompat SearchView, not android.widget.SearchView. The layout must declare a
   * matching class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CustomTextMedium txtHeading;

  @NonNull
  public final CustomTextMedium txtList;

  @NonNull
  public final CustomTextMedium txtMap;

  @NonNull
  public final CustomTextMedium txtTitle;

  @NonNull
  public final Toolbar vehicleToolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private VehicleToolbarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dashboardLL,
      @NonNull LinearLayout layHomePage, @NonNull LinearLayout layMap,
      @NonNull LinearLayout laySearch, @NonNull LinearLayout layVehicle,
      @NonNull LinearLayout layheading, @NonNull SearchView searchView,
      @NonNull CustomTextMedium txtHeading, @NonNull CustomTextMedium txtList,
      @NonNull CustomTextMedium txtMap, @NonNull CustomTextMedium txtTitle,
      @NonNull Toolbar vehicleToolbar) {
    this.rootView = rootView;
    this.dashboardLL = dashboardLL;
    this.layHomePage = layHomePage;
    this.layMap = layMap;
    this.laySearch = laySearch;
    this.layVehicle = layVehicle;
    this.layheading = layheading;
    this.searchView = searchView;
    this.txtHeading = txtHeading;
    this.txtList = txtList;
    this.txtMap = txtMap;
    this.txtTitle = txtTitle;
    this.vehicleToolbar = vehicleToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams from it. Attaching is
    // always false here and is done by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.vehicle_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this labeled block skips the return and reaches the error path with id still set to
    // the lookup that failed. Because lookups stop at the first null, id would be R.id.txtMap if
    // both txtMap and vehicleToolbar were absent.
    missingId: {
      id = R.id.dashboardLL;
      LinearLayout dashboardLL = rootView.findViewById(id);
      if (dashboardLL == null) {
        break missingId;
      }

      id = R.id.layHomePage;
      LinearLayout layHomePage = rootView.findViewById(id);
      if (layHomePage == null) {
        break missingId;
      }

      id = R.id.layMap;
      LinearLayout layMap = rootView.findViewById(id);
      if (layMap == null) {
        break missingId;
      }

      id = R.id.laySearch;
      LinearLayout laySearch = rootView.findViewById(id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.layVehicle;
      LinearLayout layVehicle = rootView.findViewById(id);
      if (layVehicle == null) {
        break missingId;
      }

      id = R.id.layheading;
      LinearLayout layheading = rootView.findViewById(id);
      if (layheading == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      CustomTextMedium txtHeading = rootView.findViewById(id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtList;
      CustomTextMedium txtList = rootView.findViewById(id);
      if (txtList == null) {
        break missingId;
      }

      id = R.id.txtMap;
      CustomTextMedium txtMap = rootView.findViewById(id);
      if (txtMap == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextMedium txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vehicleToolbar;
      Toolbar vehicleToolbar = rootView.findViewById(id);
      if (vehicleToolbar == null) {
        break missingId;
      }

      // The root cast runs only after all twelve lookups succeed, and it throws ClassCastException
      // if the given view is not a RelativeLayout.
      return new VehicleToolbarBinding((RelativeLayout) rootView, dashboardLL, layHomePage, layMap,
          laySearch, layVehicle, layheading, searchView, txtHeading, txtList, txtMap, txtTitle,
          vehicleToolbar);
    }
    // Turns the numeric id into its full resource name so the message names the view in readable
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
