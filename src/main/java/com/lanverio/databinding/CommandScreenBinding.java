/*
 * Binds the command_screen layout, exposing a CustomEditTextMedium, two ImageViews and three
 * Spinners under a root LinearLayout. Callers reach these views through the final fields, and the
 * binding does not read or change their contents. inflate creates the tree and calls bind. bind
 * finds each view by id and throws on the first missing one, so every field of a returned binding
 * is set.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomEditTextMedium;

public final class CommandScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditTextMedium etCommand;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final Spinner spinnerGateway;

  @NonNull
  public final Spinner spinnerObject;

  @NonNull
  public final Spinner spinnerTemplate;

  private CommandScreenBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditTextMedium etCommand, @NonNull ImageView imgPause,
      @NonNull ImageView imgPlay, @NonNull Spinner spinnerGateway, @NonNull Spinner spinnerObject,
      @NonNull Spinner spinnerTemplate) {
    this.rootView = rootView;
    this.etCommand = etCommand;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.spinnerGateway = spinnerGateway;
    this.spinnerObject = spinnerObject;
    this.spinnerTemplate = spinnerTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommandScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommandScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root and not the parent. The
    // parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.command_screen, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommandScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Lookup order is etCommand, imgPause, imgPlay, then the gateway, object and template
    // spinners. A missing view stops the search, and its id is what gets reported.
    missingId: {
      id = R.id.etCommand;
      CustomEditTextMedium etCommand = rootView.findViewById(id);
      if (etCommand == null) {
        break missingId;
      }

      id = R.id.imgPause;
      ImageView imgPause = rootView.findViewById(id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.spinner_gateway;
      // The three spinners share one type. If ids are swapped in the layout, they still bind
      // without error but end up in the wrong fields.
      Spinner spinnerGateway = rootView.findViewById(id);
      if (spinnerGateway == null) {
        break missingId;
      }

      id = R.id.spinner_object;
      Spinner spinnerObject = rootView.findViewById(id);
      if (spinnerObject == null) {
        break missingId;
      }

      id = R.id.spinner_template;
      Spinner spinnerTemplate = rootView.findViewById(id);
      if (spinnerTemplate == null) {
        break missingId;
      }

      // The constructor takes the three Spinners in the order gateway, object, template. Changing
      // that order here silently mixes them up. The root must be a LinearLayout, or the cast
      // throws.
      return new CommandScreenBinding((LinearLayout) rootView, etCommand, imgPause, imgPlay,
          spinnerGateway, spinnerObject, spinnerTemplate);
    }
    // Example: if spinner_object is absent, the reported name is that of R.id.spinner_object, even
    // if spinner_template is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
