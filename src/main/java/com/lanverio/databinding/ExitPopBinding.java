/*
 * Gives typed access to two buttons and two text views of the exit_pop layout and its
 * RelativeLayout root. The inflate overloads build the tree and call bind, which finds btnNo,
 * btnYes, txtMessage and txtVerifymessage in that order and fails on the first one absent; on
 * success the private constructor stores them in final fields.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class ExitPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CustomTextMedium txtMessage;

  @NonNull
  public final CustomTextMedium txtVerifymessage;

  private ExitPopBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull CustomTextMedium txtMessage,
      @NonNull CustomTextMedium txtVerifymessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtMessage = txtMessage;
    this.txtVerifymessage = txtVerifymessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The tree is inflated unattached so bind receives the exit_pop root; with attachToParent true
    // the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.exit_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitPopBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // For example, a layout without btnYes leaves id at R.id.btnYes, so the two text views are
    // never looked up.
    missingId: {
      id = R.id.btnNo;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      CustomTextMedium txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtVerifymessage;
      CustomTextMedium txtVerifymessage = rootView.findViewById(id);
      if (txtVerifymessage == null) {
        break missingId;
      }

      // Succeeds only when the root is a RelativeLayout; otherwise this cast throws.
      return new ExitPopBinding((RelativeLayout) rootView, btnNo, btnYes, txtMessage,
          txtVerifymessage);
    }
    // The message names the missing id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
