/*
 * Gives typed access to the checkbox and text of the vehicle_item_row layout, whose root must be a
 * CardView. inflate builds the tree and passes it to bind, which looks up chk_selected, then
 * txtPetName, and throws naming the first one missing.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

public final class VehicleItemRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox chkSelected;

  @NonNull
  public final TextView txtPetName;

  private VehicleItemRowBinding(@NonNull CardView rootView, @NonNull CheckBox chkSelected,
      @NonNull TextView txtPetName) {
    this.rootView = rootView;
    this.chkSelected = chkSelected;
    this.txtPetName = txtPetName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the card itself as the returned view, which bind needs; with true, parent would
    // come back instead.
    View root = inflater.inflate(R.layout.vehicle_item_row, parent, false);
    // Asking to attach while passing a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleItemRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chk_selected;
      CheckBox chkSelected = rootView.findViewById(id);
      if (chkSelected == null) {
        break missingId;
      }

      id = R.id.txtPetName;
      TextView txtPetName = rootView.findViewById(id);
      if (txtPetName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, even when both children exist.
      return new VehicleItemRowBinding((CardView) rootView, chkSelected, txtPetName);
    }
    // id holds whichever lookup failed, so the message names chk_selected or txtPetName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
