package com.lanverio.customItem;

/**
 * Declared as a list element type by the trip graph and never used.
 */
public class DataSetModel {
}
