/*
 * Declares how the hire screen reports a status code, an error with its response code, and a
 * result.
 */
package com.midero.driver.screen.hiretalent.hiretalent;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.TripPaymentInfo;

import org.jetbrains.annotations.NotNull;

public interface HireTalentPresenterView extends BaseView2<HireTalentView> {

    void showStatusCode(final int statusCode);

    void showErrorMessage(final int responseCode, @NotNull final String message);

    /**
     * Passes the TripPaymentInfo together with the response code and message of the same reply.
     */
    void showHireResult(@NotNull final TripPaymentInfo tripPaymentInfo, final int responseCode, @NotNull final String message);
}
