/*
 * Binds the map_infowindow layout, a LinearLayout root holding two LinearLayout sections and one
 * CustomTextMedium, to final fields. Both inflate overloads end in bind. bind looks up layCLose,
 * layEvents and txtEvents in that order and throws with the resource name of the first missing id,
 * so a returned binding always has all three views.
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

public final class MapInfowindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layCLose;

  @NonNull
  public final LinearLayout layEvents;

  @NonNull
  public final CustomTextMedium txtEvents;

  private MapInfowindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layCLose,
      @NonNull LinearLayout layEvents, @NonNull CustomTextMedium txtEvents) {
    this.rootView = rootView;
    this.layCLose = layCLose;
    this.layEvents = layEvents;
    this.txtEvents = txtEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapInfowindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the root is added to parent below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.map_infowindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapInfowindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed. For example, a layout that has layCLose but
    // lacks layEvents throws with the name of R.id.layEvents.
    missingId: {
      id = R.id.layCLose;
      LinearLayout layCLose = rootView.findViewById(id);
      if (layCLose == null) {
        break missingId;
      }

      id = R.id.layEvents;
      LinearLayout layEvents = rootView.findViewById(id);
      if (layEvents == null) {
        break missingId;
      }

      id = R.id.txtEvents;
      CustomTextMedium txtEvents = rootView.findViewById(id);
      if (txtEvents == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new MapInfowindowBinding((LinearLayout) rootView, layCLose, layEvents, txtEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
