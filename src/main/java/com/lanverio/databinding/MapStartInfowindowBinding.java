/*
 * Binds the map_start_infowindow layout to final fields: a LinearLayout root with nine
 * CustomTextMedium views, named in pairs for distance, end, move and start, plus txtObjectValue.
 * Both inflate overloads end in bind. bind looks up each id in a fixed order and throws with the
 * resource name of the first one that is missing. Otherwise it builds the binding through the
 * private constructor, so every field is non-null.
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

public final class MapStartInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here txtDistance holds id txtDistance and txtDistance1 holds id txt_distance. This is the
   * opposite of MapCustomInfowindowBinding, where txtDistance holds txt_distance.
   */
  @NonNull
  public final CustomTextMedium txtDistance;

  @NonNull
  public final CustomTextMedium txtDistance1;

  /**
   * Every pair in this class follows one rule: the plain field holds the camel-case id and the
   * field ending in 1 holds the underscore id, for example txtEnd and txt_end.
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
  public final CustomTextMedium txtObjectValue;

  @NonNull
  public final CustomTextMedium txtStart;

  @NonNull
  public final CustomTextMedium txtStart1;

  /**
   * Called only from bind once all nine lookups succeed; its parameter order must stay in step
   * with the argument list there.
   */
  private MapStartInfowindowBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextMedium txtDistance, @NonNull CustomTextMedium txtDistance1,
      @NonNull CustomTextMedium txtEnd, @NonNull CustomTextMedium txtEnd1,
      @NonNull CustomTextMedium txtMove, @NonNull CustomTextMedium txtMove1,
      @NonNull CustomTextMedium txtObjectValue, @NonNull CustomTextMedium txtStart,
      @NonNull CustomTextMedium txtStart1) {
    this.rootView = rootView;
    this.txtDistance = txtDistance;
    this.txtDistance1 = txtDistance1;
    this.txtEnd = txtEnd;
    this.txtEnd1 = txtEnd1;
    this.txtMove = txtMove;
    this.txtMove1 = txtMove1;
    this.txtObjectValue = txtObjectValue;
    this.txtStart = txtStart;
    this.txtStart1 = txtStart1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapStartInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapStartInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_start_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapStartInfowindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the throw with id set to the lookup that failed. For
    // example, with txt_end absent, the message names R.id.txt_end even if later ids are also
    // missing.
    missingId: {
      id = R.id.txtDistance;
      CustomTextMedium txtDistance = rootView.findViewById(id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      CustomTextMedium txtDistance1 = rootView.findViewById(id);
      if (txtDistance1 == null) {
        break missingId;
      }

      id = R.id.txtEnd;
      CustomTextMedium txtEnd = rootView.findViewById(id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txt_end;
      CustomTextMedium txtEnd1 = rootView.findViewById(id);
      if (txtEnd1 == null) {
        break missingId;
      }

      id = R.id.txtMove;
      CustomTextMedium txtMove = rootView.findViewById(id);
      if (txtMove == null) {
        break missingId;
      }

      id = R.id.txt_move;
      CustomTextMedium txtMove1 = rootView.findViewById(id);
      if (txtMove1 == null) {
        break missingId;
      }

      id = R.id.txtObjectValue;
      CustomTextMedium txtObjectValue = rootView.findViewById(id);
      if (txtObjectValue == null) {
        break missingId;
      }

      id = R.id.txtStart;
      CustomTextMedium txtStart = rootView.findViewById(id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txt_start;
      CustomTextMedium txtStart1 = rootView.findViewById(id);
      if (txtStart1 == null) {
        break missingId;
      }

      return new MapStartInfowindowBinding((LinearLayout) rootView, txtDistance, txtDistance1,
          txtEnd, txtEnd1, txtMove, txtMove1, txtObjectValue, txtStart, txtStart1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
