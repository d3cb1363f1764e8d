/*
 * Binds the daily_new_rowitem layout, exposing thirteen CustomTextMedium text views under a root
 * LinearLayout. inflate builds the tree and calls bind. bind looks each view up by id in a fixed
 * order and throws on the first one missing, so a returned binding has all thirteen set. The
 * binding only stores references. Callers fill in the text, and nothing here reads or formats
 * values.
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

public final class DailyNewRowitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All thirteen public fields share the CustomTextMedium type, so a wrong field or argument
   * choice compiles without any warning.
   */
  @NonNull
  public final CustomTextMedium moveDuration;

  @NonNull
  public final CustomTextMedium routeLength;

  @NonNull
  public final CustomTextMedium stopCount;

  @NonNull
  public final CustomTextMedium stopDuration;

  @NonNull
  public final CustomTextMedium txtDistance;

  @NonNull
  public final CustomTextMedium txtEndDate;

  @NonNull
  public final CustomTextMedium txtEndTime;

  @NonNull
  public final CustomTextMedium txtMove;

  @NonNull
  public final CustomTextMedium txtName;

  @NonNull
  public final CustomTextMedium txtSpeedEnd;

  @NonNull
  public final CustomTextMedium txtSpeedStart;

  @NonNull
  public final CustomTextMedium txtStartDate;

  @NonNull
  public final CustomTextMedium txtStartTime;

  /**
   * The constructor takes the thirteen views in a fixed order that must match the argument order
   * in bind's return statement. Swapping two same-typed arguments compiles but puts the wrong view
   * in a field.
   */
  private DailyNewRowitemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextMedium moveDuration, @NonNull CustomTextMedium routeLength,
      @NonNull CustomTextMedium stopCount, @NonNull CustomTextMedium stopDuration,
      @NonNull CustomTextMedium txtDistance, @NonNull CustomTextMedium txtEndDate,
      @NonNull CustomTextMedium txtEndTime, @NonNull CustomTextMedium txtMove,
      @NonNull CustomTextMedium txtName, @NonNull CustomTextMedium txtSpeedEnd,
      @NonNull CustomTextMedium txtSpeedStart, @NonNull CustomTextMedium txtStartDate,
      @NonNull CustomTextMedium txtStartTime) {
    this.rootView = rootView;
    this.moveDuration = moveDuration;
    this.routeLength = routeLength;
    this.stopCount = stopCount;
    this.stopDuration = stopDuration;
    this.txtDistance = txtDistance;
    this.txtEndDate = txtEndDate;
    this.txtEndTime = txtEndTime;
    this.txtMove = txtMove;
    this.txtName = txtName;
    this.txtSpeedEnd = txtSpeedEnd;
    this.txtSpeedStart = txtSpeedStart;
    this.txtStartDate = txtStartDate;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static DailyNewRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyNewRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this row's root instead of the parent. The parent still
    // supplies layout params for sizing.
    View root = inflater.inflate(R.layout.daily_new_rowitem, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyNewRowitemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The checks run from move_duration through txtStartTime, and the first absent view ends the
    // search. Example: if stop_count and txtName are both absent, stop_count is checked third and
    // txtName ninth, so only stop_count is reported.
    missingId: {
      id = R.id.move_duration;
      // findViewById searches the whole tree under rootView, so an id that is reused deeper in the
      // layout binds to whichever match the search reaches first.
      CustomTextMedium moveDuration = rootView.findViewById(id);
      if (moveDuration == null) {
        break missingId;
      }

      id = R.id.route_length;
      CustomTextMedium routeLength = rootView.findViewById(id);
      if (routeLength == null) {
        break missingId;
      }

      id = R.id.stop_count;
      CustomTextMedium stopCount = rootView.findViewById(id);
      if (stopCount == null) {
        break missingId;
      }

      id = R.id.stop_duration;
      CustomTextMedium stopDuration = rootView.findViewById(id);
      if (stopDuration == null) {
        break missingId;
      }

      // From here on, the ids are spelled the same as the field names. The first four ids use
      // underscores instead.
      id = R.id.txtDistance;
      CustomTextMedium txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      CustomTextMedium txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      CustomTextMedium txtEndTime = rootView.findViewById(id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtMove;
      CustomTextMedium txtMove = rootView.findViewById(id);
      if (txtMove == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextMedium txtName = rootView.findViewById(id);
      if (txtName == null) {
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

      id = R.id.txtStartDate;
      CustomTextMedium txtStartDate = rootView.findViewById(id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      CustomTextMedium txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      // The argument order here matches the constructor exactly. Keep both lists in step when
      // adding or removing a view. The root must be a LinearLayout, or the cast throws.
      return new DailyNewRowitemBinding((LinearLayout) rootView, moveDuration, routeLength,
          stopCount, stopDuration, txtDistance, txtEndDate, txtEndTime, txtMove, txtName,
          txtSpeedEnd, txtSpeedStart, txtStartDate, txtStartTime);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message names the missing id, rather
    // than as a null field left for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
