/*
 * Gives typed access to the icon_pop_window layout: a radio group with two radio buttons, two
 * CustomTextMedium labels and a submit row under a ConstraintLayout root. bind looks the six views
 * up by id in a fixed order and builds the holder only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The inflate overloads only create the view
 * tree and delegate to bind.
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

public final class IconPopWindowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout laySubmit;

    @NonNull
    public final RadioButton radArrow;

    /**
     * radGroup, radArrow and radIcon are looked up independently, and the binding records no link
     * between the group and its buttons.
     */
    @NonNull
    public final RadioGroup radGroup;

    @NonNull
    public final RadioButton radIcon;

    @NonNull
    public final CustomTextMedium txtChangeIcon;

    @NonNull
    public final CustomTextMedium txtSave;

    private IconPopWindowBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout laySubmit,
            @NonNull RadioButton radArrow, @NonNull RadioGroup radGroup, @NonNull RadioButton radIcon,
            @NonNull CustomTextMedium txtChangeIcon, @NonNull CustomTextMedium txtSave) {
        this.rootView = rootView;
        this.laySubmit = laySubmit;
        this.radArrow = radArrow;
        this.radGroup = radGroup;
        this.radIcon = radIcon;
        this.txtChangeIcon = txtChangeIcon;
        this.txtSave = txtSave;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconPopWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconPopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed so the inflater returns the inflated root rather than the parent.
        // Attaching is done by addView instead, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.icon_pop_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconPopWindowBinding bind(@NonNull View rootView) {
        // Each looked-up id is kept so a missing view can be named in the exception.
        int id;
        // Each lookup searches rootView and its descendants. A null result breaks out of this
        // block past the return, so later ids are never looked up and at most one id is reported.
        missingId: {
            id = R.id.laySubmit;
            LinearLayout laySubmit = rootView.findViewById(id);
            if (laySubmit == null) {
                break missingId;
            }

            id = R.id.radArrow;
            RadioButton radArrow = rootView.findViewById(id);
            if (radArrow == null) {
                break missingId;
            }

            id = R.id.radGroup;
            RadioGroup radGroup = rootView.findViewById(id);
            if (radGroup == null) {
                break missingId;
            }

            id = R.id.radIcon;
            RadioButton radIcon = rootView.findViewById(id);
            if (radIcon == null) {
                break missingId;
            }

            id = R.id.txtChangeIcon;
            CustomTextMedium txtChangeIcon = rootView.findViewById(id);
            if (txtChangeIcon == null) {
                break missingId;
            }

            id = R.id.txtSave;
            CustomTextMedium txtSave = rootView.findViewById(id);
            if (txtSave == null) {
                break missingId;
            }

            // The root cast happens last, so a root that is not a ConstraintLayout gives a
            // ClassCastException rather than the missing-view message.
            return new IconPopWindowBinding((ConstraintLayout) rootView, laySubmit, radArrow, radGroup,
                    radIcon, txtChangeIcon, txtSave);
        }
        // The message names the failing id, for example "com.lanverio:id/txtSave".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
