/*
 * Declares the single callback fired once the cancellation completes.
 */
package com.midero.driver.screen.hiretalent.hiretalent.cancel;

import com.midero.driver.base.mvp.BaseView;

public interface HireTalentCancelView extends BaseView {

    void onCancelled();
}
