/*
 * Binds the commands screen, with twelve views under a RelativeLayout root: a status image, four
 * rows (server, SMS, start, stop), an object spinner, five text labels and the included toolbar.
 * inflate builds the tree from the activity_commands layout and hands it to bind. bind resolves
 * each id in a fixed order and stops with a NullPointerException at the first missing one.
 * Otherwise it returns a binding whose fields all point at views inside that one tree.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class ActivityCommandsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout layServer;

  @NonNull
  public final LinearLayout laySms;

  @NonNull
  public final LinearLayout layStart;

  @NonNull
  public final LinearLayout layStop;

  /**
   * Nested binding for the included toolbar; its children are reached through it rather than by id
   * on this class.
   */
  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  @NonNull
  public final Spinner spinnerObject;

  @NonNull
  public final CustomTextMedium txtEngine;

  @NonNull
  public final CustomTextMedium txtServer;

  @NonNull
  public final CustomTextMedium txtSms;

  @NonNull
  public final CustomTextMedium txtStart;

  @NonNull
  public final CustomTextMedium txtStop;

  /**
   * Reached only from bind, after each of the twelve lookups has returned non-null.
   */
  private ActivityCommandsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout layServer, @NonNull LinearLayout laySms, @NonNull LinearLayout layStart,
      @NonNull LinearLayout layStop, @NonNull ToolbarAlertBinding layToolbarAlert,
      @NonNull Spinner spinnerObject, @NonNull CustomTextMedium txtEngine,
      @NonNull CustomTextMedium txtServer, @NonNull CustomTextMedium txtSms,
      @NonNull CustomTextMedium txtStart, @NonNull CustomTextMedium txtStop) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.layServer = layServer;
    this.laySms = laySms;
    this.layStart = layStart;
    this.layStop = layStop;
    this.layToolbarAlert = layToolbarAlert;
    this.spinnerObject = spinnerObject;
    this.txtEngine = txtEngine;
    this.txtServer = txtServer;
    this.txtSms = txtSms;
    this.txtStart = txtStart;
    this.txtStop = txtStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; it receives the view only through
    // the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommandsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed, for
    // example R.id.laySms if the image and server row were found but the SMS row was not.
    missingId: {
      id = R.id.imgStatus;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.layServer;
      LinearLayout layServer = rootView.findViewById(id);
      if (layServer == null) {
        break missingId;
      }

      id = R.id.laySms;
      LinearLayout laySms = rootView.findViewById(id);
      if (laySms == null) {
        break missingId;
      }

      id = R.id.layStart;
      LinearLayout layStart = rootView.findViewById(id);
      if (layStart == null) {
        break missingId;
      }

      id = R.id.layStop;
      LinearLayout layStop = rootView.findViewById(id);
      if (layStop == null) {
        break missingId;
      }

      id = R.id.lay_toolbar_alert;
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      // The toolbar root is fetched as a plain View and handed to ToolbarAlertBinding.bind, which
      // binds the toolbar's own children.
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      id = R.id.spinner_object;
      Spinner spinnerObject = rootView.findViewById(id);
      if (spinnerObject == null) {
        break missingId;
      }

      id = R.id.txtEngine;
      CustomTextMedium txtEngine = rootView.findViewById(id);
      if (txtEngine == null) {
        break missingId;
      }

      id = R.id.txtServer;
      CustomTextMedium txtServer = rootView.findViewById(id);
      if (txtServer == null) {
        break missingId;
      }

      id = R.id.txtSms;
      CustomTextMedium txtSms = rootView.findViewById(id);
      if (txtSms == null) {
        break missingId;
      }

      id = R.id.txtStart;
      CustomTextMedium txtStart = rootView.findViewById(id);
      if (txtStart == null) {
        break missingId;
      }

      id = R.id.txtStop;
      CustomTextMedium txtStop = rootView.findViewById(id);
      if (txtStop == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout.
      return new ActivityCommandsBinding((RelativeLayout) rootView, imgStatus, layServer, laySms,
          layStart, layStop, binding_layToolbarAlert, spinnerObject, txtEngine, txtServer, txtSms,
          txtStart, txtStop);
    }
    // For example, a layout without the engine label gives a message ending in id/txtEngine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
