/*
 * Holds typed references to the views of the dashboard layout, so callers reach each child without
 * repeated lookups. A caller either inflates R.layout.fragment_dashboard through one of the
 * inflate overloads, which hand the new root to bind, or passes an already inflated root straight
 * to bind. bind looks up every required child by id in a fixed order. The first one not found
 * stops the scan and raises a NullPointerException naming that id. Only when all are found does
 * bind build the binding through the private constructor, and its final fields are set once there.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

import lecho.lib.hellocharts.view.PieChartView;

public final class FragmentDashboardBinding implements ViewBinding {
    /**
     * The layout root, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor from a lookup in bind. Its declared
     * type must match the view class used in the layout, because findViewById's generic result is
     * cast on assignment and a mismatch throws ClassCastException.
     */
    @NonNull
    public final CustomTextMedium allTV;

    @NonNull
    public final LinearLayout blackLL;

    @NonNull
    public final CustomTextMedium blackTV;

    @NonNull
    public final LinearLayout greenLL;

    @NonNull
    public final CustomTextMedium greenTV;

    @NonNull
    public final LinearLayout layAll;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final LinearLayout mFleetUsageTv;

    @NonNull
    public final LinearLayout mToolbar;

    @NonNull
    public final PieChartView pieChart;

    @NonNull
    public final ConstraintLayout pieChatParent;

    @NonNull
    public final LinearLayout redLL;

    @NonNull
    public final CustomTextMedium redTV;

    @NonNull
    public final CustomTextMedium txtAlert;

    @NonNull
    public final CustomTextMedium txtToday;

    @NonNull
    public final CustomTextMedium txtWeek;

    @NonNull
    public final LinearLayout yellowLL;

    @NonNull
    public final CustomTextMedium yellowTV;

    /**
     * Private, so instances come only from bind after every lookup has returned a non-null view.
     * Many parameters share a type, so a swapped argument would still compile; the order must
     * match the call in bind.
     */
    private FragmentDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextMedium allTV,
            @NonNull LinearLayout blackLL, @NonNull CustomTextMedium blackTV, @NonNull LinearLayout greenLL,
            @NonNull CustomTextMedium greenTV, @NonNull LinearLayout layAll, @NonNull LineChart lineChart,
            @NonNull LinearLayout mFleetUsageTv, @NonNull LinearLayout mToolbar, @NonNull PieChartView pieChart,
            @NonNull ConstraintLayout pieChatParent, @NonNull LinearLayout redLL, @NonNull CustomTextMedium redTV,
            @NonNull CustomTextMedium txtAlert, @NonNull CustomTextMedium txtToday, @NonNull CustomTextMedium txtWeek,
            @NonNull LinearLayout yellowLL, @NonNull CustomTextMedium yellowTV) {
        this.rootView = rootView;
        this.allTV = allTV;
        this.blackLL = blackLL;
        this.blackTV = blackTV;
        this.greenLL = greenLL;
        this.greenTV = greenTV;
        this.layAll = layAll;
        this.lineChart = lineChart;
        this.mFleetUsageTv = mFleetUsageTv;
        this.mToolbar = mToolbar;
        this.pieChart = pieChart;
        this.pieChatParent = pieChatParent;
        this.redLL = redLL;
        this.redTV = redTV;
        this.txtAlert = txtAlert;
        this.txtToday = txtToday;
        this.txtWeek = txtWeek;
        this.yellowLL = yellowLL;
        this.yellowTV = yellowTV;
    }

    /**
     * Narrows the return type from View to ConstraintLayout through a covariant override of
     * ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so layout parameters declared on the layout's root element are
     * not applied at inflation time.
     */
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent generate layout params for
        // the root without adding it. Adding it separately below means bind always receives the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDashboardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Any failed lookup breaks out of this labelled block and skips the return, so control
        // falls through to the throw with id holding the last id tried. For example, if allTV and
        // blackLL are found but blackTV is not, id is R.id.blackTV when the block is left.
        missingId: {
            id = R.id.allTV;
            // The order of these checks only decides which id gets reported when several views are
            // missing.
            CustomTextMedium allTV = rootView.findViewById(R.id.allTV);
            if (allTV == null) {
                break missingId;
            }

            // This id comes from com.fanverson.lanverio.R, not the imported R. The lookup only
            // succeeds if that constant equals the id used in R.layout.fragment_dashboard. The
            // same holds for greenLL, lineChart, pieChart, redLL and yellowLL.
            id = com.fanverson.lanverio.R.id.blackLL;
            LinearLayout blackLL = rootView.findViewById(com.fanverson.lanverio.R.id.blackLL);
            if (blackLL == null) {
                break missingId;
            }

            id = R.id.blackTV;
            CustomTextMedium blackTV = rootView.findViewById(R.id.blackTV);
            if (blackTV == null) {
                break missingId;
            }

            id = com.fanverson.lanverio.R.id.greenLL;
            LinearLayout greenLL = rootView.findViewById(com.fanverson.lanverio.R.id.greenLL);
            if (greenLL == null) {
                break missingId;
            }

            id = R.id.greenTV;
            CustomTextMedium greenTV = rootView.findViewById(R.id.greenTV);
            if (greenTV == null) {
                break missingId;
            }

            id = R.id.layAll;
            LinearLayout layAll = rootView.findViewById(R.id.layAll);
            if (layAll == null) {
                break missingId;
            }

            id = com.fanverson.lanverio.R.id.lineChart;
            LineChart lineChart = rootView.findViewById(com.fanverson.lanverio.R.id.lineChart);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.mFleetUsageTv;
            LinearLayout mFleetUsageTv = rootView.findViewById(R.id.mFleetUsageTv);
            if (mFleetUsageTv == null) {
                break missingId;
            }

            id = R.id.mToolbar;
            LinearLayout mToolbar = rootView.findViewById(R.id.mToolbar);
            if (mToolbar == null) {
                break missingId;
            }

            id = com.fanverson.lanverio.R.id.pieChart;
            PieChartView pieChart = rootView.findViewById(com.fanverson.lanverio.R.id.pieChart);
            if (pieChart == null) {
                break missingId;
            }

            id = R.id.pieChatParent;
            ConstraintLayout pieChatParent = rootView.findViewById(R.id.pieChatParent);
            if (pieChatParent == null) {
                break missingId;
            }

            id = com.fanverson.lanverio.R.id.redLL;
            LinearLayout redLL = rootView.findViewById(com.fanverson.lanverio.R.id.redLL);
            if (redLL == null) {
                break missingId;
            }

            id = R.id.redTV;
            CustomTextMedium redTV = rootView.findViewById(R.id.redTV);
            if (redTV == null) {
                break missingId;
            }

            id = R.id.txtAlert;
            CustomTextMedium txtAlert = rootView.findViewById(R.id.txtAlert);
            if (txtAlert == null) {
                break missingId;
            }

            id = R.id.txtToday;
            CustomTextMedium txtToday = rootView.findViewById(R.id.txtToday);
            if (txtToday == null) {
                break missingId;
            }

            id = R.id.txtWeek;
            CustomTextMedium txtWeek = rootView.findViewById(R.id.txtWeek);
            if (txtWeek == null) {
                break missingId;
            }

            id = com.fanverson.lanverio.R.id.yellowLL;
            LinearLayout yellowLL = rootView.findViewById(com.fanverson.lanverio.R.id.yellowLL);
            if (yellowLL == null) {
                break missingId;
            }

            id = R.id.yellowTV;
            CustomTextMedium yellowTV = rootView.findViewById(R.id.yellowTV);
            if (yellowTV == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view. Casting rootView to
            // ConstraintLayout is the last step that can fail, with a ClassCastException if the
            // root is of another type.
            return new FragmentDashboardBinding((ConstraintLayout) rootView, allTV, blackLL, blackTV, greenLL, greenTV,
                    layAll, lineChart, mFleetUsageTv, mToolbar, pieChart, pieChatParent, redLL, redTV, txtAlert,
                    txtToday, txtWeek, yellowLL, yellowTV);
        }
        // getResourceName turns the numeric id into its resource name for the message. This local
        // String shares its name with the block label, which Java allows because labels live in
        // their own namespace.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
