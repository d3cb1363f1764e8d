/*
 * Wraps the spinner_graph_row layout, whose root is itself a CustomTextMedium with no children to
 * look up. inflate builds the view and optionally adds it to a parent, and bind only checks and
 * casts that root.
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

public final class SpinnerGraphRowBinding implements ViewBinding {
  @NonNull
  private final CustomTextMedium rootView;

  private SpinnerGraphRowBinding(@NonNull CustomTextMedium rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextMedium getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerGraphRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerGraphRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_graph_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerGraphRowBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard, so a null root fails here
    // rather than in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CustomTextMedium.
    return new SpinnerGraphRowBinding((CustomTextMedium) rootView);
  }
}
