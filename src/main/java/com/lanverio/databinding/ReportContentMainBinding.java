/*
 * Binds report_content_main, a LinearLayout whose only exposed child is a RecyclerView. inflate
 * inflates the layout and delegates to bind. bind looks up that RecyclerView and either returns
 * the holder or throws NullPointerException with the missing id's name.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

public final class ReportContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fetched once in bind, so callers reuse this reference instead of searching the tree again.
   */
  @NonNull
  public final RecyclerView recycleOverspeed;

  private ReportContentMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleOverspeed) {
    this.rootView = rootView;
    this.recycleOverspeed = recycleOverspeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. It is added to parent only when attachToParent is true,
    // and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.report_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycle_overspeed;
      // The generic findViewById result is cast to RecyclerView on assignment. A view with this id
      // but of another type therefore throws ClassCastException instead of reaching the null
      // check.
      RecyclerView recycleOverspeed = rootView.findViewById(id);
      if (recycleOverspeed == null) {
        break missingId;
      }

      return new ReportContentMainBinding((LinearLayout) rootView, recycleOverspeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
