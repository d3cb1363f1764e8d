/*
 * Binds the time_zone_pop layout, a ConstraintLayout root with three LinearLayouts, a Spinner and
 * two CustomTextMedium texts, to public fields. inflate builds the tree, optionally adds it to a
 * parent, and calls bind. bind finds all six children by id in a fixed order and passes them, with
 * the root, to the private constructor. A missing child stops bind with a NullPointerException
 * naming that id, so no binding with an unset field is ever returned.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class TimeZonePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layStop;

  @NonNull
  public final LinearLayout layStopView;

  @NonNull
  public final LinearLayout laySubmit;

  @NonNull
  public final Spinner spinnerTime;

  @NonNull
  public final CustomTextMedium txtSubmit;

  @NonNull
  public final CustomTextMedium txtTimeZone;

  private TimeZonePopBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout layStop,
      @NonNull LinearLayout layStopView, @NonNull LinearLayout laySubmit,
      @NonNull Spinner spinnerTime, @NonNull CustomTextMedium txtSubmit,
      @NonNull CustomTextMedium txtTimeZone) {
    this.rootView = rootView;
    this.layStop = layStop;
    this.layStopView = layStopView;
    this.laySubmit = laySubmit;
    this.spinnerTime = spinnerTime;
    this.txtSubmit = txtSubmit;
    this.txtTimeZone = txtTimeZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeZonePopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce params from until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeZonePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the ConstraintLayout root that bind casts; passing
    // parent still gives it matching layout params.
    View root = inflater.inflate(R.layout.time_zone_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeZonePopBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // The first null lookup leaves the block. For example, if spinner_time is the only absent id,
    // layStop, layStopView and laySubmit are found and the message names spinner_time.
    missingId: {
      id = R.id.layStop;
      LinearLayout layStop = rootView.findViewById(id);
      if (layStop == null) {
        break missingId;
      }

      id = R.id.layStopView;
      LinearLayout layStopView = rootView.findViewById(id);
      if (layStopView == null) {
        break missingId;
      }

      id = R.id.laySubmit;
      LinearLayout laySubmit = rootView.findViewById(id);
      if (laySubmit == null) {
        break missingId;
      }

      id = R.id.spinner_time;
      Spinner spinnerTime = rootView.findViewById(id);
      if (spinnerTime == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      CustomTextMedium txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTimeZone;
      CustomTextMedium txtTimeZone = rootView.findViewById(id);
      if (txtTimeZone == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other types throw ClassCastException.
      return new TimeZonePopBinding((ConstraintLayout) rootView, layStop, layStopView, laySubmit,
          spinnerTime, txtSubmit, txtTimeZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
