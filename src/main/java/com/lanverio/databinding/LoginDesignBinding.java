/*
 * Holds typed references to the views of the login_design layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the layout's view tree and passes its root to
 * bind. bind finds twenty-two required descendants by id in a fixed order and hands them, with the
 * root, to the private constructor. A binding is built only when every lookup succeeds; the first
 * missing id ends the search and is reported by name in a NullPointerException. The root of the
 * tree must be a RelativeLayout, since bind casts it to one before returning.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selraro.versatileprogressbar.ProgBar;
import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

/**
 * Instances do not change once built: every field is final and set exactly once through bind, so a
 * binding keeps pointing at the views it was bound to even if the tree is later changed.
 */
public final class LoginDesignBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers place the whole screen through that
   * method rather than through a field.
   */
  @androidx.annotation.NonNull
  private final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final EditText etPassword;

  @androidx.annotation.NonNull
  public final EditText etUserName;

  @androidx.annotation.NonNull
  public final CustomTextMedium forgotTV;

  @androidx.annotation.NonNull
  public final ImageView imgArrow;

  @androidx.annotation.NonNull
  public final ImageView imgLanguage;

  @androidx.annotation.NonNull
  public final ImageView imgLanguageArrow;

  @androidx.annotation.NonNull
  public final LinearLayout layArabic;

  @androidx.annotation.NonNull
  public final LinearLayout layEnglish;

  @androidx.annotation.NonNull
  public final LinearLayout layFrance;

  @androidx.annotation.NonNull
  public final LinearLayout layGetPet;

  @androidx.annotation.NonNull
  public final LinearLayout layLanOpen;

  @androidx.annotation.NonNull
  public final RelativeLayout layOpen;

  @androidx.annotation.NonNull
  public final LinearLayout layViewLang;

  @androidx.annotation.NonNull
  public final LinearLayout layViews;

  @androidx.annotation.NonNull
  public final LinearLayout laylanuage;

  @androidx.annotation.NonNull
  public final LinearLayout laylanuagePop;

  /**
   * Bound from the view whose id is link_signup, so a search of the layout for the field name
   * alone will not find it.
   */
  @androidx.annotation.NonNull
  public final CustomTextMedium linkSignup;

  @androidx.annotation.NonNull
  public final ProgBar myProgBar;

  /**
   * Bound from the view whose id is recycle_server; only the RecyclerView reference is taken here,
   * with no adapter or layout manager set.
   */
  @androidx.annotation.NonNull
  public final RecyclerView recycleServer;

  @androidx.annotation.NonNull
  public final Button relLogin;

  @androidx.annotation.NonNull
  public final CustomTextMedium txtLanuage;

  @androidx.annotation.NonNull
  public final CustomTextMedium txtServer;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private LoginDesignBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull EditText etPassword, @androidx.annotation.NonNull EditText etUserName,
      @androidx.annotation.NonNull CustomTextMedium forgotTV, @androidx.annotation.NonNull ImageView imgArrow,
      @androidx.annotation.NonNull ImageView imgLanguage, @androidx.annotation.NonNull ImageView imgLanguageArrow,
      @androidx.annotation.NonNull LinearLayout layArabic, @androidx.annotation.NonNull LinearLayout layEnglish,
      @androidx.annotation.NonNull LinearLayout layFrance, @androidx.annotation.NonNull LinearLayout layGetPet,
      @androidx.annotation.NonNull LinearLayout layLanOpen, @androidx.annotation.NonNull RelativeLayout layOpen,
      @androidx.annotation.NonNull LinearLayout layViewLang, @androidx.annotation.NonNull LinearLayout layViews,
      @androidx.annotation.NonNull LinearLayout laylanuage, @androidx.annotation.NonNull LinearLayout laylanuagePop,
      @androidx.annotation.NonNull CustomTextMedium linkSignup, @androidx.annotation.NonNull ProgBar myProgBar,
      @androidx.annotation.NonNull RecyclerView recycleServer, @androidx.annotation.NonNull Button relLogin,
      @androidx.annotation.NonNull CustomTextMedium txtLanuage, @androidx.annotation.NonNull CustomTextMedium txtServer) {
    // Plain assignment in parameter order. The argument list in bind must stay in the same order,
    // because neighbouring parameters share a type, such as the run of LinearLayouts, and a swap
    // would still compile.
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.forgotTV = forgotTV;
    this.imgArrow = imgArrow;
    this.imgLanguage = imgLanguage;
    this.imgLanguageArrow = imgLanguageArrow;
    this.layArabic = layArabic;
    this.layEnglish = layEnglish;
    this.layFrance = layFrance;
    this.layGetPet = layGetPet;
    this.layLanOpen = layLanOpen;
    this.layOpen = layOpen;
    this.layViewLang = layViewLang;
    this.layViews = layViews;
    this.laylanuage = laylanuage;
    this.laylanuagePop = laylanuagePop;
    this.linkSignup = linkSignup;
    this.myProgBar = myProgBar;
    this.recycleServer = recycleServer;
    this.relLogin = relLogin;
    this.txtLanuage = txtLanuage;
    this.txtServer = txtServer;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the view the caller puts on
    // screen.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LoginDesignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root's layout_ attributes from the XML are
    // not applied against any container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LoginDesignBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // the parent while leaving attaching to the check below. When parent is null, no such
    // parameters are made.
    View root = inflater.inflate(R.layout.login_design, parent, false);
    if (attachToParent) {
      // Attaching here needs a non-null parent; a call with attachToParent true and parent null
      // reaches addView on null and throws NullPointerException.
      parent.addView(root);
    }
    // The binding is built from the freshly inflated root, so the same missing-view checks apply
    // as for a view passed to bind directly.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids; findViewById also matches the root
   * view itself.
   */
  @androidx.annotation.NonNull
  public static LoginDesignBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, on a break, id still names the view that
      // failed. Only the first absent view is reported: if forgotTV and txtServer were both
      // missing, the break at forgotTV leaves id at R.id.forgotTV and txtServer is never checked.
      id = R.id.etPassword;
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

      id = R.id.imgLanguage;
      ImageView imgLanguage = rootView.findViewById(id);
      if (imgLanguage == null) {
        break missingId;
      }

      id = R.id.imgLanguageArrow;
      ImageView imgLanguageArrow = rootView.findViewById(id);
      if (imgLanguageArrow == null) {
        break missingId;
      }

      id = R.id.layArabic;
      LinearLayout layArabic = rootView.findViewById(id);
      if (layArabic == null) {
        break missingId;
      }

      id = R.id.layEnglish;
      LinearLayout layEnglish = rootView.findViewById(id);
      if (layEnglish == null) {
        break missingId;
      }

      id = R.id.layFrance;
      LinearLayout layFrance = rootView.findViewById(id);
      if (layFrance == null) {
        break missingId;
      }

      id = R.id.layGetPet;
      LinearLayout layGetPet = rootView.findViewById(id);
      if (layGetPet == null) {
        break missingId;
      }

      id = R.id.layLanOpen;
      LinearLayout layLanOpen = rootView.findViewById(id);
      if (layLanOpen == null) {
        break missingId;
      }

      id = R.id.layOpen;
      RelativeLayout layOpen = rootView.findViewById(id);
      if (layOpen == null) {
        break missingId;
      }

      id = R.id.layViewLang;
      LinearLayout layViewLang = rootView.findViewById(id);
      if (layViewLang == null) {
        break missingId;
      }

      id = R.id.layViews;
      LinearLayout layViews = rootView.findViewById(id);
      if (layViews == null) {
        break missingId;
      }

      id = R.id.laylanuage;
      LinearLayout laylanuage = rootView.findViewById(id);
      if (laylanuage == null) {
        break missingId;
      }

      id = R.id.laylanuagePop;
      LinearLayout laylanuagePop = rootView.findViewById(id);
      if (laylanuagePop == null) {
        break missingId;
      }

      id = R.id.link_signup;
      CustomTextMedium linkSignup = rootView.findViewById(id);
      if (linkSignup == null) {
        break missingId;
      }

      id = R.id.myProgBar;
      ProgBar myProgBar = rootView.findViewById(id);
      if (myProgBar == null) {
        break missingId;
      }

      id = R.id.recycle_server;
      RecyclerView recycleServer = rootView.findViewById(id);
      if (recycleServer == null) {
        break missingId;
      }

      id = R.id.relLogin;
      Button relLogin = rootView.findViewById(id);
      if (relLogin == null) {
        break missingId;
      }

      id = R.id.txtLanuage;
      CustomTextMedium txtLanuage = rootView.findViewById(id);
      if (txtLanuage == null) {
        break missingId;
      }

      id = R.id.txtServer;
      CustomTextMedium txtServer = rootView.findViewById(id);
      if (txtServer == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views. The cast is the one place that
      // requires the root to be a RelativeLayout; a root of another type fails here with
      // ClassCastException after the lookups have run.
      return new LoginDesignBinding((RelativeLayout) rootView, etPassword, etUserName, forgotTV,
          imgArrow, imgLanguage, imgLanguageArrow, layArabic, layEnglish, layFrance, layGetPet,
          layLanOpen, layOpen, layViewLang, layViews, laylanuage, laylanuagePop, linkSignup,
          myProgBar, recycleServer, relLogin, txtLanuage, txtServer);
    }
    // getResourceName turns the numeric id into text of the form package:type/entry, so the
    // message shows the id as written in the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case; callers that want to recover from a layout lacking one
    // of these views must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
