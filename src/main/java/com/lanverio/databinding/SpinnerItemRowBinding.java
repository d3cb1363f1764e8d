/*
 * Wraps the spinner_item_row layout, whose root is a single CustomTextMedium. After a null check,
 * bind exposes that one view twice, as the root and as txtName.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

@SuppressWarnings("unused")
public final class SpinnerItemRowBinding implements ViewBinding {
  @NonNull
  private final CustomTextMedium rootView;

  @NonNull
  public final CustomTextMedium txtName;

  private SpinnerItemRowBinding(@NonNull CustomTextMedium rootView,
      @NonNull CustomTextMedium txtName) {
    this.rootView = rootView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CustomTextMedium getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still returns the CustomTextMedium root, which bind relies
    // on.
    View root = inflater.inflate(R.layout.spinner_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtName is the root view itself, not a child found by id, so text set through it changes
    // what getRoot returns. A root of another type throws ClassCastException here.
    CustomTextMedium txtName = (CustomTextMedium) rootView;

    return new SpinnerItemRowBinding((CustomTextMedium) rootView, txtName);
  }
}
