/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.lanverio.model;

public class HistoryData {
}
