/*
 * Binds the filter layout, whose root is a RelativeLayout holding spinners, switches, a ProgBar
 * and many CustomTextMedium labels. The two inflate overloads build the tree from
 * R.layout.fragment_filter and pass the root to bind; bind can also be called on an existing root.
 * bind checks each required id in turn and throws a NullPointerException naming the first missing
 * one. Only then does it build the binding through the private constructor. Field names follow the
 * layout ids in camel case, except that the id txtStop maps to txtStop1.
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

import com.selraro.versatileprogressbar.ProgBar;
import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class FragmentFilterBinding implements ViewBinding {
    /**
     * The layout root, exposed through getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as Switch and bound from R.id.event_spinner, so the view with that id must be a Switch
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Switch eventSpinner;

    @NonNull
    public final LinearLayout layBack;

    @NonNull
    public final RelativeLayout layDateFrom;

    @NonNull
    public final RelativeLayout layDateTo;

    @NonNull
    public final ProgBar myProgBar;

    @NonNull
    public final RelativeLayout relShow;

    /**
     * Bound from R.id.spinenr_filter, whose spelling the field name carries over.
     */
    @NonNull
    public final Spinner spinenrFilter;

    @NonNull
    public final Spinner spinnerObject;

    @NonNull
    public final Spinner stopSpinner;

    /**
     * One of two Switch fields; the other is eventSpinner.
     */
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

    /**
     * Bound from R.id.txt_Stop, not R.id.txtStop; the latter id feeds txtStop1.
     */
    @NonNull
    public final CustomTextMedium txtStop;

    /**
     * The suffix keeps this field, bound from R.id.txtStop, apart from txtStop, whose id txt_Stop
     * also reads as txtStop in camel case.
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
     * Private, so instances come only from bind after all lookups succeed. Most parameters share
     * the type CustomTextMedium, so the argument order must match the call in bind; a swap would
     * compile and put the wrong label in a field.
     */
    private FragmentFilterBinding(@NonNull RelativeLayout rootView, @NonNull Switch eventSpinner,
            @NonNull LinearLayout layBack, @NonNull RelativeLayout layDateFrom, @NonNull RelativeLayout layDateTo,
            @NonNull ProgBar myProgBar, @NonNull RelativeLayout relShow, @NonNull Spinner spinenrFilter,
            @NonNull Spinner spinnerObject, @NonNull Spinner stopSpinner, @NonNull Switch switchStop,
            @NonNull CustomTextMedium txtDateFrom, @NonNull CustomTextMedium txtDateFromNew,
            @NonNull CustomTextMedium txtDateTo, @NonNull CustomTextMedium txtDateToNew,
            @NonNull CustomTextMedium txtEvent, @NonNull CustomTextMedium txtEvents,
            @NonNull CustomTextMedium txtFilter, @NonNull CustomTextMedium txtObject,
            @NonNull CustomTextMedium txtShow, @NonNull CustomTextMedium txtStop, @NonNull CustomTextMedium txtStop1,
            @NonNull CustomTextMedium txtStops, @NonNull CustomTextMedium txtTimeForm,
            @NonNull CustomTextMedium txtTimeTo, @NonNull CustomTextMedium txtTitle) {
        this.rootView = rootView;
        this.eventSpinner = eventSpinner;
        this.layBack = layBack;
        this.layDateFrom = layDateFrom;
        this.layDateTo = layDateTo;
        this.myProgBar = myProgBar;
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
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so layout params declared on the layout's root element are not applied
     * at inflation time.
     */
    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated against the parent without attaching, so the parent can generate layout params
        // while bind still gets the layout root. When attachToParent is true, parent must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.fragment_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFilterBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Every break in this labelled block leads to the throw below. id is set before each
        // lookup, so it names the view that was just tried. If txtDateFrom is the first missing
        // view, id equals R.id.txtDateFrom when the block exits, and the message reports that id's
        // resource name.
        missingId: {
            id = R.id.event_spinner;
            Switch eventSpinner = rootView.findViewById(R.id.event_spinner);
            if (eventSpinner == null) {
                break missingId;
            }

            id = R.id.layBack;
            LinearLayout layBack = rootView.findViewById(R.id.layBack);
            if (layBack == null) {
                break missingId;
            }

            id = R.id.layDateFrom;
            RelativeLayout layDateFrom = rootView.findViewById(R.id.layDateFrom);
            if (layDateFrom == null) {
                break missingId;
            }

            id = R.id.layDateTo;
            RelativeLayout layDateTo = rootView.findViewById(R.id.layDateTo);
            if (layDateTo == null) {
                break missingId;
            }

            id = R.id.myProgBar;
            // Like every view here, a missing ProgBar stops bind with the NullPointerException
            // rather than leaving the field null.
            ProgBar myProgBar = rootView.findViewById(R.id.myProgBar);
            if (myProgBar == null) {
                break missingId;
            }

            id = R.id.relShow;
            RelativeLayout relShow = rootView.findViewById(R.id.relShow);
            if (relShow == null) {
                break missingId;
            }

            id = R.id.spinenr_filter;
            Spinner spinenrFilter = rootView.findViewById(R.id.spinenr_filter);
            if (spinenrFilter == null) {
                break missingId;
            }

            id = R.id.spinner_object;
            Spinner spinnerObject = rootView.findViewById(R.id.spinner_object);
            if (spinnerObject == null) {
                break missingId;
            }

            id = R.id.stop_spinner;
            Spinner stopSpinner = rootView.findViewById(R.id.stop_spinner);
            if (stopSpinner == null) {
                break missingId;
            }

            id = R.id.switch_stop;
            Switch switchStop = rootView.findViewById(R.id.switch_stop);
            if (switchStop == null) {
                break missingId;
            }

            id = R.id.txtDateFrom;
            CustomTextMedium txtDateFrom = rootView.findViewById(R.id.txtDateFrom);
            if (txtDateFrom == null) {
                break missingId;
            }

            id = R.id.txtDateFromNew;
            CustomTextMedium txtDateFromNew = rootView.findViewById(R.id.txtDateFromNew);
            if (txtDateFromNew == null) {
                break missingId;
            }

            id = R.id.txtDateTo;
            CustomTextMedium txtDateTo = rootView.findViewById(R.id.txtDateTo);
            if (txtDateTo == null) {
                break missingId;
            }

            id = R.id.txtDateToNew;
            CustomTextMedium txtDateToNew = rootView.findViewById(R.id.txtDateToNew);
            if (txtDateToNew == null) {
                break missingId;
            }

            id = R.id.txtEvent;
            CustomTextMedium txtEvent = rootView.findViewById(R.id.txtEvent);
            if (txtEvent == null) {
                break missingId;
            }

            id = R.id.txtEvents;
            CustomTextMedium txtEvents = rootView.findViewById(R.id.txtEvents);
            if (txtEvents == null) {
                break missingId;
            }

            id = R.id.txtFilter;
            CustomTextMedium txtFilter = rootView.findViewById(R.id.txtFilter);
            if (txtFilter == null) {
                break missingId;
            }

            id = R.id.txtObject;
            CustomTextMedium txtObject = rootView.findViewById(R.id.txtObject);
            if (txtObject == null) {
                break missingId;
            }

            id = R.id.txtShow;
            CustomTextMedium txtShow = rootView.findViewById(R.id.txtShow);
            if (txtShow == null) {
                break missingId;
            }

            // txt_Stop and txtStop are different ids. This one goes to txtStop and the next to
            // txtStop1, so swapping the ids would swap which label each field holds.
            id = R.id.txt_Stop;
            CustomTextMedium txtStop = rootView.findViewById(R.id.txt_Stop);
            if (txtStop == null) {
                break missingId;
            }

            id = R.id.txtStop;
            CustomTextMedium txtStop1 = rootView.findViewById(R.id.txtStop);
            if (txtStop1 == null) {
                break missingId;
            }

            id = R.id.txtStops;
            CustomTextMedium txtStops = rootView.findViewById(R.id.txtStops);
            if (txtStops == null) {
                break missingId;
            }

            id = R.id.txtTimeForm;
            CustomTextMedium txtTimeForm = rootView.findViewById(R.id.txtTimeForm);
            if (txtTimeForm == null) {
                break missingId;
            }

            id = R.id.txtTimeTo;
            CustomTextMedium txtTimeTo = rootView.findViewById(R.id.txtTimeTo);
            if (txtTimeTo == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            CustomTextMedium txtTitle = rootView.findViewById(R.id.txtTitle);
            if (txtTitle == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded. The RelativeLayout cast fails with
            // ClassCastException if bind was given a root of another type.
            return new FragmentFilterBinding((RelativeLayout) rootView, eventSpinner, layBack, layDateFrom, layDateTo,
                    myProgBar, relShow, spinenrFilter, spinnerObject, stopSpinner, switchStop, txtDateFrom,
                    txtDateFromNew, txtDateTo, txtDateToNew, txtEvent, txtEvents, txtFilter, txtObject, txtShow,
                    txtStop, txtStop1, txtStops, txtTimeForm, txtTimeTo, txtTitle);
        }
        // The reported name comes from the last id assigned above, which is the first view found
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
