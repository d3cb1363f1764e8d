/*
 * Wraps the view_vehicles layout and exposes its search container, its SearchView and a
 * RecyclerView as typed fields, plus the root under a second name. The inflate overloads end in
 * bind, which checks three ids in order and throws, naming the first one that is missing.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

public final class ViewVehiclesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout laySearchView;

  /**
   * Holds the root view itself, so this field and getRoot always refer to one object.
   */
  @NonNull
  public final RelativeLayout layVehicle;

  @NonNull
  public final RecyclerView recycleAll;

  /**
   * Typed as the framework android.widget.SearchView, so the layout must declare that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final SearchView searchView;

  private ViewVehiclesBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout laySearchView, @NonNull RelativeLayout layVehicle,
      @NonNull RecyclerView recycleAll, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.laySearchView = laySearchView;
    this.layVehicle = layVehicle;
    this.recycleAll = recycleAll;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehiclesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.laySearchView;
      LinearLayout laySearchView = rootView.findViewById(id);
      if (laySearchView == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused, so it cannot be reported missing,
      // and id keeps R.id.laySearchView until the next lookup.
      RelativeLayout layVehicle = (RelativeLayout) rootView;

      id = R.id.recycle_all;
      RecyclerView recycleAll = rootView.findViewById(id);
      if (recycleAll == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The root is passed twice, once as the binding root and once as layVehicle.
      return new ViewVehiclesBinding((RelativeLayout) rootView, laySearchView, layVehicle,
          recycleAll, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
