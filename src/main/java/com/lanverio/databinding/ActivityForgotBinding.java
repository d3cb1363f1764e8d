/*
 * Binds the forgot screen, whose root is a ScrollView holding a user-name EditText, two text links
 * and a Button. Unlike the other screens it has no included toolbar. bind looks up the four views
 * in order, throws at the first absent one, and returns a binding only when all are present; the
 * inflate overloads first create the activity_forgot layout and then call bind.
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

public final class ActivityForgotBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final CustomTextMedium linkLogin;

  @NonNull
  public final CustomTextMedium linkSignup;

  @NonNull
  public final Button relLogin;

  private ActivityForgotBinding(@NonNull ScrollView rootView, @NonNull EditText etUserName,
      @NonNull CustomTextMedium linkLogin, @NonNull CustomTextMedium linkSignup,
      @NonNull Button relLogin) {
    // The root is kept private and reached only through getRoot.
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.linkLogin = linkLogin;
    this.linkSignup = linkSignup;
    this.relLogin = relLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and the root's layout attributes are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the optional addView needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_forgot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run user name, login link, signup link, button, and stop at the first null.
    missingId: {
      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.link_login;
      CustomTextMedium linkLogin = rootView.findViewById(id);
      if (linkLogin == null) {
        break missingId;
      }

      id = R.id.link_signup;
      CustomTextMedium linkSignup = rootView.findViewById(id);
      if (linkSignup == null) {
        break missingId;
      }

      id = R.id.relLogin;
      Button relLogin = rootView.findViewById(id);
      if (relLogin == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ScrollView.
      return new ActivityForgotBinding((ScrollView) rootView, etUserName, linkLogin, linkSignup,
          relLogin);
    }
    // For example, a missing button gives a message ending in id/relLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
