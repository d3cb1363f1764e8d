/*
 * Binds the server_row_item layout, a LinearLayout root holding one required CustomTextMedium,
 * txtServer. inflate creates the tree and optionally attaches it to a parent, then bind finds
 * txtServer by id and builds the binding, so the field is non-null on any instance.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class ServerRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextMedium txtServer;

  private ServerRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextMedium txtServer) {
    this.rootView = rootView;
    this.txtServer = txtServer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServerRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServerRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so the inflater returns the row root
    // itself for bind; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.server_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServerRowItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // With only one lookup, the throw below can only name txtServer.
    missingId: {
      id = R.id.txtServer;
      CustomTextMedium txtServer = rootView.findViewById(id);
      if (txtServer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ServerRowItemBinding((LinearLayout) rootView, txtServer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
