/*
 * Wraps an inflated register layout inside a ScrollView, exposing a text field, two custom text
 * views and a button as typed fields. The inflate methods build the tree and pass it to bind. bind
 * resolves the four children in order and either returns a complete instance or throws, naming the
 * first id it could not find.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final CustomTextMedium forgotTV;

  @NonNull
  public final CustomTextMedium linkLogin;

  @NonNull
  public final Button relRegister;

  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull EditText etUserName,
      @NonNull CustomTextMedium forgotTV, @NonNull CustomTextMedium linkLogin,
      @NonNull Button relRegister) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.forgotTV = forgotTV;
    this.linkLogin = linkLogin;
    this.relRegister = relRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, not by the inflater, so the value passed to bind is
    // always the inflated root, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.forgotTV;
      CustomTextMedium forgotTV = rootView.findViewById(id);
      if (forgotTV == null) {
        break missingId;
      }

      id = R.id.link_login;
      CustomTextMedium linkLogin = rootView.findViewById(id);
      if (linkLogin == null) {
        break missingId;
      }

      // The lookups run etUserName, forgotTV, link_login, relRegister. If forgotTV and relRegister
      // were both absent, only forgotTV would be named, because the first break ends the block.
      id = R.id.relRegister;
      Button relRegister = rootView.findViewById(id);
      if (relRegister == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so binding a view tree whose root is another type throws
      // ClassCastException here.
      return new ActivityRegisterBinding((ScrollView) rootView, etUserName, forgotTV, linkLogin,
          relRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
