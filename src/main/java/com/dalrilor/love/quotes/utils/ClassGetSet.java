package com.dalrilor.love.quotes.utils;

/**
 * Holds the current category in one static field shared across the process. It reads null until
 * first set.
 */
public class ClassGetSet {

    //to get/set current category
    private static String mCategoru;

    public static String getmCategoru() {
        return mCategoru;
    }

    public static void setmCategoru(String mCategoru) {
        ClassGetSet.mCategoru = mCategoru;
    }
}
