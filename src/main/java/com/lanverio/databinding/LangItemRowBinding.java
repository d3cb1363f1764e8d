/*
 * Wraps lang_item_row, whose root is a single CustomTextMedium, so txtName and getRoot return that
 * same view. bind only rejects null and casts, with no id lookup.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;
import com.lanverio.helper.CustomTextMedium;

public final class LangItemRowBinding implements ViewBinding {
    @NonNull
    private final CustomTextMedium rootView;

    @NonNull
    public final CustomTextMedium txtName;

    private LangItemRowBinding(@NonNull CustomTextMedium rootView, @NonNull CustomTextMedium txtName) {
        this.rootView = rootView;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public CustomTextMedium getRoot() {
        return rootView;
    }

    @NonNull
    public static LangItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LangItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated without attaching; passing attachToParent true requires a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.lang_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LangItemRowBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so this check is what stops a null root from being stored
        // and failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a CustomTextMedium; unlike the lookup
        // failures in other bindings, no resource id is named.
        CustomTextMedium txtName = (CustomTextMedium) rootView;

        return new LangItemRowBinding((CustomTextMedium) rootView, txtName);
    }
}
