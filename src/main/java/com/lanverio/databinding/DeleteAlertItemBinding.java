/*
 * Gives typed access to the three required children of the delete_alert_item layout plus its
 * LinearLayout root. The inflate overloads build the tree and defer to bind, which finds each
 * child by id, stops at the first one missing and otherwise passes all of them to the private
 * constructor.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class DeleteAlertItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgManage;

  @NonNull
  public final LinearLayout layIcon;

  @NonNull
  public final CustomTextMedium txtName;

  private DeleteAlertItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgManage,
      @NonNull LinearLayout layIcon, @NonNull CustomTextMedium txtName) {
    this.rootView = rootView;
    this.imgManage = imgManage;
    this.layIcon = layIcon;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAlertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root, not the parent; with attachToParent
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.delete_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAlertItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookup order is imgManage, layIcon, txtName; a failure leaves id on that view's id, so a
    // missing layIcon is reported even if txtName is also absent.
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

      // The cast fails with a ClassCastException if the passed root is not a LinearLayout.
      return new DeleteAlertItemBinding((LinearLayout) rootView, imgManage, layIcon, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
