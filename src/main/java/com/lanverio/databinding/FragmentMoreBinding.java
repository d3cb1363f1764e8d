/*
 * Holds direct references to the seven LinearLayout and seven CustomTextMedium views of the
 * fragment_more layout through public final fields. Either inflate overload inflates that layout
 * and passes its root to bind, which can also be called on an existing view tree. bind looks up
 * all fourteen ids in a fixed order and constructs the object only when all are found. Otherwise
 * it throws a NullPointerException naming the first missing id. Unlike the map binding, no nested
 * bindings are built here.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

/**
 * The constructor is private, so only bind creates instances, and each public field refers to a
 * view that was found.
 */
public final class FragmentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layCommand;

  @NonNull
  public final LinearLayout layContactSupport;

  @NonNull
  public final LinearLayout layLogout;

  @NonNull
  public final LinearLayout layManageAlert;

  @NonNull
  public final LinearLayout layManageCommand;

  @NonNull
  public final LinearLayout layManageZone;

  @NonNull
  public final LinearLayout laySetting;

  @NonNull
  public final CustomTextMedium txtCallSupport;

  @NonNull
  public final CustomTextMedium txtCommand;

  @NonNull
  public final CustomTextMedium txtLogout;

  @NonNull
  public final CustomTextMedium txtManageAlert;

  @NonNull
  public final CustomTextMedium txtManagePoi;

  @NonNull
  public final CustomTextMedium txtManageZone;

  @NonNull
  public final CustomTextMedium txtSetting;

  /**
   * The parameter order matches the single call in bind; the two must change together.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layCommand,
      @NonNull LinearLayout layContactSupport, @NonNull LinearLayout layLogout,
      @NonNull LinearLayout layManageAlert, @NonNull LinearLayout layManageCommand,
      @NonNull LinearLayout layManageZone, @NonNull LinearLayout laySetting,
      @NonNull CustomTextMedium txtCallSupport, @NonNull CustomTextMedium txtCommand,
      @NonNull CustomTextMedium txtLogout, @NonNull CustomTextMedium txtManageAlert,
      @NonNull CustomTextMedium txtManagePoi, @NonNull CustomTextMedium txtManageZone,
      @NonNull CustomTextMedium txtSetting) {
    this.rootView = rootView;
    this.layCommand = layCommand;
    this.layContactSupport = layContactSupport;
    this.layLogout = layLogout;
    this.layManageAlert = layManageAlert;
    this.layManageCommand = layManageCommand;
    this.layManageZone = layManageZone;
    this.laySetting = laySetting;
    this.txtCallSupport = txtCallSupport;
    this.txtCommand = txtCommand;
    this.txtLogout = txtLogout;
    this.txtManageAlert = txtManageAlert;
    this.txtManagePoi = txtManagePoi;
    this.txtManageZone = txtManageZone;
    this.txtSetting = txtSetting;
  }

  /**
   * Returns the root passed to bind, typed as LinearLayout by the cast there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent set to true, parent must be non-null because addView is called on it. The
   * inflater is told not to attach, so it returns the layout root that bind expects.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView itself must be a LinearLayout; otherwise the cast at construction throws a
   * ClassCastException, even when all fourteen lookups succeed.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported below.
    int id;
    // Breaking out of this labeled block skips construction and leaves id holding the lookup that
    // failed.
    missingId: {
      id = R.id.layCommand;
      LinearLayout layCommand = rootView.findViewById(id);
      if (layCommand == null) {
        break missingId;
      }

      id = R.id.layContactSupport;
      LinearLayout layContactSupport = rootView.findViewById(id);
      if (layContactSupport == null) {
        break missingId;
      }

      id = R.id.layLogout;
      LinearLayout layLogout = rootView.findViewById(id);
      if (layLogout == null) {
        break missingId;
      }

      id = R.id.layManageAlert;
      LinearLayout layManageAlert = rootView.findViewById(id);
      if (layManageAlert == null) {
        break missingId;
      }

      id = R.id.layManageCommand;
      LinearLayout layManageCommand = rootView.findViewById(id);
      if (layManageCommand == null) {
        break missingId;
      }

      id = R.id.layManageZone;
      LinearLayout layManageZone = rootView.findViewById(id);
      if (layManageZone == null) {
        break missingId;
      }

      id = R.id.laySetting;
      LinearLayout laySetting = rootView.findViewById(id);
      if (laySetting == null) {
        break missingId;
      }

      id = R.id.txtCallSupport;
      CustomTextMedium txtCallSupport = rootView.findViewById(id);
      if (txtCallSupport == null) {
        break missingId;
      }

      id = R.id.txtCommand;
      CustomTextMedium txtCommand = rootView.findViewById(id);
      if (txtCommand == null) {
        break missingId;
      }

      id = R.id.txtLogout;
      CustomTextMedium txtLogout = rootView.findViewById(id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtManageAlert;
      CustomTextMedium txtManageAlert = rootView.findViewById(id);
      if (txtManageAlert == null) {
        break missingId;
      }

      id = R.id.txtManagePoi;
      CustomTextMedium txtManagePoi = rootView.findViewById(id);
      if (txtManagePoi == null) {
        break missingId;
      }

      id = R.id.txtManageZone;
      CustomTextMedium txtManageZone = rootView.findViewById(id);
      if (txtManageZone == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      CustomTextMedium txtSetting = rootView.findViewById(id);
      if (txtSetting == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentMoreBinding((LinearLayout) rootView, layCommand, layContactSupport,
          layLogout, layManageAlert, layManageCommand, layManageZone, laySetting, txtCallSupport,
          txtCommand, txtLogout, txtManageAlert, txtManagePoi, txtManageZone, txtSetting);
    }
    // For example, a missing txtLogout leaves id at R.id.txtLogout, and getResourceName gives its
    // package:type/entry name for the message; the four text lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
