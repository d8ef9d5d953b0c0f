/*
 * Declares the callback that shows the confirmation details, passed as a non-null RentalInfo.
 */
package com.midero.driver.screen.hiretalent.confirm;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.model.object.RentalInfo;

import org.jetbrains.annotations.NotNull;

public interface HireTalentConfirmPresenterView extends BaseView2<HireTalentConfirmView> {

    void showConfirmDetail(@NotNull final RentalInfo confirmInfo);
}
