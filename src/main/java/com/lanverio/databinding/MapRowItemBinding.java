/*
 * Binds the map_row_item layout, whose LinearLayout root holds an ImageView and a
 * CustomTextMedium. bind finds imgMap and txtName by id and throws naming the first one that is
 * missing. layView is not looked up; it is the root itself, so layView and getRoot return the same
 * object.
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

public final class MapRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMap;

  @NonNull
  public final LinearLayout layView;

  @NonNull
  public final CustomTextMedium txtName;

  private MapRowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMap,
      @NonNull LinearLayout layView, @NonNull CustomTextMedium txtName) {
    this.rootView = rootView;
    this.imgMap = imgMap;
    this.layView = layView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its LayoutParams without attaching it; the addView call below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgMap;
      ImageView imgMap = rootView.findViewById(id);
      if (imgMap == null) {
        break missingId;
      }

      // layView gets no id lookup and no null check. The root is cast here, before txtName is
      // searched for, so a root that is not a LinearLayout fails with ClassCastException even when
      // txtName is absent.
      LinearLayout layView = (LinearLayout) rootView;

      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new MapRowItemBinding((LinearLayout) rootView, imgMap, layView, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
