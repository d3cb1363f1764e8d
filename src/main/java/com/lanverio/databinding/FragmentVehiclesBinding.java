/*
 * Wraps the inflated fragment_vehicles layout and gives typed references to its app bar, pager,
 * tab strip, progress bar and vehicle container, plus three nested toolbar bindings. Both inflate
 * overloads end in bind. bind looks each view up once by id, wraps the three toolbar views in
 * their own binding classes and builds the immutable holder. If a view is missing it throws a
 * NullPointerException naming that id. Callers inflate or bind once and then read the public final
 * fields.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.selraro.versatileprogressbar.ProgBar;
import com.google.android.material.appbar.AppBarLayout;
import com.lanverio.R;
import com.rahimlis.badgedtablayout.BadgedTabLayout;

public final class FragmentVehiclesBinding implements ViewBinding {
    /**
     * The layout root is kept private and returned by getRoot with the concrete RelativeLayout
     * type, so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ViewPager container;

    /**
     * Holds a binding object rather than a view: bind passes the found view to
     * ToolbarAlertBinding.bind and stores the result, and layVehicleToolbar and toolBar are
     * handled the same way.
     */
    @NonNull
    public final ToolbarAlertBinding layToolbarAlert;

    @NonNull
    public final LinearLayout layVehicle;

    @NonNull
    public final VehicleToolbarBinding layVehicleToolbar;

    @NonNull
    public final ProgBar myProgBar;

    @NonNull
    public final BadgedTabLayout tabs;

    @NonNull
    public final ToolbarBinding toolBar;

    private FragmentVehiclesBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull ViewPager container, @NonNull ToolbarAlertBinding layToolbarAlert,
            @NonNull LinearLayout layVehicle, @NonNull VehicleToolbarBinding layVehicleToolbar,
            @NonNull ProgBar myProgBar, @NonNull BadgedTabLayout tabs, @NonNull ToolbarBinding toolBar) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.container = container;
        this.layToolbarAlert = layToolbarAlert;
        this.layVehicle = layVehicle;
        this.layVehicleToolbar = layVehicleToolbar;
        this.myProgBar = myProgBar;
        this.tabs = tabs;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes are not turned into layout params
     * until some container adds it.
     */
    @NonNull
    public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVehiclesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false to the inflater, because with true it would return the parent rather
        // than the inflated root that bind needs. The parent is still given so the root gets
        // layout params from it. When attachToParent is true, parent must be non-null or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_vehicles, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVehiclesBinding bind(@NonNull View rootView) {
        // Each looked-up id is kept so a missing view can be named in the exception.
        int id;
        // Lookups run in a fixed order, and the first null jumps out of this labelled block past
        // the return. So only the first missing view is reported, even if several are absent.
        missingId: {
            id = R.id.appbar;
            // findViewById is generic, so if the view has a different class the ClassCastException
            // comes from this assignment, not from the null check.
            AppBarLayout appbar = rootView.findViewById(id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.container;
            ViewPager container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.lay_toolbar_alert;
            View layToolbarAlert = rootView.findViewById(id);
            if (layToolbarAlert == null) {
                break missingId;
            }
            // The nested binding is built only after its root view has passed the null check.
            ToolbarAlertBinding binding_layToolbarAlert = ToolbarAlertBinding.bind(layToolbarAlert);

            id = R.id.layVehicle;
            LinearLayout layVehicle = rootView.findViewById(id);
            if (layVehicle == null) {
                break missingId;
            }

            id = R.id.lay_vehicle_toolbar;
            View layVehicleToolbar = rootView.findViewById(id);
            if (layVehicleToolbar == null) {
                break missingId;
            }
            VehicleToolbarBinding binding_layVehicleToolbar = VehicleToolbarBinding.bind(layVehicleToolbar);

            id = R.id.myProgBar;
            ProgBar myProgBar = rootView.findViewById(id);
            if (myProgBar == null) {
                break missingId;
            }

            id = R.id.tabs;
            BadgedTabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            View toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

            // The cast throws ClassCastException if rootView is not a RelativeLayout; because it
            // comes after all lookups, a missing view is reported before a wrong root type.
            return new FragmentVehiclesBinding((RelativeLayout) rootView, appbar, container,
                    binding_layToolbarAlert, layVehicle, binding_layVehicleToolbar, myProgBar, tabs,
                    binding_toolBar);
        }
        // id still holds the lookup that failed. getResourceName returns the "package:type/entry"
        // form, for example "com.lanverio:id/tabs".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
