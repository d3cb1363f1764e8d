/*
 * Binds the activity_manage_zone layout. It exposes the same set of views with the same ids and
 * types as the manage-alert binding: four ImageViews, five LinearLayouts, a command RecyclerView,
 * and a nested binding for the included toolbar. inflate creates the tree and passes its root to
 * bind. bind resolves each child once in field order and throws naming the first id it cannot find
 * directly.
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

public final class ActivityManageZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgRearch;

  @NonNull
  public final ImageView imgReload;

  @NonNull
  public final LinearLayout layBottom;

  @NonNull
  public final LinearLayout layDelete;

  @NonNull
  public final LinearLayout layPlus;

  @NonNull
  public final LinearLayout layRefresh;

  @NonNull
  public final LinearLayout laySearch;

  /**
   * This is a binding for the included toolbar, not a view; the toolbar's children are reached
   * through it.
   */
  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  @NonNull
  public final RecyclerView recycleCommand;

  /**
   * The constructor is private, so callers get instances only through bind or inflate, after all
   * lookups have passed.
   */
  private ActivityManageZoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDelete,
      @NonNull ImageView imgPlus, @NonNull ImageView imgRearch, @NonNull ImageView imgReload,
      @NonNull LinearLayout layBottom, @NonNull LinearLayout layDelete,
      @NonNull LinearLayout layPlus, @NonNull LinearLayout layRefresh,
      @NonNull LinearLayout laySearch, @NonNull ToolbarAlertBinding layToolbarAlert,
      @NonNull RecyclerView recycleCommand) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.imgPlus = imgPlus;
    this.imgRearch = imgRearch;
    this.imgReload = imgReload;
    this.layBottom = layBottom;
    this.layDelete = layDelete;
    this.layPlus = layPlus;
    this.layRefresh = layRefresh;
    this.laySearch = laySearch;
    this.layToolbarAlert = layToolbarAlert;
    this.recycleCommand = recycleCommand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns this layout's root and not the parent. The
    // parent only shapes layout params, and attaching by hand below requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_manage_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageZoneBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up; it is reported if that view is missing.
    int id;
    // id is overwritten before every lookup, so on a break it holds the id of the first absent
    // view, and no later lookup runs.
    missingId: {
      id = R.id.imgDelete;
      // A view with this id but another type fails here with ClassCastException instead of taking
      // the missing-view path.
      ImageView imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = rootView.findViewById(id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.imgRearch;
      ImageView imgRearch = rootView.findViewById(id);
      if (imgRearch == null) {
        break missingId;
      }

      id = R.id.imgReload;
      ImageView imgReload = rootView.findViewById(id);
      if (imgReload == null) {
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

      id = R.id.layPlus;
      LinearLayout layPlus = rootView.findViewById(id);
      if (layPlus == null) {
        break missingId;
      }

      id = R.id.layRefresh;
      LinearLayout layRefresh = rootView.findViewById(id);
      if (layRefresh == null) {
        break missingId;
      }

      id = R.id.laySearch;
      LinearLayout laySearch = rootView.findViewById(id);
      if (laySearch == null) {
        break missingId;
      }

      id = R.id.lay_toolbar_alert;
      // This stays a plain View because the include's contents are resolved by the toolbar
      // binding's own bind, not here.
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      // Nothing catches errors from this call, so a failure inside the toolbar binding leaves bind
      // before recycle_command is checked.
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      id = R.id.recycle_command;
      RecyclerView recycleCommand = rootView.findViewById(id);
      if (recycleCommand == null) {
        break missingId;
      }

      // Parameters must be passed in constructor order. Adjacent same-typed views such as
      // imgDelete and imgPlus would still compile if swapped, but the fields would point at the
      // wrong views.
      return new ActivityManageZoneBinding((RelativeLayout) rootView, imgDelete, imgPlus, imgRearch,
          imgReload, layBottom, layDelete, layPlus, layRefresh, laySearch, binding_layToolbarAlert,
          recycleCommand);
    }
    // This runs only after a break. For example, a missing recycle_command leaves id at
    // R.id.recycle_command, and the message ends with that id's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
