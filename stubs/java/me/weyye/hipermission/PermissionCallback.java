/*
 * Stand-in for HiPermission's PermissionCallback (me.weyye.hipermission, not served): how a
 * permission check turned out.
 */
package me.weyye.hipermission;

public interface PermissionCallback {
    /** The user closed the request without asking. */
    void onClose();

    /** Every listed permission is granted. */
    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
