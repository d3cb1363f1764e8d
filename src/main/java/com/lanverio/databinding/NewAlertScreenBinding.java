/*
 * Holds typed references into the new_alert_screen layout, a LinearLayout with one ImageView and
 * three CustomTextMedium views. Both inflate overloads inflate the layout and pass it to bind,
 * which is also the entry point for a view inflated elsewhere. bind looks up the four children in
 * a fixed order and either returns a fully populated holder or throws, so no binding is ever
 * partly filled. getRoot returns the same LinearLayout that bind received, and the caller must
 * attach it to a container when it did not ask inflate to do so.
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

public final class NewAlertScreenBinding implements ViewBinding {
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

  private NewAlertScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgImage,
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
  public static NewAlertScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no layout params to build for the root, so the root's own
    // width and height attributes do not take effect until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAlertScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the parent's layout params on the
    // root, while attachment follows the caller's flag.
    View root = inflater.inflate(R.layout.new_alert_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAlertScreenBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgImage, txtDesc, txtName, txtTime. The first null breaks out with
    // id still set to that view, so if txtDesc and txtTime are both missing, only txtDesc is
    // reported.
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

      return new NewAlertScreenBinding((LinearLayout) rootView, imgImage, txtDesc, txtName, txtTime);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
