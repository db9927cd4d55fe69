/*
 * Reads and writes int, float, String and boolean values in one private SharedPreferences file
 * through static helpers. Each helper reopens the file through openPref into the shared static
 * field, does a single get or put, then sets the field to null, so no handle is kept between
 * calls. Writes use commit, which saves before returning. Every helper except deleteAll catches
 * and ignores its exceptions.
 */
package com.teltanor.driver.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Pref {
    private static SharedPreferences sharedPreferences;

    private Pref() {

    }

    public static void openPref(Context context) {
        try {
            sharedPreferences = context.getSharedPreferences("ONEWAYCAB_DEV_PREF", Context.MODE_PRIVATE);
        } catch (Exception e) {

        }
    }

    /**
     * On failure the caller gets null rather than def_val: if the file can't be opened, the field
     * stays null, getString throws, the exception is caught, and res keeps its initial null.
     */
    public static String getValue(Context context, String key, String def_val) {
        String res = null;
        try {
            openPref(context);
            res = sharedPreferences.getString(key, def_val);
            sharedPreferences = null;
        } catch (Exception e) {

        }
        return res;
    }

    /**
     * Returns nothing and drops any exception, so a caller cannot tell whether the value was
     * stored.
     */
    public static void setValue(Context context, String key, int Value) {
        try {
            openPref(context);
            SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
            prefsPrivateEditor.putInt(key, Value);
            prefsPrivateEditor.commit();
            sharedPreferences = null;
        } catch (Exception e) {

        }

    }

    public static void setValue(Context context, String key, float value_) {

        try {
            openPref(context);
            SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
            prefsPrivateEditor.putFloat(key, value_);
            prefsPrivateEditor.commit();

            sharedPreferences = null;
        } catch (Exception e) {

        }


    }

    /**
     * On failure this returns 0 rather than the given default, as the int getter does; the boolean
     * getter likewise falls back to false.
     */
    public static float getValue(Context context, String key, float value) {
        float res = 00;
        try {
            openPref(context);
            res = sharedPreferences.getFloat(key, value);

            sharedPreferences = null;
        } catch (Exception e) {
        }

        return res;
    }

    public static int getValue(Context context, String key, int value) {
        int res = 0;
        try {
            openPref(context);
            res = sharedPreferences.getInt(key, value);
            sharedPreferences = null;
        } catch (Exception e) {
        }
        return res;
    }

    public static void setValue(Context context, String key, String value_) {
        try {
            openPref(context);
            SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
            prefsPrivateEditor.putString(key, value_);
            prefsPrivateEditor.commit();
            sharedPreferences = null;
        } catch (Exception e) {
        }
    }

    public static boolean getValue(Context context, String key, boolean value) {
        boolean res = false;
        try {
            openPref(context);
            res = sharedPreferences.getBoolean(key, value);
            sharedPreferences = null;
        } catch (Exception e) {
        }

        return res;
    }

    public static void setValue(Context context, String key, boolean value_) {
        try {
            openPref(context);
            SharedPreferences.Editor prefsPrivateEditor = sharedPreferences.edit();
            prefsPrivateEditor.putBoolean(key, value_);
            prefsPrivateEditor.commit();
            sharedPreferences = null;
        } catch (Exception e) {
        }
    }

    /**
     * Unlike the other helpers this has no try block, so a failure to open or clear the file
     * reaches the caller; on success every key is removed.
     */
    public static void deleteAll(Context context) {
        openPref(context);
        sharedPreferences.edit().clear().commit();
    }
}
