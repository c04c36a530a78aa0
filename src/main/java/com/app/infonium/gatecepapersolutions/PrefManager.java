/*
 * Keeps one first-launch flag in a private shared-preferences file; the flag reads as true until
 * setFirstTimeLaunch stores a value, and each write is committed synchronously.
 */
package com.app.infonium.gatecepapersolutions;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    Context _context;
    int PRIVATE_MODE = Context.MODE_PRIVATE;
    private static final String PREF_NAME = "androidhive-welcome";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    SharedPreferences pref;
    SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // The default of true covers a fresh install where the key has never been written.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

}
