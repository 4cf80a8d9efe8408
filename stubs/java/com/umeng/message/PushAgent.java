/*
 * Stand-in for Umeng push's PushAgent (com.umeng.message). Umeng's push cloud can't be had here (the
 * served AAR carries Android-only native libraries), so this plain one keeps the alias of each type
 * set for this device in its preferences and reports the outcome through the callback.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class PushAgent {
    private final SharedPreferences aliases;

    private PushAgent(Context context) {
        aliases = context.getApplicationContext().getSharedPreferences("umeng_push_alias", Context.MODE_PRIVATE);
    }

    public static PushAgent getInstance(Context context) {
        return new PushAgent(context);
    }

    /** Binds this device to the alias of the type. */
    public void setAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (TextUtils.isEmpty(alias)) {
            callBack.onMessage(false, "alias is empty");
            return;
        }
        aliases.edit().putString(type, alias).apply();
        callBack.onMessage(true, "alias set");
    }

    /** Unbinds this device from the alias of the type. */
    public void deleteAlias(String alias, String type, UTrack.ICallBack callBack) {
        if (TextUtils.isEmpty(alias) || !alias.equals(aliases.getString(type, null))) {
            callBack.onMessage(false, "alias not set");
            return;
        }
        aliases.edit().remove(type).apply();
        callBack.onMessage(true, "alias deleted");
    }
}
