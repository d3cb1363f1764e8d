package com.lanverio.customItem;

import java.util.List;

/**
 * Reply to GET_PROTOCOLS: the commands of one protocol, each with its action name, gateway and
 * command text.
 */
public class ProtocalItem {
    public int status;
    public String message;
    public List<Result> result;

    public static class Result {
        public String name;
        public String gateway;
        public String cmd;
    }
}
