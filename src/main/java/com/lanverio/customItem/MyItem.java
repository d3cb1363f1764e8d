package com.lanverio.customItem;

/**
 * Declared as a field type by the home map and never used.
 */
public class MyItem {
}
