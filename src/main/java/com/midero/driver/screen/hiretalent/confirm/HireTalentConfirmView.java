/*
 * Declares the single callback fired once the hire is confirmed.
 */
package com.midero.driver.screen.hiretalent.confirm;

import com.midero.driver.base.mvp.BaseView;

public interface HireTalentConfirmView extends BaseView {

    void onConfirmed();
}
