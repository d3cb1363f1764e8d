/*
 * Holds direct references to the alert row layout's root LinearLayout, its one ImageView and its
 * three CustomTextMedium text views, so callers read fields instead of searching the tree. Both
 * inflate overloads build the view tree from R.layout.alert_row_item and hand it to bind. bind can
 * also wrap a tree that was inflated elsewhere. bind looks up every child by id and throws if any
 * one is absent, so a binding that exists always has all four views.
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

public final class AlertRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgImage;

  @NonNull
  public final CustomTextMedium txtDesc;

  @NonNull
  public final CustomTextMedium txtName;

  @NonNull
  public final CustomTextMedium txtTime;

  private AlertRowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgImage,
      @NonNull CustomTextMedium txtDesc, @NonNull CustomTextMedium txtName,
      @NonNull CustomTextMedium txtTime) {
    this.rootView = rootView;
    this.imgImage = imgImage;
    this.txtDesc = txtDesc;
    this.txtName = txtName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new row itself rather than the parent. The
    // parent still supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.alert_row_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The one-argument overload passes false, so
      // it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertRowItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each failed lookup breaks out of the block with id still holding that view's id. The block
    // returns only when all four views resolve.
    missingId: {
      id = R.id.imgImage;
      ImageView imgImage = rootView.findViewById(id);
      if (imgImage == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      CustomTextMedium txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextMedium txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have already succeeded.
      return new AlertRowItemBinding((LinearLayout) rootView, imgImage, txtDesc, txtName, txtTime);
    }
    // Example: if txtName is absent, id is R.id.txtName here, so the message ends with that id's
    // full "package:id/txtName" name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
