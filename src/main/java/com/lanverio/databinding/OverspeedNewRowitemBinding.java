/*
 * Binds the overspeed_new_rowitem layout, a LinearLayout row with eight CustomTextMedium fields.
 * Callers get it either through inflate, which passes the new root to bind, or by calling bind on
 * a row view they already have. bind checks the eight ids one after another and builds the holder
 * only when every one is found, so each public field is non-null once construction succeeds. The
 * fields are final and public, and callers use the views directly; the binding adds no logic of
 * its own. A missing id aborts bind with NullPointerException naming it.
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

public final class OverspeedNewRowitemBinding implements ViewBinding {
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

  @NonNull
  public final CustomTextMedium txtdate;

  @NonNull
  public final CustomTextMedium txtspeedtime;

  /**
   * Only bind calls this constructor, after every lookup has passed, and it stores the references
   * without further checks.
   */
  private OverspeedNewRowitemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextMedium txtDuration, @NonNull CustomTextMedium txtName,
      @NonNull CustomTextMedium txtSpeed, @NonNull CustomTextMedium txtSpeedAvg,
      @NonNull CustomTextMedium txtSpeedEnd, @NonNull CustomTextMedium txtSpeedStart,
      @NonNull CustomTextMedium txtdate, @NonNull CustomTextMedium txtspeedtime) {
    this.rootView = rootView;
    this.txtDuration = txtDuration;
    this.txtName = txtName;
    this.txtSpeed = txtSpeed;
    this.txtSpeedAvg = txtSpeedAvg;
    this.txtSpeedEnd = txtSpeedEnd;
    this.txtSpeedStart = txtSpeedStart;
    this.txtdate = txtdate;
    this.txtspeedtime = txtspeedtime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverspeedNewRowitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row gets no parent layout params until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverspeedNewRowitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater. A true flag with
    // a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.overspeed_new_rowitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverspeedNewRowitemBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in constructor order. For example, if txtSpeedAvg is missing, id is
    // R.id.txtSpeedAvg at the break, and txtSpeedEnd through txtspeedtime are not looked up.
    missingId: {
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

      id = R.id.txtdate;
      CustomTextMedium txtdate = rootView.findViewById(id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txtspeedtime;
      CustomTextMedium txtspeedtime = rootView.findViewById(id);
      if (txtspeedtime == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout. Any other root type throws
      // ClassCastException, even with all eight children present.
      return new OverspeedNewRowitemBinding((LinearLayout) rootView, txtDuration, txtName, txtSpeed,
          txtSpeedAvg, txtSpeedEnd, txtSpeedStart, txtdate, txtspeedtime);
    }
    // The message is built from the resource name, so it shows the id's name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
