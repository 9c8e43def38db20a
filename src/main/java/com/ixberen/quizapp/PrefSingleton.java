/*
 * Holds one process-wide wrapper over the default SharedPreferences, used as a small string and
 * int store. Initialize must be called with a context before any save or get, because until then
 * there is no preferences object.
 */
package com.ixberen.quizapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PrefSingleton {
    private static PrefSingleton mInstance = null;
    private SharedPreferences mMyPreferences;
    private Context mContext;

    private PrefSingleton()
    {
    }

    public static PrefSingleton getInstance()
    {
        // Creates the instance on first call; it has no storage until Initialize runs.
        if(mInstance == null)
        {
            mInstance = new PrefSingleton();
        }
        return mInstance;
    }

    public void Initialize(Context ctx)
    {
        mContext = ctx.getApplicationContext();
        mMyPreferences = PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    public void saveString(String key, String value)
    {
        SharedPreferences.Editor editor = mMyPreferences.edit();
        editor.putString(key, value);
        // apply writes to disk in the background, but the value is visible to getString at once.
        editor.apply();
    }

    public String getString(String key)
    {
        // A missing key gives an empty string here, and 0 from getInt.
        return mMyPreferences.getString(key, "");
    }

    public void saveInt(String key, int value) {
        SharedPreferences.Editor editor = mMyPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public int getInt(String key) {
        return mMyPreferences.getInt(key, 0);
    }
}
