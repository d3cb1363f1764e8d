/*
 * Wraps the allvehcile_window_info layout and keeps typed references to two nested LinearLayouts,
 * an ImageView and a CustomTextMedium found inside it. inflate creates the tree, optionally
 * attaches it to a parent, and delegates to bind. bind resolves each child by id in a fixed order
 * and throws on the first one that is missing. The instance only hands back the references it was
 * built with.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class AllvehcileWindowInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final LinearLayout layAllVehicle;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final CustomTextMedium txtEvent;

  private AllvehcileWindowInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerView, @NonNull LinearLayout layAllVehicle,
      @NonNull ImageView mapIcon, @NonNull CustomTextMedium txtEvent) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.layAllVehicle = layAllVehicle;
    this.mapIcon = mapIcon;
    this.txtEvent = txtEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllvehcileWindowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllvehcileWindowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of the parent, and that
    // root is what bind needs. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.allvehcile_window_info, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllvehcileWindowInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The break leaves id equal to the first missing view's id. Views checked after that point are
    // never searched.
    missingId: {
      id = R.id.inner_view;
      // The field innerView is found under the id R.id.inner_view, and txtEvent under
      // R.id.txt_event. Renaming either id in the layout changes these lookups, not the field
      // names.
      LinearLayout innerView = rootView.findViewById(id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.layAllVehicle;
      LinearLayout layAllVehicle = rootView.findViewById(id);
      if (layAllVehicle == null) {
        break missingId;
      }

      id = R.id.mapIcon;
      ImageView mapIcon = rootView.findViewById(id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.txt_event;
      CustomTextMedium txtEvent = rootView.findViewById(id);
      if (txtEvent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Any other root type throws ClassCastException.
      return new AllvehcileWindowInfoBinding((LinearLayout) rootView, innerView, layAllVehicle,
          mapIcon, txtEvent);
    }
    // Example: if mapIcon is absent while inner_view and layAllVehicle exist, the message names
    // R.id.mapIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
