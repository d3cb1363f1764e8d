package com.lanverio.utils;

/**
 * Told when the language dialog is saved; value is 0.
 */
public interface LanguageClickListener {
    void onLanguageClick(int value);
}
