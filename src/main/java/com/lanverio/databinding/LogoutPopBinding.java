/*
 * Binds the four required children of the logout_pop layout, two Buttons and two CustomTextMedium
 * views, to fields under a RelativeLayout root. The inflate overloads build the tree and call
 * bind. bind looks up btnNo, btnYes, txtMessage and txtVerifymessage in that order and returns a
 * binding only when all four are present. A missing view stops the search and raises a
 * NullPointerException naming that id. A root that is not a RelativeLayout fails at the cast.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class LogoutPopBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnNo;

  @androidx.annotation.NonNull
  public final Button btnYes;

  @androidx.annotation.NonNull
  public final CustomTextMedium txtMessage;

  @androidx.annotation.NonNull
  public final CustomTextMedium txtVerifymessage;

  private LogoutPopBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull Button btnNo, @androidx.annotation.NonNull Button btnYes,
      @androidx.annotation.NonNull CustomTextMedium txtMessage,
      @androidx.annotation.NonNull CustomTextMedium txtVerifymessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtMessage = txtMessage;
    this.txtVerifymessage = txtVerifymessage;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LogoutPopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LogoutPopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.logout_pop, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LogoutPopBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // If btnNo and txtMessage were both absent, the break here leaves id at R.id.btnNo, so only
      // btnNo is named in the error.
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

      // Argument order must match the constructor: the two Buttons share a type, as do the two
      // text views, so a swap would compile but bind the wrong view to a field.
      return new LogoutPopBinding((RelativeLayout) rootView, btnNo, btnYes, txtMessage,
          txtVerifymessage);
    }
    // getResourceName converts the stored id to package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
