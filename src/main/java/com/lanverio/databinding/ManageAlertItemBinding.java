/*
 * Binds the three required children of the manage_alert_item layout, an ImageView, a LinearLayout
 * and a CustomTextMedium, under a LinearLayout root. The inflate overloads build the tree and call
 * bind, which finds imgManage, layIcon and txtName in that order. The first one missing ends the
 * search and is named in a NullPointerException. Once built, the fields point into that one tree
 * and are never reassigned.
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

public final class ManageAlertItemBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView imgManage;

  @androidx.annotation.NonNull
  public final LinearLayout layIcon;

  @androidx.annotation.NonNull
  public final CustomTextMedium txtName;

  private ManageAlertItemBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView imgManage, @androidx.annotation.NonNull LinearLayout layIcon,
      @androidx.annotation.NonNull CustomTextMedium txtName) {
    this.rootView = rootView;
    this.imgManage = imgManage;
    this.layIcon = layIcon;
    this.txtName = txtName;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ManageAlertItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ManageAlertItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters that suit it, while false leaves
    // attaching to the check below. With a null parent, the root's layout_ attributes are not
    // applied.
    View root = inflater.inflate(R.layout.manage_alert_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ManageAlertItemBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.imgManage;
      ImageView imgManage = rootView.findViewById(id);
      if (imgManage == null) {
        break missingId;
      }

      id = R.id.layIcon;
      LinearLayout layIcon = rootView.findViewById(id);
      if (layIcon == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the root of the tree to be
      // a LinearLayout.
      return new ManageAlertItemBinding((LinearLayout) rootView, imgManage, layIcon, txtName);
    }
    // The id left by the break names the first absent view: for example, layIcon when imgManage
    // was found but layIcon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
