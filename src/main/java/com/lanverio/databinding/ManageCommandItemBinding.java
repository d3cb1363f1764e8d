/*
 * Binds six required children of the manage_command_item layout, two ImageViews and four
 * CustomTextMedium views, under a LinearLayout root. The inflate overloads build the tree and pass
 * its root to bind. bind looks the six ids up in a fixed order and builds the binding only when
 * none is missing. The first missing id ends the search and is reported by resource name in a
 * NullPointerException. A root of another type fails at the LinearLayout cast.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

/**
 * All view fields are final references into one inflated tree; the class keeps no other state.
 */
public final class ManageCommandItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView imgDelete;

  @androidx.annotation.NonNull
  public final ImageView imgEdit;

  @androidx.annotation.NonNull
  public final CustomTextMedium txtGateway;

  @androidx.annotation.NonNull
  public final CustomTextMedium txtName;

  @androidx.annotation.NonNull
  public final CustomTextMedium txtTemplate;

  @androidx.annotation.NonNull
  public final CustomTextMedium txtType;

  /**
   * Private, so every instance comes through bind with all six views already checked for null.
   */
  private ManageCommandItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView imgDelete, @androidx.annotation.NonNull ImageView imgEdit,
      @androidx.annotation.NonNull CustomTextMedium txtGateway,
      @androidx.annotation.NonNull CustomTextMedium txtName,
      @androidx.annotation.NonNull CustomTextMedium txtTemplate,
      @androidx.annotation.NonNull CustomTextMedium txtType) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.txtGateway = txtGateway;
    this.txtName = txtName;
    this.txtTemplate = txtTemplate;
    this.txtType = txtType;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ManageCommandItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ManageCommandItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.manage_command_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ManageCommandItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Lookups run in field order. If imgEdit and txtType were both absent, the break at imgEdit
      // leaves id at R.id.imgEdit, and only that view is reported.
      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      ImageView imgEdit = rootView.findViewById(id);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.txtGateway;
      CustomTextMedium txtGateway = rootView.findViewById(id);
      if (txtGateway == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTemplate;
      CustomTextMedium txtTemplate = rootView.findViewById(id);
      if (txtTemplate == null) {
        break missingId;
      }

      id = R.id.txtType;
      CustomTextMedium txtType = rootView.findViewById(id);
      if (txtType == null) {
        break missingId;
      }

      // txtGateway, txtName, txtTemplate and txtType share one type, so their order here must
      // match the constructor's parameters exactly; a swap would compile and bind the wrong view
      // to each field.
      return new ManageCommandItemBinding((LinearLayout) rootView, imgDelete, imgEdit, txtGateway,
          txtName, txtTemplate, txtType);
    }
    // getResourceName turns the stored id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
