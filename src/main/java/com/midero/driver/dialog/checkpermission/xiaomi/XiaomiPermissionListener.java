/*
 * Three no-argument callbacks, one each for grant, opening settings, and dismissal.
 */
package com.midero.driver.dialog.checkpermission.xiaomi;

public interface XiaomiPermissionListener {
    void onGrant();
    void onOpenSettings();
    void onDismiss();
}
