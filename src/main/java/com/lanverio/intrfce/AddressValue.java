package com.lanverio.intrfce;

import com.lanverio.helper.CustomTextMedium;

/**
 * Asks the host to look up the address of a position and write it into the given view.
 */
public interface AddressValue {
    void address(double lat, double lng, CustomTextMedium addressView);
}
