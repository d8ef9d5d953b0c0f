/*
 * Declares QR scan handling typed to ScanQrView: starting a scan, taking nullable scanned content,
 * verifying a code by type, and submitting it with a title and confirm flag.
 */
package com.midero.driver.screen.main.checkout.scanqr;

import com.midero.driver.base.mvp.BaseView2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScanQrPresenter extends BaseView2<ScanQrView> {
    void processCode(@Nullable String code);
    void startScan();
    void verifyCode(@NotNull String type, @NotNull String code);
    void onScanResult(@Nullable String content);
    void submitScan(@NotNull String code, @NotNull String title, boolean confirm);
}
