package com.lanverio.utils;

import android.app.Dialog;

/**
 * Told the chosen time zone value when the time zone dialog is submitted.
 */
public interface TimePopClick {
    void onTimeClick(String timeZoneValue, Dialog dialog);
}
