/*
 * Its one call shows a nullable waiting message and lists ValidationException and LimitException
 * in its throws clause.
 */
package com.midero.driver.screen.ontrip.waiting;

import app.errors.LimitException;
import app.errors.ValidationException;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.Nullable;

public interface WaitingView extends BaseView {
    void showWaitingMessage(@Nullable String message) throws ValidationException, LimitException;
}
