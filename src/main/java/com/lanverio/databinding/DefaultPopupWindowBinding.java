/*
 * Gives typed access to the views of the default_popup_window layout. Both inflate overloads build
 * the view tree and pass its root to bind, which looks up seven required children by id and gives
 * them, with the root, to the private constructor; bind can also be called directly on a tree that
 * already exists.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class DefaultPopupWindowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(); bind casts the passed view to ConstraintLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout laySubmit;

  @NonNull
  public final RadioButton radArabic;

  @NonNull
  public final RadioButton radEnglish;

  @NonNull
  public final RadioButton radFrench;

  @NonNull
  public final RadioGroup radGroup;

  @NonNull
  public final CustomTextMedium txtLanguage;

  @NonNull
  public final CustomTextMedium txtSave;

  private DefaultPopupWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout laySubmit, @NonNull RadioButton radArabic,
      @NonNull RadioButton radEnglish, @NonNull RadioButton radFrench,
      @NonNull RadioGroup radGroup, @NonNull CustomTextMedium txtLanguage,
      @NonNull CustomTextMedium txtSave) {
    this.rootView = rootView;
    this.laySubmit = laySubmit;
    this.radArabic = radArabic;
    this.radEnglish = radEnglish;
    this.radFrench = radFrench;
    this.radGroup = radGroup;
    this.txtLanguage = txtLanguage;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the call returns the layout's own root for bind;
    // the parent only supplies layout params, and the attaching done below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.default_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultPopupWindowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // When a lookup fails, break skips the return and id keeps the id just tried: if radFrench is
    // absent, id stays R.id.radFrench and the last three lookups never run.
    missingId: {
      id = R.id.laySubmit;
      LinearLayout laySubmit = rootView.findViewById(id);
      if (laySubmit == null) {
        break missingId;
      }

      id = R.id.radArabic;
      RadioButton radArabic = rootView.findViewById(id);
      if (radArabic == null) {
        break missingId;
      }

      id = R.id.radEnglish;
      RadioButton radEnglish = rootView.findViewById(id);
      if (radEnglish == null) {
        break missingId;
      }

      id = R.id.radFrench;
      RadioButton radFrench = rootView.findViewById(id);
      if (radFrench == null) {
        break missingId;
      }

      id = R.id.radGroup;
      RadioGroup radGroup = rootView.findViewById(id);
      if (radGroup == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      CustomTextMedium txtLanguage = rootView.findViewById(id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtSave;
      CustomTextMedium txtSave = rootView.findViewById(id);
      if (txtSave == null) {
        break missingId;
      }

      return new DefaultPopupWindowBinding((ConstraintLayout) rootView, laySubmit, radArabic,
          radEnglish, radFrench, radGroup, txtLanguage, txtSave);
    }
    // Only the first missing view is named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
