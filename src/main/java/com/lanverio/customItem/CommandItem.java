package com.lanverio.customItem;

import java.util.List;

/**
 * Reply to USER_GET_OBJECTS as the command screens read it: each vehicle's imei, name, protocol
 * and SIM number.
 */
public class CommandItem {
    public List<Result> result;

    public static class Result {
        public String imei;
        public String name;
        public String protocol;
        public String sim_number;
    }
}
