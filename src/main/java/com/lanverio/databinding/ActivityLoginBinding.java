/*
 * Binds the activity_login layout: two text inputs, a language spinner, a switch, a server
 * RecyclerView, and a set of labels, layouts and an image, all exposed as final fields. Callers
 * either inflate the layout, which then calls bind, or pass an existing root straight to bind.
 * bind looks up each child once by id in a fixed order and throws at the first absent view, so
 * later code never repeats the lookups.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final CustomTextMedium forgotTV;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layGetPet;

  @NonNull
  public final RelativeLayout layOpen;

  /**
   * This is not a separate child. bind assigns the root LinearLayout here, so layView and
   * getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout layView;

  @NonNull
  public final LinearLayout layViews;

  @NonNull
  public final LinearLayout laylangPop;

  @NonNull
  public final RecyclerView recycleServer;

  @NonNull
  public final RelativeLayout relChoose;

  @NonNull
  public final RelativeLayout relChooses;

  @NonNull
  public final RelativeLayout relLogin;

  @NonNull
  public final Spinner spinnerLanguage;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final CustomTextMedium txtChoose;

  @NonNull
  public final CustomTextMedium txtChooses;

  @NonNull
  public final CustomTextMedium txtLanuage;

  @NonNull
  public final CustomTextMedium txtLogin;

  @NonNull
  public final CustomTextMedium txtPwd;

  @NonNull
  public final CustomTextMedium txtServer;

  @NonNull
  public final CustomTextMedium txtUser;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has been
   * checked non-null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etUserName, @NonNull CustomTextMedium forgotTV,
      @NonNull ImageView imgArrow, @NonNull LinearLayout layGetPet,
      @NonNull RelativeLayout layOpen, @NonNull LinearLayout layView,
      @NonNull LinearLayout layViews, @NonNull LinearLayout laylangPop,
      @NonNull RecyclerView recycleServer, @NonNull RelativeLayout relChoose,
      @NonNull RelativeLayout relChooses, @NonNull RelativeLayout relLogin,
      @NonNull Spinner spinnerLanguage, @NonNull Switch switch1, @NonNull CustomTextMedium txtChoose,
      @NonNull CustomTextMedium txtChooses, @NonNull CustomTextMedium txtLanuage,
      @NonNull CustomTextMedium txtLogin, @NonNull CustomTextMedium txtPwd,
      @NonNull CustomTextMedium txtServer, @NonNull CustomTextMedium txtUser) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.forgotTV = forgotTV;
    this.imgArrow = imgArrow;
    this.layGetPet = layGetPet;
    this.layOpen = layOpen;
    this.layView = layView;
    this.layViews = layViews;
    this.laylangPop = laylangPop;
    this.recycleServer = recycleServer;
    this.relChoose = relChoose;
    this.relChooses = relChooses;
    this.relLogin = relLogin;
    this.spinnerLanguage = spinnerLanguage;
    this.switch1 = switch1;
    this.txtChoose = txtChoose;
    this.txtChooses = txtChooses;
    this.txtLanuage = txtLanuage;
    this.txtLogin = txtLogin;
    this.txtPwd = txtPwd;
    this.txtServer = txtServer;
    this.txtUser = txtUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the returned root gets no parent-specific layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. When attaching is requested it happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up; it is reported if that view is missing.
    int id;
    // A labelled block replaces nested ifs. Any null lookup breaks to the shared error path below
    // and skips construction entirely, so a partly bound object never exists.
    missingId: {
      id = R.id.etPassword;
      // findViewById searches the subtree under rootView and returns null when no view there has
      // the id. A view found with the id but of another type fails with ClassCastException on
      // assignment.
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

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

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layGetPet;
      LinearLayout layGetPet = rootView.findViewById(id);
      if (layGetPet == null) {
        break missingId;
      }

      id = R.id.layOpen;
      RelativeLayout layOpen = rootView.findViewById(id);
      if (layOpen == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here: the root itself fills layView. This step can
      // never break out, and id still holds the previous lookup's id.
      LinearLayout layView = (LinearLayout) rootView;

      id = R.id.layViews;
      LinearLayout layViews = rootView.findViewById(id);
      if (layViews == null) {
        break missingId;
      }

      id = R.id.laylangPop;
      LinearLayout laylangPop = rootView.findViewById(id);
      if (laylangPop == null) {
        break missingId;
      }

      id = R.id.recycle_server;
      RecyclerView recycleServer = rootView.findViewById(id);
      if (recycleServer == null) {
        break missingId;
      }

      id = R.id.relChoose;
      RelativeLayout relChoose = rootView.findViewById(id);
      if (relChoose == null) {
        break missingId;
      }

      id = R.id.relChooses;
      RelativeLayout relChooses = rootView.findViewById(id);
      if (relChooses == null) {
        break missingId;
      }

      id = R.id.relLogin;
      RelativeLayout relLogin = rootView.findViewById(id);
      if (relLogin == null) {
        break missingId;
      }

      id = R.id.spinner_language;
      Spinner spinnerLanguage = rootView.findViewById(id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.txtChoose;
      CustomTextMedium txtChoose = rootView.findViewById(id);
      if (txtChoose == null) {
        break missingId;
      }

      id = R.id.txtChooses;
      CustomTextMedium txtChooses = rootView.findViewById(id);
      if (txtChooses == null) {
        break missingId;
      }

      id = R.id.txtLanuage;
      CustomTextMedium txtLanuage = rootView.findViewById(id);
      if (txtLanuage == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      CustomTextMedium txtLogin = rootView.findViewById(id);
      if (txtLogin == null) {
        break missingId;
      }

      id = R.id.txtPwd;
      CustomTextMedium txtPwd = rootView.findViewById(id);
      if (txtPwd == null) {
        break missingId;
      }

      id = R.id.txtServer;
      CustomTextMedium txtServer = rootView.findViewById(id);
      if (txtServer == null) {
        break missingId;
      }

      id = R.id.txtUser;
      CustomTextMedium txtUser = rootView.findViewById(id);
      if (txtUser == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. The run of seven
      // CustomTextMedium labels at the end shares one type, so a swap there would still compile
      // but put the wrong view in a field.
      return new ActivityLoginBinding((LinearLayout) rootView, etPassword, etUserName, forgotTV,
          imgArrow, layGetPet, layOpen, layView, layViews, laylangPop, recycleServer, relChoose,
          relChooses, relLogin, spinnerLanguage, switch1, txtChoose, txtChooses, txtLanuage,
          txtLogin, txtPwd, txtServer, txtUser);
    }
    // This is reached only by a break. For example, if txtPwd were absent, id would hold
    // R.id.txtPwd, every later lookup would be skipped, and the message would end with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
