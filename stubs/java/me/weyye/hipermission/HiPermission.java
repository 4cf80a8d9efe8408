/*
 * Stand-in for HiPermission (me.weyye.hipermission, not served): checks the listed permissions,
 * shows the missing ones with their names and icons, requests them through the activity and reports
 * each answer through the callback. Only the members the app calls are here.
 */
package me.weyye.hipermission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private final Context context;
    private int animStyle;
    private String title;
    private String msg;
    private List<PermissionItem> items = new ArrayList<>();

    private HiPermission(Context context) {
        this.context = context;
    }

    /** The context is the activity that asks. */
    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public HiPermission animStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public HiPermission title(String title) {
        this.title = title;
        return this;
    }

    public HiPermission permissions(List<PermissionItem> items) {
        this.items = items;
        return this;
    }

    public HiPermission msg(String msg) {
        this.msg = msg;
        return this;
    }

    public void checkMutiPermission(final PermissionCallback callback) {
        final List<String> missing = new ArrayList<>();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(48, 16, 48, 16);
        for (PermissionItem item : items) {
            if (ContextCompat.checkSelfPermission(context, item.permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(item.permission);
                TextView name = new TextView(context);
                name.setText(item.permissionName);
                name.setCompoundDrawablesWithIntrinsicBounds(item.permissionIconRes, 0, 0, 0);
                name.setCompoundDrawablePadding(16);
                list.addView(name);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setView(list)
                .setCancelable(false)
                .setPositiveButton("开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Request request = new Request();
                        request.callback = callback;
                        request.items = items;
                        request.setRetainInstance(true);
                        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(request, "HiPermission").commitNow();
                        request.requestPermissions(missing.toArray(new String[0]), 1);
                    }
                })
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onClose();
                    }
                })
                .create();
        dialog.getWindow().setWindowAnimations(animStyle);
        dialog.show();
    }

    /** Receives the answers to the request made in the activity. */
    public static class Request extends Fragment {
        PermissionCallback callback;
        List<PermissionItem> items;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            boolean all = true;
            for (int i = 0; i < permissions.length; i++) {
                int position = 0;
                while (position < items.size() && !items.get(position).permission.equals(permissions[i])) {
                    position++;
                }
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    callback.onGuarantee(permissions[i], position);
                } else {
                    all = false;
                    callback.onDeny(permissions[i], position);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (all) {
                callback.onFinish();
            }
        }
    }
}
