/*
 * Binds the bottom_dialog layout, exposing its root LinearLayout, one RadioGroup and six
 * RadioButtons as final fields. inflate builds the tree and passes it to bind. bind searches the
 * whole tree for each id and fails on the first absent view. Because the buttons are looked up
 * from rootView rather than from groupSpeed, bind does not check that they sit inside the group.
 * The binding holds references only and does not track which button is checked.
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
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup groupSpeed;

  @NonNull
  public final RadioButton radioSpeedFive;

  @NonNull
  public final RadioButton radioSpeedFour;

  @NonNull
  public final RadioButton radioSpeedOne;

  @NonNull
  public final RadioButton radioSpeedSix;

  @NonNull
  public final RadioButton radioSpeedThree;

  @NonNull
  public final RadioButton radioSpeedTwo;

  private BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup groupSpeed,
      @NonNull RadioButton radioSpeedFive, @NonNull RadioButton radioSpeedFour,
      @NonNull RadioButton radioSpeedOne, @NonNull RadioButton radioSpeedSix,
      @NonNull RadioButton radioSpeedThree, @NonNull RadioButton radioSpeedTwo) {
    this.rootView = rootView;
    this.groupSpeed = groupSpeed;
    this.radioSpeedFive = radioSpeedFive;
    this.radioSpeedFour = radioSpeedFour;
    this.radioSpeedOne = radioSpeedOne;
    this.radioSpeedSix = radioSpeedSix;
    this.radioSpeedThree = radioSpeedThree;
    this.radioSpeedTwo = radioSpeedTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent. Adding the view to the parent, when
    // asked, happens separately below.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      // This call requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Lookups run in the order group_speed, Five, Four, One, Six, Three, Two, and that order
    // decides which id gets reported. Example: if both radio_speedOne and radio_speedTwo are
    // absent, One is checked first, so the message names radio_speedOne.
    missingId: {
      id = R.id.group_speed;
      RadioGroup groupSpeed = rootView.findViewById(id);
      if (groupSpeed == null) {
        break missingId;
      }

      id = R.id.radio_speedFive;
      RadioButton radioSpeedFive = rootView.findViewById(id);
      if (radioSpeedFive == null) {
        break missingId;
      }

      id = R.id.radio_speedFour;
      RadioButton radioSpeedFour = rootView.findViewById(id);
      if (radioSpeedFour == null) {
        break missingId;
      }

      id = R.id.radio_speedOne;
      RadioButton radioSpeedOne = rootView.findViewById(id);
      if (radioSpeedOne == null) {
        break missingId;
      }

      id = R.id.radio_speedSix;
      RadioButton radioSpeedSix = rootView.findViewById(id);
      if (radioSpeedSix == null) {
        break missingId;
      }

      id = R.id.radio_speedThree;
      RadioButton radioSpeedThree = rootView.findViewById(id);
      if (radioSpeedThree == null) {
        break missingId;
      }

      id = R.id.radio_speedTwo;
      RadioButton radioSpeedTwo = rootView.findViewById(id);
      if (radioSpeedTwo == null) {
        break missingId;
      }

      // The six buttons are passed in the constructor's parameter order (Five, Four, One, Six,
      // Three, Two). They share one type, so swapping two arguments still compiles but binds the
      // wrong buttons.
      return new BottomDialogBinding((LinearLayout) rootView, groupSpeed, radioSpeedFive,
          radioSpeedFour, radioSpeedOne, radioSpeedSix, radioSpeedThree, radioSpeedTwo);
    }
    // getResourceName turns the int id into its "package:type/entry" name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
