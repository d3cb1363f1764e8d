/*
 * Binds no_record_layout, a RelativeLayout holding a single CustomTextMedium exposed as okDialog.
 * The inflate overloads inflate the layout and pass the result to bind. bind checks for that one
 * child and either wraps the root or throws NullPointerException naming the missing id.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class NoRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextMedium okDialog;

  private NoRecordLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextMedium okDialog) {
    this.rootView = rootView;
    this.okDialog = okDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added only when attachToParent is true. That branch
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.no_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.okDialog;
      CustomTextMedium okDialog = rootView.findViewById(id);
      if (okDialog == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for a root of any other type, so bind
      // succeeds only for a RelativeLayout that contains an okDialog view.
      return new NoRecordLayoutBinding((RelativeLayout) rootView, okDialog);
    }
    // The message ends with the resource name for okDialog, the only id this block can break on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
