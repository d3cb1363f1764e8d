/*
 * Wraps info_window_layout, whose root is itself a TextView, so the binding holds that one view
 * twice, as the root and as title. bind does no id lookup; it only rejects null and casts.
 */
package com.lanverio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanverio.R;

public final class InfoWindowLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView title;

    private InfoWindowLayoutBinding(@NonNull TextView rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoWindowLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.info_window_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InfoWindowLayoutBinding bind(@NonNull View rootView) {
        // Casting null does not throw in Java, so without this check a null root would be stored
        // and fail only later, when used.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // title and the root are the same object; a root of any other type throws
        // ClassCastException here.
        TextView title = (TextView) rootView;

        return new InfoWindowLayoutBinding((TextView) rootView, title);
    }
}
