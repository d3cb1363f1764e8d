/*
 * Wraps an inflated add-command layout, exposing three custom edit texts, a custom text view, a
 * submit layout and a Spinner under a LinearLayout root. inflate creates the tree and bind fills
 * the fields by looking up each id in order. The first id not found ends the lookups and is
 * reported by resource name in a NullPointerException. Only a complete set of views reaches the
 * private constructor, so no field of a returned instance is null.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomEditTextMedium;
import com.lanverio.helper.CustomTextMedium;

public final class AddManageCommandsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditTextMedium etProtocal;

  @NonNull
  public final CustomEditTextMedium etTemplate;

  @NonNull
  public final CustomEditTextMedium etType;

  /**
   * Unlike the three et fields before it, this one is typed CustomTextMedium, so a view with its
   * id must be that class or the lookup throws ClassCastException.
   */
  @NonNull
  public final CustomTextMedium etVerifymessage;

  @NonNull
  public final LinearLayout laySubmit;

  @NonNull
  public final Spinner spinnerGateway;

  private AddManageCommandsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditTextMedium etProtocal, @NonNull CustomEditTextMedium etTemplate,
      @NonNull CustomEditTextMedium etType, @NonNull CustomTextMedium etVerifymessage,
      @NonNull LinearLayout laySubmit, @NonNull Spinner spinnerGateway) {
    this.rootView = rootView;
    this.etProtocal = etProtocal;
    this.etTemplate = etTemplate;
    this.etType = etType;
    this.etVerifymessage = etVerifymessage;
    this.laySubmit = laySubmit;
    this.spinnerGateway = spinnerGateway;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddManageCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddManageCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to parent afterwards when asked, so bind always gets the layout
    // root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.add_manage_commands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddManageCommandsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etProtocal;
      CustomEditTextMedium etProtocal = rootView.findViewById(id);
      if (etProtocal == null) {
        break missingId;
      }

      id = R.id.etTemplate;
      CustomEditTextMedium etTemplate = rootView.findViewById(id);
      if (etTemplate == null) {
        break missingId;
      }

      id = R.id.etType;
      CustomEditTextMedium etType = rootView.findViewById(id);
      if (etType == null) {
        break missingId;
      }

      id = R.id.etVerifymessage;
      CustomTextMedium etVerifymessage = rootView.findViewById(id);
      if (etVerifymessage == null) {
        break missingId;
      }

      id = R.id.laySubmit;
      LinearLayout laySubmit = rootView.findViewById(id);
      if (laySubmit == null) {
        break missingId;
      }

      // The Spinner is looked up last, so its absence is reported only after the five earlier
      // views were found.
      id = R.id.spinner_gateway;
      Spinner spinnerGateway = rootView.findViewById(id);
      if (spinnerGateway == null) {
        break missingId;
      }

      return new AddManageCommandsBinding((LinearLayout) rootView, etProtocal, etTemplate, etType,
          etVerifymessage, laySubmit, spinnerGateway);
    }
    // For a missing spinner_gateway, the resource name ends with id/spinner_gateway and is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
