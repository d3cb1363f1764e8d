package com.lanverio.utils;

import com.lanverio.R;

/**
 * Fixed choices for the spinners and menu lists. The stop labels in mMin and the filter labels in
 * mFilter and mFilterfrance are matched word for word by the screens that read them back.
 */
public class DummyData {

    public static String[] mMin = {"1 min", "2 min", "5 min", "10 min", "20 min", "30 min", "1 h", "2 h", "5 h"};

    public static String[] mFilter = {"Last hour", "Today", "Yesterday", "This week"};

    public static String[] mFilterfrance = {"Dernière heure", "Aujourd'hui", "Hier", "Cette semaine"};

    public static String[] mMap = {"Speed"};

    /**
     * Gateway names, compared without case by the command screens.
     */
    public static String[] mSMS = {"GPRS", "SMS"};

    /**
     * Zone names, each shown with the zone pin at the same index of manageImage.
     */
    public static String[] commandmanage = {"Home", "Office", "Depot"};

    public static int[] manageImage = {R.mipmap.pin_yellow, R.mipmap.pin_yellow, R.mipmap.pin_yellow};

    /**
     * Alert names, each shown with the icon at the same index of alerticon.
     */
    public static String[] alert = {"Overspeed", "Zone in", "Zone out"};

    public static int[] alerticon = {R.mipmap.warning, R.mipmap.alert, R.mipmap.alert};

    public static String[] mVehicle = {"All vehicles"};

    public static String[] mCategory = {"Overspeed", "Zone in", "Zone out"};

    public static String[] mArea = {"All zones"};
}
