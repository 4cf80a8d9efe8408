/*
 * Stand-in for update_app's UpdateCallback (com.vector.update_app, not served): the steps of one
 * update check, which the app overrides. Only the members the app overrides are here.
 */
package com.vector.update_app;

public abstract class UpdateCallback {
    /** Turns the server's answer into the update it offers. */
    protected abstract UpdateAppBean parseJson(String json);

    /** The server offers a newer version. */
    protected abstract void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager);

    /** Before the request. */
    protected void onBefore() {
    }

    /** After the answer or the error. */
    protected void onAfter() {
    }

    /** No newer version, or the check failed. */
    protected void noNewApp(String error) {
    }
}
