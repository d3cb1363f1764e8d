package com.lanverio.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date text conversion for the report lists, from the server's timestamp format to a shown date or
 * time.
 */
public class AppUtils {

    public static final String serverDateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String targetDateFormat = "dd-MM-yyyy";
    public static final String targetTimeFormat = "HH:mm";

    /**
     * Text that does not match fromFormat is returned unchanged.
     */
    public static String convertDateFormat(String date, String fromFormat, String toFormat) {
        try {
            return new SimpleDateFormat(toFormat, Locale.ENGLISH)
                    .format(new SimpleDateFormat(fromFormat, Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }
}
