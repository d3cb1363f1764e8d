/*
 * Gives typed access to layout_bottom_sheet: a LinearLayout root holding two Switches, three
 * Spinners, four layout containers and fifteen CustomTextMedium labels. bind fetches each child by
 * id in a fixed order and builds the holder only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The root is exposed twice, through getRoot and
 * as bottomSheet. The inflate overloads only create the tree before delegating to bind.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class LayoutBottomSheetBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout; it is the same object as bottomSheet.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind casts rootView itself into this field, so bottomSheet and
     * getRoot() return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout bottomSheet;

    /**
     * Typed as Switch, like switchStop, and bound from the id event_spinner; it is not one of the
     * three Spinner fields.
     */
    @NonNull
    public final Switch eventSpinner;

    @NonNull
    public final LinearLayout layBack;

    /**
     * layDateFrom, layDateTo and relShow are RelativeLayouts while layBack is a LinearLayout. If a
     * view's class changes in the layout, its field type must change too, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout layDateFrom;

    @NonNull
    public final RelativeLayout layDateTo;

    @NonNull
    public final RelativeLayout relShow;

    @NonNull
    public final Spinner spinenrFilter;

    @NonNull
    public final Spinner spinnerObject;

    @NonNull
    public final Spinner stopSpinner;

    @NonNull
    public final Switch switchStop;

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
    public final CustomTextMedium txtFilter;

    @NonNull
    public final CustomTextMedium txtObject;

    @NonNull
    public final CustomTextMedium txtShow;

    @NonNull
    public final CustomTextMedium txtStop;

    /**
     * txtStop1 holds the view whose id is txtStop, while txtStop holds the view whose id is
     * txt_Stop.
     */
    @NonNull
    public final CustomTextMedium txtStop1;

    @NonNull
    public final CustomTextMedium txtStops;

    @NonNull
    public final CustomTextMedium txtTimeForm;

    @NonNull
    public final CustomTextMedium txtTimeTo;

    @NonNull
    public final CustomTextMedium txtTitle;

    /**
     * Takes 26 arguments: the root, bottomSheet, then the 24 looked-up views in field order. A new
     * view needs a field, a parameter and a matching position in the call in bind.
     */
    private LayoutBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomSheet,
            @NonNull Switch eventSpinner, @NonNull LinearLayout layBack, @NonNull RelativeLayout layDateFrom,
            @NonNull RelativeLayout layDateTo, @NonNull RelativeLayout relShow, @NonNull Spinner spinenrFilter,
            @NonNull Spinner spinnerObject, @NonNull Spinner stopSpinner, @NonNull Switch switchStop,
            @NonNull CustomTextMedium txtDateFrom, @NonNull CustomTextMedium txtDateFromNew,
            @NonNull CustomTextMedium txtDateTo, @NonNull CustomTextMedium txtDateToNew,
            @NonNull CustomTextMedium txtEvent, @NonNull CustomTextMedium txtEvents,
            @NonNull CustomTextMedium txtFilter, @NonNull CustomTextMedium txtObject,
            @NonNull CustomTextMedium txtShow, @NonNull CustomTextMedium txtStop,
            @NonNull CustomTextMedium txtStop1, @NonNull CustomTextMedium txtStops,
            @NonNull CustomTextMedium txtTimeForm, @NonNull CustomTextMedium txtTimeTo,
            @NonNull CustomTextMedium txtTitle) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.eventSpinner = eventSpinner;
        this.layBack = layBack;
        this.layDateFrom = layDateFrom;
        this.layDateTo = layDateTo;
        this.relShow = relShow;
        this.spinenrFilter = spinenrFilter;
        this.spinnerObject = spinnerObject;
        this.stopSpinner = stopSpinner;
        this.switchStop = switchStop;
        this.txtDateFrom = txtDateFrom;
        this.txtDateFromNew = txtDateFromNew;
        this.txtDateTo = txtDateTo;
        this.txtDateToNew = txtDateToNew;
        this.txtEvent = txtEvent;
        this.txtEvents = txtEvents;
        this.txtFilter = txtFilter;
        this.txtObject = txtObject;
        this.txtShow = txtShow;
        this.txtStop = txtStop;
        this.txtStop1 = txtStop1;
        this.txtStops = txtStops;
        this.txtTimeForm = txtTimeForm;
        this.txtTimeTo = txtTimeTo;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes do not become layout params until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflated root as the return value. addView attaches it afterwards and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomSheetBinding bind(@NonNull View rootView) {
        // Each looked-up id is kept so a missing view can be named in the exception.
        int id;
        missingId: {
            // This cast is the first statement, so a root that is not a LinearLayout throws
            // ClassCastException before any id is looked up.
            LinearLayout bottomSheet = (LinearLayout) rootView;

            // Each of the 24 lookups runs only if all earlier ones succeeded, and the first null
            // breaks out past the return. For example, if txtEvent and txtTitle are both missing,
            // lookups stop at txtEvent and only txtEvent is named in the message.
            id = R.id.event_spinner;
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

            id = R.id.relShow;
            RelativeLayout relShow = rootView.findViewById(id);
            if (relShow == null) {
                break missingId;
            }

            id = R.id.spinenr_filter;
            Spinner spinenrFilter = rootView.findViewById(id);
            if (spinenrFilter == null) {
                break missingId;
            }

            id = R.id.spinner_object;
            Spinner spinnerObject = rootView.findViewById(id);
            if (spinnerObject == null) {
                break missingId;
            }

            id = R.id.stop_spinner;
            Spinner stopSpinner = rootView.findViewById(id);
            if (stopSpinner == null) {
                break missingId;
            }

            id = R.id.switch_stop;
            Switch switchStop = rootView.findViewById(id);
            if (switchStop == null) {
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

            id = R.id.txtFilter;
            CustomTextMedium txtFilter = rootView.findViewById(id);
            if (txtFilter == null) {
                break missingId;
            }

            id = R.id.txtObject;
            CustomTextMedium txtObject = rootView.findViewById(id);
            if (txtObject == null) {
                break missingId;
            }

            id = R.id.txtShow;
            CustomTextMedium txtShow = rootView.findViewById(id);
            if (txtShow == null) {
                break missingId;
            }

            // Two ids differ only in underscore and case: this one, txt_Stop, fills txtStop, and
            // the next, txtStop, fills txtStop1. Swapping them would bind each field to the other
            // view.
            id = R.id.txt_Stop;
            CustomTextMedium txtStop = rootView.findViewById(id);
            if (txtStop == null) {
                break missingId;
            }

            id = R.id.txtStop;
            CustomTextMedium txtStop1 = rootView.findViewById(id);
            if (txtStop1 == null) {
                break missingId;
            }

            id = R.id.txtStops;
            CustomTextMedium txtStops = rootView.findViewById(id);
            if (txtStops == null) {
                break missingId;
            }

            id = R.id.txtTimeForm;
            CustomTextMedium txtTimeForm = rootView.findViewById(id);
            if (txtTimeForm == null) {
                break missingId;
            }

            id = R.id.txtTimeTo;
            CustomTextMedium txtTimeTo = rootView.findViewById(id);
            if (txtTimeTo == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            CustomTextMedium txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // rootView is cast again here, so the constructor receives the same object as both the
            // root and bottomSheet.
            return new LayoutBottomSheetBinding((LinearLayout) rootView, bottomSheet, eventSpinner,
                    layBack, layDateFrom, layDateTo, relShow, spinenrFilter, spinnerObject, stopSpinner,
                    switchStop, txtDateFrom, txtDateFromNew, txtDateTo, txtDateToNew, txtEvent, txtEvents,
                    txtFilter, txtObject, txtShow, txtStop, txtStop1, txtStops, txtTimeForm, txtTimeTo,
                    txtTitle);
        }
        // id still holds the failed lookup. getResourceName turns it into a readable name such as
        // "com.lanverio:id/switch_stop".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
