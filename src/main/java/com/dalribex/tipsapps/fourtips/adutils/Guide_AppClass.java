/*
 * Opens the app's preferences when the process starts and exposes them statically.
 */
package com.dalribex.tipsapps.fourtips.adutils;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * The app's Application. Its preferences hold the remote settings the screens read: "isNative",
 * "qureka_type", "qurekalink" and "qurekalink1".
 */
public class Guide_AppClass extends Application {
    /**
     * Null until onCreate runs; the file is named after the package and is private to the app.
     */
    public static SharedPreferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
    }
}
