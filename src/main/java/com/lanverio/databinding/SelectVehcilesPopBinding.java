/*
 * Binds the select_vehciles_pop layout to typed fields. inflate builds the view tree from that
 * layout and adds it to a parent only on request, then passes the root to bind. bind looks up each
 * of eight required child views by id and passes them, with the root, to the private constructor.
 * Instances come only from bind, so every public field is non-null once a binding exists. If the
 * layout lacks any of those ids, bind throws a NullPointerException naming the first one it could
 * not find.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class SelectVehcilesPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox chkSelectAll;

  @NonNull
  public final LinearLayout layPetView;

  @NonNull
  public final LinearLayout laySearchView;

  @NonNull
  public final LinearLayout laySubmit;

  @NonNull
  public final RecyclerView recyclePet;

  @NonNull
  public final RelativeLayout relView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CustomTextMedium txtSubmit;

  private SelectVehcilesPopBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox chkSelectAll, @NonNull LinearLayout layPetView,
      @NonNull LinearLayout laySearchView, @NonNull LinearLayout laySubmit,
      @NonNull RecyclerView recyclePet, @NonNull RelativeLayout relView,
      @NonNull SearchView searchView, @NonNull CustomTextMedium txtSubmit) {
    this.rootView = rootView;
    this.chkSelectAll = chkSelectAll;
    this.layPetView = layPetView;
    this.laySearchView = laySearchView;
    this.laySubmit = laySubmit;
    this.recyclePet = recyclePet;
    this.relView = relView;
    this.searchView = searchView;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectVehcilesPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once a caller adds it to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectVehcilesPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for the root. Attach stays
    // false so the call returns the layout root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.select_vehciles_pop, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectVehcilesPopBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // A null lookup breaks out of this block, skipping the constructor and reaching the throw
    // below. Lookups run in this order, so if both layPetView and relView were absent, the message
    // would name layPetView.
    missingId: {
      id = R.id.chk_select_all;
      CheckBox chkSelectAll = rootView.findViewById(id);
      if (chkSelectAll == null) {
        break missingId;
      }

      id = R.id.layPetView;
      LinearLayout layPetView = rootView.findViewById(id);
      if (layPetView == null) {
        break missingId;
      }

      id = R.id.laySearchView;
      LinearLayout laySearchView = rootView.findViewById(id);
      if (laySearchView == null) {
        break missingId;
      }

      id = R.id.laySubmit;
      LinearLayout laySubmit = rootView.findViewById(id);
      if (laySubmit == null) {
        break missingId;
      }

      id = R.id.recycle_pet;
      RecyclerView recyclePet = rootView.findViewById(id);
      if (recyclePet == null) {
        break missingId;
      }

      id = R.id.relView;
      RelativeLayout relView = rootView.findViewById(id);
      if (relView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      CustomTextMedium txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException instead of the missing-view message.
      return new SelectVehcilesPopBinding((RelativeLayout) rootView, chkSelectAll, layPetView,
          laySearchView, laySubmit, recyclePet, relView, searchView, txtSubmit);
    }
    // Turns the numeric id into its full resource name, with package, type and entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
