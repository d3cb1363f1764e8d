// Stand-in for MPAndroidChart's ComponentBase: MPAndroidChart (a chart renderer) is not served here; this keeps the switch it is given.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
