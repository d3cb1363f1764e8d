/*
 * Binds the delete-alert screen under a RelativeLayout root: a delete icon, a bottom bar, a delete
 * row, a RecyclerView and the included toolbar. inflate creates the activity_delete_alert layout
 * and passes it to bind, which looks up these five views in order. bind throws on the first one
 * missing, so the private constructor only ever receives non-null views from one tree.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

public final class ActivityDeleteAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layDelete;

  /**
   * Nested binding for the included toolbar rather than a view.
   */
  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  @NonNull
  public final RecyclerView recycleCommand;

  private ActivityDeleteAlertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout layDelete,
      @NonNull ToolbarAlertBinding layToolbarAlert, @NonNull RecyclerView recycleCommand) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.layBottom = layBottom;
    this.layDelete = layDelete;
    this.layToolbarAlert = layToolbarAlert;
    this.recycleCommand = recycleCommand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; addView on parent does, and parent must be non-null for
    // that.
    View root = inflater.inflate(R.layout.activity_delete_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAlertBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried, which
    // the error path below turns into a name.
    missingId: {
      id = R.id.imgDelete;
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.layBottom;
      LinearLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) {
        break missingId;
      }

      id = R.id.layDelete;
      LinearLayout layDelete = rootView.findViewById(id);
      if (layDelete == null) {
        break missingId;
      }

      id = R.id.lay_toolbar_alert;
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      // The include's inner views are bound by ToolbarAlertBinding.bind from the View found above.
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      id = R.id.recycle_command;
      RecyclerView recycleCommand = rootView.findViewById(id);
      if (recycleCommand == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityDeleteAlertBinding((RelativeLayout) rootView, imgDelete, layBottom,
          layDelete, binding_layToolbarAlert, recycleCommand);
    }
    // For example, a missing list gives "Missing required view with ID:
    // com.lanverio:id/recycle_command".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
