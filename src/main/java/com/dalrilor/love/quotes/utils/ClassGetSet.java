/*
 * Keeps the current category in one static field shared across the process; it is null until
 * setCategory is first called.
 */
package com.dalrilor.love.quotes.utils;

public class ClassGetSet {

    //to get/set current category
    private static String mCategory;

    public static String getCategory() {
        return mCategory;
    }

    public static void setCategory(String mCategory) {
        ClassGetSet.mCategory = mCategory;
    }
}
