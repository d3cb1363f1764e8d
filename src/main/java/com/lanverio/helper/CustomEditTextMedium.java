/*
 * An AppCompatEditText that adds no behaviour of its own. Its three constructors only pass through
 * to the superclass, so layouts can inflate it with or without attributes and a default style.
 */
package com.lanverio.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's text field, used by the layouts and the dialogs.
 */
public class CustomEditTextMedium extends AppCompatEditText {

    public CustomEditTextMedium(Context context) {
        super(context);
    }

    public CustomEditTextMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditTextMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
