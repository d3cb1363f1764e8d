/*
 * Wraps the old_command_screen layout: two Switch views, a RecyclerView and an included toolbar
 * that gets its own ToolbarAlertBinding. bind walks the children in order. For the included view
 * it wraps the found View with ToolbarAlertBinding.bind before moving on, so the nested binding
 * exists before the remaining lookups run. The two inflate overloads only inflate the layout and
 * delegate to bind. A missing child ends the walk with NullPointerException naming its id, and no
 * holder is built.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

public final class OldCommandScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch gprsValue;

  /**
   * Holds a nested binding rather than a raw View; the included root and its children are reached
   * through it.
   */
  @NonNull
  public final ToolbarAlertBinding layToolbarAlert;

  @NonNull
  public final RecyclerView recycleCommand;

  @NonNull
  public final Switch smsValue;

  private OldCommandScreenBinding(@NonNull LinearLayout rootView, @NonNull Switch gprsValue,
      @NonNull ToolbarAlertBinding layToolbarAlert, @NonNull RecyclerView recycleCommand,
      @NonNull Switch smsValue) {
    this.rootView = rootView;
    this.gprsValue = gprsValue;
    this.layToolbarAlert = layToolbarAlert;
    this.recycleCommand = recycleCommand;
    this.smsValue = smsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldCommandScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldCommandScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.old_command_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldCommandScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gprs_value;
      Switch gprsValue = rootView.findViewById(id);
      if (gprsValue == null) {
        break missingId;
      }

      id = R.id.lay_toolbar_alert;
      // Looked up as a plain View because only the included root is needed here; its children are
      // resolved by ToolbarAlertBinding.bind.
      View layToolbarAlert = rootView.findViewById(id);
      if (layToolbarAlert == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before
      // recycle_command and sms_value are checked. It is not turned into the missing-id message
      // below.
      ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

      id = R.id.recycle_command;
      RecyclerView recycleCommand = rootView.findViewById(id);
      if (recycleCommand == null) {
        break missingId;
      }

      id = R.id.sms_value;
      Switch smsValue = rootView.findViewById(id);
      if (smsValue == null) {
        break missingId;
      }

      return new OldCommandScreenBinding((LinearLayout) rootView, gprsValue, binding_layToolbarAlert,
          recycleCommand, smsValue);
    }
    // id is the last id assigned before the break, so the message names the first missing one
    // among gprs_value, lay_toolbar_alert, recycle_command and sms_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
