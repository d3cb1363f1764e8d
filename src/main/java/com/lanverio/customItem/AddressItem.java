package com.lanverio.customItem;

/**
 * Reply to GET_ADDRESS: the address found for a position.
 */
public class AddressItem {
    public String name;
}
