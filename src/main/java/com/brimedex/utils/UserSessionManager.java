/*
 * Stores and reads the signed-in user id under the key userid in the UserSession preferences.
 * Every instance opens the same preferences, so separate instances see the same id.
 */
package com.brimedex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Keeps the signed-in user's id in private preferences.
 */
public class UserSessionManager {
    public static final String KEY_USER_ID = "userid";
    private SharedPreferences pref;

    public UserSessionManager(Context context) {
        pref = context.getSharedPreferences("UserSession", Context.MODE_PRIVATE);
    }

    public void createUserLoginSession(String userId) {
        // apply updates memory at once and writes to disk in the background, so a read straight
        // after sees the id.
        pref.edit().putString(KEY_USER_ID, userId).apply();
    }

    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        // The id is null when none has been stored.
        user.put(KEY_USER_ID, pref.getString(KEY_USER_ID, null));
        return user;
    }
}
