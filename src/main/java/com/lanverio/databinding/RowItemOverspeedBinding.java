/*
 * Binds the row_item_overspeed layout by looking up six text views under a LinearLayout root and
 * storing them in final fields. inflate creates the tree with the layout's own resource and defers
 * to bind; bind can also be used on its own for an existing row view. A lookup that finds nothing
 * stops the search and raises a NullPointerException naming that ID.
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

public final class RowItemOverspeedBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; getRoot narrows its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextMedium txtDuration;

  @NonNull
  public final CustomTextMedium txtName;

  @NonNull
  public final CustomTextMedium txtSpeed;

  @NonNull
  public final CustomTextMedium txtSpeedAvg;

  @NonNull
  public final CustomTextMedium txtSpeedEnd;

  @NonNull
  public final CustomTextMedium txtSpeedStart;

  private RowItemOverspeedBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextMedium txtDuration, @NonNull CustomTextMedium txtName,
      @NonNull CustomTextMedium txtSpeed, @NonNull CustomTextMedium txtSpeedAvg,
      @NonNull CustomTextMedium txtSpeedEnd, @NonNull CustomTextMedium txtSpeedStart) {
    this.rootView = rootView;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
    this.txtSpeed = txtSpeed;
    this.txtSpeedAvg = txtSpeedAvg;
    this.txtSpeedEnd = txtSpeedEnd;
    this.txtSpeedStart = txtSpeedStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemOverspeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null and attachToParent false, so the second overload never reaches
    // parent.addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemOverspeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call because a true value would make the inflater return the
    // parent, not the row; the row is added to parent by hand below.
    View root = inflater.inflate(R.layout.row_item_overspeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemOverspeedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in the order of this block, which decides which ID is reported when more than
      // one is absent.
      id = R.id.txtDuration;
      CustomTextMedium txtDuration = rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSpeed;
      CustomTextMedium txtSpeed = rootView.findViewById(id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R.id.txtSpeedAvg;
      CustomTextMedium txtSpeedAvg = rootView.findViewById(id);
      if (txtSpeedAvg == null) {
        break missingId;
      }

      id = R.id.txtSpeedEnd;
      CustomTextMedium txtSpeedEnd = rootView.findViewById(id);
      if (txtSpeedEnd == null) {
        break missingId;
      }

      id = R.id.txtSpeedStart;
      CustomTextMedium txtSpeedStart = rootView.findViewById(id);
      if (txtSpeedStart == null) {
        break missingId;
      }

      // Only reached once every lookup above returned non-null; the cast needs the row's root to
      // be a LinearLayout.
      return new RowItemOverspeedBinding((LinearLayout) rootView, txtDuration, txtName, txtSpeed,
          txtSpeedAvg, txtSpeedEnd, txtSpeedStart);
    }
    // Nothing inside the labeled block falls through, so control gets here only by a break, with
    // id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
