/*
 * Binds the activity_manage_alert layout: four ImageViews, five LinearLayouts, a command
 * RecyclerView, and an included toolbar that gets its own nested binding. inflate creates the view
 * tree from the layout and passes its root to bind. bind resolves each child by id in field order,
 * builds the toolbar binding from the included view, and throws naming the first id it cannot find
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

public final class ActivityManageAlertBinding implements ViewBinding {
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
   * This holds a binding object, not a view; the included toolbar's children are reached through
   * it.
   */
  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  @NonNull
  public final RecyclerView recycleCommand;

  /**
   * The constructor is private, so the only instances are those bind builds after all its lookups
   * succeed.
   */
  private ActivityManageAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDelete, @NonNull ImageView imgPlus, @NonNull ImageView imgRearch,
      @NonNull ImageView imgReload, @NonNull LinearLayout layBottom,
      @NonNull LinearLayout layDelete, @NonNull LinearLayout layPlus,
      @NonNull LinearLayout layRefresh, @NonNull LinearLayout laySearch,
      @NonNull ToolbarAlertBinding layToolbarAlert, @NonNull RecyclerView recycleCommand) {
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
  public static ActivityManageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, if requested, follows by hand, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_manage_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageAlertBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up; it is reported if that view is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the absent view and
    // skips every later lookup.
    missingId: {
      id = R.id.imgDelete;
      // A view with this id but a different type fails with ClassCastException here rather than
      // reaching the error path.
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
      // The include is looked up as a plain View because only its presence is checked here. The
      // toolbar binding's own bind works out what lies inside it.
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      // There is no catch around this call, so any exception from the toolbar binding propagates
      // out of this method unchanged, ahead of the RecyclerView check.
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      id = R.id.recycle_command;
      RecyclerView recycleCommand = rootView.findViewById(id);
      if (recycleCommand == null) {
        break missingId;
      }

      // Argument order must follow the constructor. The four ImageViews and five LinearLayouts sit
      // side by side with matching types, so a swap compiles silently.
      return new ActivityManageAlertBinding((RelativeLayout) rootView, imgDelete, imgPlus,
          imgRearch, imgReload, layBottom, layDelete, layPlus, layRefresh, laySearch,
          binding_layToolbarAlert, recycleCommand);
    }
    // Only lookups made directly in this method reach here. For example, a missing laySearch
    // leaves id at R.id.laySearch, and the toolbar and RecyclerView lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
