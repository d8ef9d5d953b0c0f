/*
 * Declares the cancel flow's callbacks: showing and hiding the dialog, filling the reasons through
 * a CancelReasonAdapter, reporting a status code or an error, the request itself, and success.
 */
package com.midero.driver.screen.hiretalent.hiretalent.cancel;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.screen.hiretalent.hiretalent.cancel.adapter.CancelReasonAdapter;

import org.jetbrains.annotations.NotNull;

public interface HireTalentCancelPresenterView extends BaseView2<HireTalentCancelView> {

    void showCancelDialog();
    void hideCancelDialog();
    void showCancelReasons(@NotNull final CancelReasonAdapter cancelReasonAdapter);
    void showCancelCode(final int statusCode);
    void showCancelError(final int responseCode, @NotNull final String message);
    void onCancelRequested();
    void showCancelSuccess();
}
