package com.lanverio.customItem;

/**
 * Lets a fragment hand a value to its host activity.
 */
public interface OnDataPass {
    void onDataPass(int data);
}
