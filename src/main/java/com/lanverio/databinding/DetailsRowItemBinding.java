/*
 * Gives typed access to the eleven text views of the details_row_item layout and its LinearLayout
 * root. The inflate overloads build the tree and hand its root to bind, which looks up each view
 * by id in field order, stops at the first one absent, and otherwise passes all eleven to the
 * private constructor. Four pairs of views have ids that differ only by an underscore, and the
 * field names do not copy the ids, so the mapping matters when editing the layout.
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

public final class DetailsRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.txt_Distance, not R.id.txtDistance; the view with id txtDistance lands in
   * txtDistance1.
   */
  @NonNull
  public final CustomTextMedium txtDistance;

  @NonNull
  public final CustomTextMedium txtDistance1;

  /**
   * Same scheme for End, Move, Start and Stop: the unsuffixed field holds the txt_ id and the
   * field ending in 1 holds the id without an underscore.
   */
  @NonNull
  public final CustomTextMedium txtEnd;

  @NonNull
  public final CustomTextMedium txtEnd1;

  @NonNull
  public final CustomTextMedium txtMove;

  @NonNull
  public final CustomTextMedium txtMove1;

  @NonNull
  public final CustomTextMedium txtName;

  @NonNull
  public final CustomTextMedium txtStart;

  @NonNull
  public final CustomTextMedium txtStart1;

  @NonNull
  public final CustomTextMedium txtStop;

  @NonNull
  public final CustomTextMedium txtStop1;

  private DetailsRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextMedium txtDistance, @NonNull CustomTextMedium txtDistance1,
      @NonNull CustomTextMedium txtEnd, @NonNull CustomTextMedium txtEnd1,
      @NonNull CustomTextMedium txtMove, @NonNull CustomTextMedium txtMove1,
      @NonNull CustomTextMedium txtName, @NonNull CustomTextMedium txtStart,
      @NonNull CustomTextMedium txtStart1, @NonNull CustomTextMedium txtStop,
      @NonNull CustomTextMedium txtStop1) {
    this.rootView = rootView;
    this.txtDistance = txtDistance;
    this.txtDistance1 = txtDistance1;
    this.txtEnd = txtEnd;
    this.txtEnd1 = txtEnd1;
    this.txtMove = txtMove;
    this.txtMove1 = txtMove1;
    this.txtName = txtName;
    this.txtStart = txtStart;
    this.txtStart1 = txtStart1;
    this.txtStop = txtStop;
    this.txtStop1 = txtStop1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root itself; attaching happens afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.details_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsRowItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Eleven lookups in a row; a failure breaks out with id still set, so if R.id.txt_Move is
    // missing, the message names txt_Move and the six later views are never looked up.
    missingId: {
      id = R.id.txt_Distance;
      CustomTextMedium txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      CustomTextMedium txtDistance1 = rootView.findViewById(id);
      if (txtDistance1 == null) {
        break missingId;
      }

      id = R.id.txt_End;
      CustomTextMedium txtEnd = rootView.findViewById(id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtEnd;
      CustomTextMedium txtEnd1 = rootView.findViewById(id);
      if (txtEnd1 == null) {
        break missingId;
      }

      id = R.id.txt_Move;
      CustomTextMedium txtMove = rootView.findViewById(id);
      if (txtMove == null) {
        break missingId;
      }

      id = R.id.txtMove;
      CustomTextMedium txtMove1 = rootView.findViewById(id);
      if (txtMove1 == null) {
        break missingId;
      }

      // txtName is the only view here with no underscore partner.
      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_Start;
      CustomTextMedium txtStart = rootView.findViewById(id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtStart;
      CustomTextMedium txtStart1 = rootView.findViewById(id);
      if (txtStart1 == null) {
        break missingId;
      }

      id = R.id.txt_Stop;
      CustomTextMedium txtStop = rootView.findViewById(id);
      if (txtStop == null) {
        break missingId;
      }

      id = R.id.txtStop;
      CustomTextMedium txtStop1 = rootView.findViewById(id);
      if (txtStop1 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the root must be a LinearLayout for
      // this cast to succeed.
      return new DetailsRowItemBinding((LinearLayout) rootView, txtDistance, txtDistance1, txtEnd,
          txtEnd1, txtMove, txtMove1, txtName, txtStart, txtStart1, txtStop, txtStop1);
    }
    // The resource name reported is that of the first missing id, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
