/*
 * Binds the views of the fragment_filter_new layout to typed, final, non-null fields, so callers
 * reach each widget without repeated lookups. Callers start from an inflate overload or from bind
 * on a view that is already inflated. inflate builds the view tree detached and hands its root to
 * bind. bind looks up each required id in a fixed order and only calls the private constructor
 * once every lookup has succeeded. Fields are set once and never reassigned, so one instance
 * describes exactly one inflated tree, and inflating again yields a separate instance.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selraro.versatileprogressbar.ProgBar;
import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

/**
 * No instance can exist with a null field, because bind refuses to construct one while any lookup
 * returns null.
 */
public final class FragmentFilterNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final ImageView crossIV;

  @NonNull
  public final Switch eventSpinner;

  @NonNull
  public final LinearLayout layBack;

  @NonNull
  public final RelativeLayout layDateFrom;

  @NonNull
  public final RelativeLayout layDateTo;

  @NonNull
  public final LinearLayout layGetPet;

  @NonNull
  public final LinearLayout layOpen;

  @NonNull
  public final ProgBar myProgBar;

  @NonNull
  public final RelativeLayout relShow;

  @NonNull
  public final ImageView selectcar;

  @NonNull
  public final TextView setdataselect;

  @NonNull
  public final Spinner stopSpinner;

  @NonNull
  public final Switch switchStop;

  @NonNull
  public final CustomTextMedium todayTV;

  @NonNull
  public final CustomTextMedium txtDateFrom;

  @NonNull
  public final CustomTextMedium txtDateFromNew;

  @NonNull
  public final CustomTextMedium txtDateTo;

  @NonNull
  public final CustomTextMedium txtDateToNew;

  @NonNull
  public final CustomTextMedium txtEvent;

  @NonNull
  public final CustomTextMedium txtEvents;

  @NonNull
  public final CustomTextMedium txtShow;

  @NonNull
  public final CustomTextMedium txtStop;

  @NonNull
  public final CustomTextMedium txtStops;

  @NonNull
  public final CustomTextMedium txtTitle;

  @NonNull
  public final CustomTextMedium txtVehcile;

  @NonNull
  public final CustomTextMedium weekTV;

  @NonNull
  public final CustomTextMedium yesterdatTV;

  /**
   * Private, so instances come only from bind, whose checks guarantee the non-null arguments. Many
   * parameters share the type CustomTextMedium, so the argument order in bind must match this list
   * exactly; swapping two of them would still compile and would silently bind the wrong views.
   */
  private FragmentFilterNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView, @NonNull ImageView crossIV,
      @NonNull Switch eventSpinner, @NonNull LinearLayout layBack,
      @NonNull RelativeLayout layDateFrom, @NonNull RelativeLayout layDateTo,
      @NonNull LinearLayout layGetPet, @NonNull LinearLayout layOpen,
      @NonNull ProgBar myProgBar, @NonNull RelativeLayout relShow, @NonNull ImageView selectcar,
      @NonNull TextView setdataselect, @NonNull Spinner stopSpinner, @NonNull Switch switchStop,
      @NonNull CustomTextMedium todayTV, @NonNull CustomTextMedium txtDateFrom,
      @NonNull CustomTextMedium txtDateFromNew, @NonNull CustomTextMedium txtDateTo,
      @NonNull CustomTextMedium txtDateToNew, @NonNull CustomTextMedium txtEvent,
      @NonNull CustomTextMedium txtEvents, @NonNull CustomTextMedium txtShow,
      @NonNull CustomTextMedium txtStop, @NonNull CustomTextMedium txtStops,
      @NonNull CustomTextMedium txtTitle, @NonNull CustomTextMedium txtVehcile,
      @NonNull CustomTextMedium weekTV, @NonNull CustomTextMedium yesterdatTV) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.crossIV = crossIV;
    this.eventSpinner = eventSpinner;
    this.layBack = layBack;
    this.layDateFrom = layDateFrom;
    this.layDateTo = layDateTo;
    this.layGetPet = layGetPet;
    this.layOpen = layOpen;
    this.myProgBar = myProgBar;
    this.relShow = relShow;
    this.selectcar = selectcar;
    this.setdataselect = setdataselect;
    this.stopSpinner = stopSpinner;
    this.switchStop = switchStop;
    this.todayTV = todayTV;
    this.txtDateFrom = txtDateFrom;
    this.txtDateFromNew = txtDateFromNew;
    this.txtDateTo = txtDateTo;
    this.txtDateToNew = txtDateToNew;
    this.txtEvent = txtEvent;
    this.txtEvents = txtEvents;
    this.txtShow = txtShow;
    this.txtStop = txtStop;
    this.txtStops = txtStops;
    this.txtTitle = txtTitle;
    this.txtVehcile = txtVehcile;
    this.weekTV = weekTV;
    this.yesterdatTV = yesterdatTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, not a copy or a lookup.
    return rootView;
  }

  @NonNull
  public static FragmentFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout parameters from, so the
    // root's width and height attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false because inflating with attachToRoot true returns the parent rather than
    // the layout root. Inflating detached still lets parent supply layout parameters, and addView
    // then attaches, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_filter_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block and skips the return, so control reaches
    // the throw only with id holding the id of the first missing view.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if both crossIV and
      // layBack are absent, only crossIV is reported and layBack is never looked up.
      id = R.id.autoCompleteTextView;
      // findViewById searches rootView and all its descendants, and the generic result is cast at
      // this assignment. A view of another class under this id therefore throws ClassCastException
      // here instead of yielding null.
      AutoCompleteTextView autoCompleteTextView = rootView.findViewById(id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.crossIV;
      ImageView crossIV = rootView.findViewById(id);
      if (crossIV == null) {
        break missingId;
      }

      id = R.id.event_spinner;
      // Typed as Switch, so the view under event_spinner must be a Switch or this assignment
      // fails.
      Switch eventSpinner = rootView.findViewById(id);
      if (eventSpinner == null) {
        break missingId;
      }

      id = R.id.layBack;
      LinearLayout layBack = rootView.findViewById(id);
      if (layBack == null) {
        break missingId;
      }

      id = R.id.layDateFrom;
      RelativeLayout layDateFrom = rootView.findViewById(id);
      if (layDateFrom == null) {
        break missingId;
      }

      id = R.id.layDateTo;
      RelativeLayout layDateTo = rootView.findViewById(id);
      if (layDateTo == null) {
        break missingId;
      }

      id = R.id.layGetPet;
      LinearLayout layGetPet = rootView.findViewById(id);
      if (layGetPet == null) {
        break missingId;
      }

      id = R.id.layOpen;
      LinearLayout layOpen = rootView.findViewById(id);
      if (layOpen == null) {
        break missingId;
      }

      id = R.id.myProgBar;
      ProgBar myProgBar = rootView.findViewById(id);
      if (myProgBar == null) {
        break missingId;
      }

      id = R.id.relShow;
      RelativeLayout relShow = rootView.findViewById(id);
      if (relShow == null) {
        break missingId;
      }

      id = R.id.selectcar;
      ImageView selectcar = rootView.findViewById(id);
      if (selectcar == null) {
        break missingId;
      }

      id = R.id.setdataselect;
      TextView setdataselect = rootView.findViewById(id);
      if (setdataselect == null) {
        break missingId;
      }

      id = R.id.stop_spinner;
      // The view under stop_spinner must be a Spinner, while the similarly named eventSpinner
      // above is a Switch.
      Spinner stopSpinner = rootView.findViewById(id);
      if (stopSpinner == null) {
        break missingId;
      }

      id = R.id.switch_stop;
      Switch switchStop = rootView.findViewById(id);
      if (switchStop == null) {
        break missingId;
      }

      id = R.id.todayTV;
      CustomTextMedium todayTV = rootView.findViewById(id);
      if (todayTV == null) {
        break missingId;
      }

      id = R.id.txtDateFrom;
      CustomTextMedium txtDateFrom = rootView.findViewById(id);
      if (txtDateFrom == null) {
        break missingId;
      }

      id = R.id.txtDateFromNew;
      CustomTextMedium txtDateFromNew = rootView.findViewById(id);
      if (txtDateFromNew == null) {
        break missingId;
      }

      id = R.id.txtDateTo;
      CustomTextMedium txtDateTo = rootView.findViewById(id);
      if (txtDateTo == null) {
        break missingId;
      }

      id = R.id.txtDateToNew;
      CustomTextMedium txtDateToNew = rootView.findViewById(id);
      if (txtDateToNew == null) {
        break missingId;
      }

      id = R.id.txtEvent;
      CustomTextMedium txtEvent = rootView.findViewById(id);
      if (txtEvent == null) {
        break missingId;
      }

      id = R.id.txtEvents;
      CustomTextMedium txtEvents = rootView.findViewById(id);
      if (txtEvents == null) {
        break missingId;
      }

      id = R.id.txtShow;
      CustomTextMedium txtShow = rootView.findViewById(id);
      if (txtShow == null) {
        break missingId;
      }

      id = R.id.txtStop;
      CustomTextMedium txtStop = rootView.findViewById(id);
      if (txtStop == null) {
        break missingId;
      }

      id = R.id.txtStops;
      CustomTextMedium txtStops = rootView.findViewById(id);
      if (txtStops == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextMedium txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtVehcile;
      CustomTextMedium txtVehcile = rootView.findViewById(id);
      if (txtVehcile == null) {
        break missingId;
      }

      id = R.id.weekTV;
      CustomTextMedium weekTV = rootView.findViewById(id);
      if (weekTV == null) {
        break missingId;
      }

      id = R.id.yesterdatTV;
      CustomTextMedium yesterdatTV = rootView.findViewById(id);
      if (yesterdatTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. A root of another type passes
      // all the lookups above and then fails here with ClassCastException.
      return new FragmentFilterNewBinding((RelativeLayout) rootView, autoCompleteTextView, crossIV,
          eventSpinner, layBack, layDateFrom, layDateTo, layGetPet, layOpen, myProgBar, relShow,
          selectcar, setdataselect, stopSpinner, switchStop, todayTV, txtDateFrom, txtDateFromNew,
          txtDateTo, txtDateToNew, txtEvent, txtEvents, txtShow, txtStop, txtStops, txtTitle,
          txtVehcile, weekTV, yesterdatTV);
    }
    // Only reached through a break. getResourceName turns the numeric id into the readable
    // package:type/entry form, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, consistent with the non-null contract of the fields, so
    // callers guarding against other exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
