/*
 * Binds the command_row_item layout: a root LinearLayout with two ImageViews and one
 * CustomTextMedium text view. inflate builds the tree and delegates to bind. bind resolves each
 * child by id and throws naming the first id it cannot find. Fields are final and set once, so the
 * same view objects are returned for the life of the binding.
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

public final class CommandRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final CustomTextMedium txtName;

  private CommandRowItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPause,
      @NonNull ImageView imgPlay, @NonNull CustomTextMedium txtName) {
    this.rootView = rootView;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false returns the row root itself rather than the parent, while the parent's layout
    // params still apply.
    View root = inflater.inflate(R.layout.command_row_item, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandRowItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the failed view.
    missingId: {
      id = R.id.imgPause;
      ImageView imgPause = rootView.findViewById(id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // imgPause and imgPlay share a type, so the constructor's argument order is what keeps them
      // apart. The root must be a LinearLayout for the cast to succeed.
      return new CommandRowItemBinding((LinearLayout) rootView, imgPause, imgPlay, txtName);
    }
    // Example: with imgPlay absent, the message carries R.id.imgPlay's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
