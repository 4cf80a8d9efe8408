/*
 * Stand-in for Xiaomi push's MiPushClient (com.xiaomi.mipush.sdk). Xiaomi's push cloud can't be had
 * here, so this plain one keeps the user accounts set for this device in its preferences.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class MiPushClient {
    private static final String TAG = "MiPushClient";

    /** Binds this device to the user account; the category is not kept. */
    public static void setUserAccount(Context context, String userAccount, String category) {
        if (TextUtils.isEmpty(userAccount)) {
            Log.i(TAG, "setUserAccount: empty account");
            return;
        }
        Set<String> accounts = accounts(context);
        accounts.add(userAccount);
        store(context, accounts);
    }

    public static void unsetUserAccount(Context context, String userAccount, String category) {
        Set<String> accounts = accounts(context);
        Log.i(TAG, "unsetUserAccount " + accounts.remove(userAccount));
        store(context, accounts);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences("mipush_accounts", Context.MODE_PRIVATE);
    }

    private static Set<String> accounts(Context context) {
        return new HashSet<>(preferences(context).getStringSet("accounts", new HashSet<String>()));
    }

    private static void store(Context context, Set<String> accounts) {
        preferences(context).edit().putStringSet("accounts", accounts).apply();
    }
}
