/*
 * Presenter contract for the on-trip waiting step: start, finish, refresh and cancel hooks, none
 * taking arguments.
 */
package com.midero.driver.screen.ontrip.waiting;

import com.midero.driver.base.mvp.BaseView2;

public interface WaitingPresenter2 extends BaseView2<WaitingView> {
    void onWaitingStarted();

    void onWaitingFinished();

    void refreshWaiting();

    void onWaitingCancelled();
}
