/*
 * Category names as plain string values, each equal to its field name, plus one preference name
 * listed under the preference key comment.
 */
package com.dalrilor.love.quotes.utils;

public class Constants {

    //category
    public static String FUN ="FUN";
    public static String FLIRTY="FLIRTY";
    public static String SEXY="SEXY";
    public static String BELIEVE="BELIEVE";
    public static String BDSM="BDSM";
    public static String ROMANTIC="ROMANTIC";
    public static String SORRY="SORRY";
    public static String THANKS="THANKS";
    public static String QUOTES="QUOTES";

    //prefrence key
    public static String APPSPREF="APPSPREF";

}
