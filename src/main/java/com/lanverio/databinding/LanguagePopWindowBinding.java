/*
 * Gives typed access to the language_pop_window layout: three radio buttons in a radio group, two
 * CustomTextMedium labels and a submit row under a ConstraintLayout root. Both inflate overloads
 * create the tree and pass it to bind. bind fetches all seven views by id in a fixed order and
 * builds the holder only when every one is found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class LanguagePopWindowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout laySubmit;

    /**
     * Each button is looked up on its own id; the binding keeps no mapping from buttons to
     * radGroup or to any language value.
     */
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

    private LanguagePopWindowBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout laySubmit,
            @NonNull RadioButton radArabic, @NonNull RadioButton radEnglish, @NonNull RadioButton radFrench,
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
    public static LanguagePopWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): with no parent, the root's layout attributes are
        // not applied until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguagePopWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the return value the inflated root, not the parent. The manual addView then
        // attaches it, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.language_pop_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguagePopWindowBinding bind(@NonNull View rootView) {
        // Each looked-up id is kept so a missing view can be named in the exception.
        int id;
        // A null from any lookup breaks out of this block, skipping the return, and later views
        // are never looked up. For example, if radEnglish and radFrench are both absent, the
        // message names only radEnglish.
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

            // The root is cast only after all seven lookups succeed, so a wrong root type surfaces
            // as a ClassCastException, not as the missing-view message.
            return new LanguagePopWindowBinding((ConstraintLayout) rootView, laySubmit, radArabic, radEnglish,
                    radFrench, radGroup, txtLanguage, txtSave);
        }
        // id is the failed lookup, giving a message such as "com.lanverio:id/radFrench".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
