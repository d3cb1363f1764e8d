/*
 * Gson fills these fields from the reply keys of the same names; result stays null if the reply
 * has no result key.
 */
package com.lanverio.customItem;

import java.util.List;

/**
 * Reply to LOAD_TEMPLATE_ALL: the saved command templates.
 */
public class AllManageItem {
    public int status;
    public String message;
    public List<Result> result;

    public static class Result {
        public String protocol;
        public String cmd_id;
        public String gateway;
        public String cmd;
        public String type;
    }
}
