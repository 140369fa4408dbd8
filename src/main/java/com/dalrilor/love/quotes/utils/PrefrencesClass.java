/*
 * Static helpers that read and write single typed values in a private SharedPreferences file
 * chosen by name. Each setter opens the file, writes one key and commits synchronously, so the
 * value is stored when it returns. Each getter opens the file and returns a default when the key
 * is absent: an empty string, false, 0 or 0f.
 */
package com.dalrilor.love.quotes.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefrencesClass {


    public static final String getStringPreference(Context base, String preferenceName,
                                                   String key) {
        SharedPreferences pref = base.getSharedPreferences(preferenceName,
                Context.MODE_PRIVATE);
        // A missing key comes back as an empty string, never null.
        return pref.getString(key, "");
    }


    public static final void setStringPreference(Context base, String preferenceName,
                                                 String key, String value) {
        SharedPreferences userDetails = base.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userDetails.edit();
        edit.putString(key, value);
        // commit writes synchronously on the calling thread and returns a success flag.
        edit.commit();
    }


    public static final void setBoolPreference(Context base, String preferenceName,
                                               String key, boolean value) {

        SharedPreferences userDetails = base.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userDetails.edit();
        edit.putBoolean(key, value);
        edit.commit();

    }

    public static final boolean getBoolPreference(Context base, String preferenceName,
                                                  String key) {

        SharedPreferences userDetails = base.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // A missing key returns false, the same as a stored false.
        return userDetails.getBoolean(key, false);

    }

    public static final void setIntPreference(Context base, String preferenceName,
                                              String key, int value) {

        SharedPreferences userDetails = base.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userDetails.edit();
        edit.putInt(key, value);
        edit.commit();

    }


    public static final int getIntPreference(Context base, String preferenceName,
                                             String key) {

        SharedPreferences userDetails = base.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // A missing key returns 0; a value stored under the key with another type makes getInt
        // throw ClassCastException.
        return userDetails.getInt(key, 0);

    }

    public static final void setFloatPreference(Context base, String preferenceName,
                                                String key, float value) {

        SharedPreferences userDetails = base.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = userDetails.edit();
        edit.putFloat(key, value);
        edit.commit();

    }

    public static final float getFloatPreference(Context base, String preferenceName,
                                                 String key) {

        SharedPreferences userDetails = base.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // A missing key returns 0f.
        return userDetails.getFloat(key, 0f);

    }


}
