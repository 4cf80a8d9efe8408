/*
 * Stand-in for update_app's UpdateAppManager (com.vector.update_app, not served): checks the server
 * for a newer version through the app's HttpManager and offers it in a dialog. Only the members the
 * app calls are here.
 */
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Map;

public class UpdateAppManager {
    private final Activity activity;
    private final String updateUrl;
    private final Map<String, String> params;
    private final HttpManager httpManager;
    private UpdateAppBean updateApp;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        updateUrl = builder.updateUrl;
        params = builder.params;
        httpManager = builder.httpManager;
    }

    /** Posts the parameters to the update URL; the answer goes through parseJson to hasNewApp or noNewApp. */
    public void checkNewApp(final UpdateCallback callback) {
        callback.onBefore();
        httpManager.asyncPost(updateUrl, params, new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                callback.onAfter();
                updateApp = callback.parseJson(result);
                if (updateApp != null && updateApp.isUpdate()) {
                    callback.hasNewApp(updateApp, UpdateAppManager.this);
                } else {
                    callback.noNewApp("没有新版本");
                }
            }

            @Override
            public void onError(String error) {
                callback.onAfter();
                callback.noNewApp(error);
            }
        });
    }

    /**
     * Offers the new version with its size and log; upgrading opens its download address. A forced
     * update (constraint) can't be put off: its dialog can't be cancelled and stays after 升级.
     */
    public void showDialogFragment() {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + updateApp.getNewVersion() + "版本？")
                .setMessage("新版本大小：" + updateApp.getTargetSize() + "\n\n" + updateApp.getUpdateLog())
                .setCancelable(!updateApp.isConstraint())
                .setPositiveButton("升级", null);
        if (!updateApp.isConstraint()) {
            dialog.setNegativeButton("暂不升级", null);
        }
        final AlertDialog shown = dialog.show();
        shown.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateApp.getApkFileUrl())));
                if (!updateApp.isConstraint()) {
                    shown.dismiss();
                }
            }
        });
    }

    public static class Builder {
        private Activity activity;
        private String updateUrl;
        private Map<String, String> params;
        private HttpManager httpManager;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        /** The app always posts, the one way this stand-in asks. */
        public Builder setPost(boolean post) {
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }
}
