/*
 * Binds the details layout. inflate builds the view tree from R.layout.fragment_details and hands
 * its root to bind. bind finds each required child by id, wraps the included toolbar view in its
 * own ToolbarAlertBinding, and returns a binding whose root must be a LinearLayout. A missing
 * child makes bind throw a NullPointerException naming that id.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class FragmentDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a view; the toolbar's children are reached through its own
     * fields.
     */
    @NonNull
    public final ToolbarAlertBinding layToolbarAlert;

    @NonNull
    public final RecyclerView recycleDetails;

    @NonNull
    public final CustomTextMedium txtDate;

    @NonNull
    public final CustomTextMedium txtTime;

    private FragmentDetailsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarAlertBinding layToolbarAlert,
            @NonNull RecyclerView recycleDetails, @NonNull CustomTextMedium txtDate,
            @NonNull CustomTextMedium txtTime) {
        this.rootView = rootView;
        this.layToolbarAlert = layToolbarAlert;
        this.recycleDetails = recycleDetails;
        this.txtDate = txtDate;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params without the root being attached, so bind receives the
        // layout root even when attachToParent is true; parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.lay_toolbar_alert;
            // Looked up as a plain View because it is handed to ToolbarAlertBinding.bind instead
            // of being stored directly.
            View layToolbarAlert = rootView.findViewById(R.id.lay_toolbar_alert);
            if (layToolbarAlert == null) {
                break missingId;
            }
            // Bound before the remaining lookups, so a failure inside ToolbarAlertBinding.bind
            // propagates from here even if later views are missing too.
            ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

            id = R.id.recycle_details;
            RecyclerView recycleDetails = rootView.findViewById(R.id.recycle_details);
            if (recycleDetails == null) {
                break missingId;
            }

            id = R.id.txtDate;
            CustomTextMedium txtDate = rootView.findViewById(R.id.txtDate);
            if (txtDate == null) {
                break missingId;
            }

            id = R.id.txtTime;
            CustomTextMedium txtTime = rootView.findViewById(R.id.txtTime);
            if (txtTime == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if bind was given a root of another
            // type.
            return new FragmentDetailsBinding((LinearLayout) rootView, binding_layToolbarAlert, recycleDetails, txtDate,
                    txtTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
