package com.lanverio.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view, used by the layouts and the dialogs.
 */
public class CustomTextMedium extends AppCompatTextView {

    public CustomTextMedium(Context context) {
        super(context);
    }

    public CustomTextMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextMedium(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
