package com.lanverio.customItem;

/**
 * Answer to the login call: the key the other calls send, and the user id the push topic is built
 * from.
 */
public class LoginItem {
    public int status;
    public String message;
    public String api_key;
    public String user_id;
}
