/*
 * Wraps the spinner_item_tools layout, a lone CustomTextMedium root with no children to bind.
 * inflate creates it and optionally attaches it, and bind checks it for null and casts it.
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
public final class SpinnerItemToolsBinding implements ViewBinding {
  @NonNull
  private final CustomTextMedium rootView;

  private SpinnerItemToolsBinding(@NonNull CustomTextMedium rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextMedium getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the CustomTextMedium root; letting the inflater attach
    // would hand back the parent and break the cast.
    View root = inflater.inflate(R.layout.spinner_item_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemToolsBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no child lookup would otherwise reject a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerItemToolsBinding((CustomTextMedium) rootView);
  }
}
