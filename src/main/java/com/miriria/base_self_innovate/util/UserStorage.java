/*
 * Writes the id as a long under userId in its own user_storage file, separate from AppContext's
 * app_context.
 */
package com.miriria.base_self_innovate.util;

import android.content.Context;

import com.miriria.base_self_innovate.base_.BaseApplication;

/**
 * The logged-in user's id, kept in the preferences.
 */
public class UserStorage {

    public static void saveUserId(long userId) {
        BaseApplication.getContext().getSharedPreferences("user_storage", Context.MODE_PRIVATE).edit().putLong("userId", userId).apply();
    }
}
