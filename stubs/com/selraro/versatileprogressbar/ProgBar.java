// Small working replacement for ProgBar (com.selraro.versatileprogressbar, not served here): a plain spinning
// progress view. Its attributes (barType, text, ...) are not read; the committed R.java of this package is not used.
package com.selraro.versatileprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ProgBar extends ProgressBar {
    public ProgBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
