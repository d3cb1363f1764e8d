/*
 * Binds the support_pop layout, a RelativeLayout root holding three Buttons, a close ImageView and
 * two CustomTextMedium texts. inflate builds the tree, attaches it only on request, and gives the
 * root to bind. bind looks up all six children by id and passes them to the private constructor.
 * If any is absent, bind throws a NullPointerException naming the first missing id, so each field
 * of a returned binding is set.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class SupportPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnWhatsApp;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final CustomTextMedium txtMessage;

  @NonNull
  public final CustomTextMedium txtVerifymessage;

  private SupportPopBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnEmail, @NonNull Button btnWhatsApp, @NonNull ImageView imgClose,
      @NonNull CustomTextMedium txtMessage, @NonNull CustomTextMedium txtVerifymessage) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnEmail = btnEmail;
    this.btnWhatsApp = btnWhatsApp;
    this.imgClose = imgClose;
    this.txtMessage = txtMessage;
    this.txtVerifymessage = txtVerifymessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root. The parent, if any, only supplies
    // layout params, and the branch below adds the root when asked.
    View root = inflater.inflate(R.layout.support_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportPopBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Children are checked in this order, and the first null exits the block; if btnEmail and
    // imgClose were both absent, the error would name btnEmail.
    missingId: {
      id = R.id.btnCall;
      Button btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      Button btnEmail = rootView.findViewById(id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnWhatsApp;
      Button btnWhatsApp = rootView.findViewById(id);
      if (btnWhatsApp == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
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

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SupportPopBinding((RelativeLayout) rootView, btnCall, btnEmail, btnWhatsApp,
          imgClose, txtMessage, txtVerifymessage);
    }
    // getResourceName expects an id known to these resources and yields its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
