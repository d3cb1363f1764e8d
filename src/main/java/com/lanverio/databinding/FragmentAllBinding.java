/*
 * Gives typed access to the fragment_all layout: a FloatingActionButton, a LinearLayout, a
 * SearchView and a RecyclerView under a RelativeLayout root. The inflate overloads create the tree
 * and pass its root to bind, which checks four ids in order and fails at the first missing one. Of
 * the five public fields, four come from those lookups; layVehicle cannot fail to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanverio.R;

public final class FragmentAllBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout laySearchView;

  /**
   * Same object that getRoot() returns, so changes through either reference affect one view.
   */
  @NonNull
  public final RelativeLayout layVehicle;

  @NonNull
  public final RecyclerView recycleAll;

  @NonNull
  public final SearchView searchView;

  private FragmentAllBinding(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout laySearchView, @NonNull RelativeLayout layVehicle,
      @NonNull RecyclerView recycleAll, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.fab = fab;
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
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the fragment_all root; attaching afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // If recycle_all is missing, fab and laySearchView have been found, layVehicle is set, and
    // searchView is never looked up.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.laySearchView;
      LinearLayout laySearchView = rootView.findViewById(id);
      if (laySearchView == null) {
        break missingId;
      }

      // layVehicle is the root layout itself.
      RelativeLayout layVehicle = (RelativeLayout) rootView;

      // layVehicle needs no id, so a failure from here on reports recycle_all or searchView, never
      // layVehicle.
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

      // A root that is not a RelativeLayout already throws at the layVehicle cast, once the fab
      // and laySearchView lookups have succeeded.
      return new FragmentAllBinding((RelativeLayout) rootView, fab, laySearchView, layVehicle,
          recycleAll, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
