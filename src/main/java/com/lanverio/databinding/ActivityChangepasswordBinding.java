/*
 * Gives typed access to the change-password form under a LinearLayout root: three password
 * EditTexts, their three labels, the submit row with its label, and the included toolbar. An
 * instance is created only through inflate or bind. The private constructor runs after bind has
 * found all nine views, and a missing view ends in a NullPointerException naming its resource.
 * Beyond these view references, the object keeps no state of its own.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class ActivityChangepasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final LinearLayout layClickSubmit;

  /**
   * Nested binding for the included toolbar; its inner views are read through this field, not
   * through ids on this class.
   */
  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  @NonNull
  public final CustomTextMedium txtConfirmPwd;

  @NonNull
  public final CustomTextMedium txtNewPwd;

  @NonNull
  public final CustomTextMedium txtOldPwd;

  @NonNull
  public final CustomTextMedium txtSubmit;

  /**
   * Parameter order follows field order, which is also the order bind looks views up, so keep the
   * three in step when adding a view.
   */
  private ActivityChangepasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword,
      @NonNull EditText etOldPassword, @NonNull LinearLayout layClickSubmit,
      @NonNull ToolbarAlertBinding layToolbarAlert, @NonNull CustomTextMedium txtConfirmPwd,
      @NonNull CustomTextMedium txtNewPwd, @NonNull CustomTextMedium txtOldPwd,
      @NonNull CustomTextMedium txtSubmit) {
    this.rootView = rootView;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.layClickSubmit = layClickSubmit;
    this.layToolbarAlert = layToolbarAlert;
    this.txtConfirmPwd = txtConfirmPwd;
    this.txtNewPwd = txtNewPwd;
    this.txtOldPwd = txtOldPwd;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so it can be set as content or added to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML are not applied against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and addView is called separately; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run confirm, then new, then old, in alphabetical field order, and stop at the first
    // id that findViewById cannot resolve.
    missingId: {
      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.layClickSubmit;
      LinearLayout layClickSubmit = rootView.findViewById(id);
      if (layClickSubmit == null) {
        break missingId;
      }

      id = R.id.lay_toolbar_alert;
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      // The toolbar is an included layout, so a plain View is fetched first and
      // ToolbarAlertBinding.bind resolves its children.
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      id = R.id.txtConfirmPwd;
      CustomTextMedium txtConfirmPwd = rootView.findViewById(id);
      if (txtConfirmPwd == null) {
        break missingId;
      }

      id = R.id.txtNewPwd;
      CustomTextMedium txtNewPwd = rootView.findViewById(id);
      if (txtNewPwd == null) {
        break missingId;
      }

      id = R.id.txtOldPwd;
      CustomTextMedium txtOldPwd = rootView.findViewById(id);
      if (txtOldPwd == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      CustomTextMedium txtSubmit = rootView.findViewById(id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityChangepasswordBinding((LinearLayout) rootView, etConfirmPassword,
          etNewPassword, etOldPassword, layClickSubmit, binding_layToolbarAlert, txtConfirmPwd,
          txtNewPwd, txtOldPwd, txtSubmit);
    }
    // For example, a missing txtSubmit gives "Missing required view with ID:
    // com.lanverio:id/txtSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames any of these ids therefore fails at the first bind, not
    // later where the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
