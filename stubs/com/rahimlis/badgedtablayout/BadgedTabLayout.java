// Small working replacement for BadgedTabLayout (com.rahimlis.badgedtablayout, not served here): material's
// TabLayout (setupWithViewPager inherited) whose setBadgeText shows the text after that tab's title, "Title (n)".
package com.rahimlis.badgedtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class BadgedTabLayout extends TabLayout {
    public BadgedTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The tab keeps its own title in its tag, so a later badge replaces the earlier one. */
    public void setBadgeText(int index, String text) {
        Tab tab = getTabAt(index);
        if (tab == null) {
            return;
        }
        if (tab.getTag() == null) {
            tab.setTag(tab.getText());
        }
        tab.setText(tab.getTag() + " (" + text + ")");
    }
}
