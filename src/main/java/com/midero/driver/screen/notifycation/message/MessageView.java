/*
 * View callbacks for notification messages: unread count, empty state, detail with an optional
 * fraud reason, status, a read check and a fetch callback.
 */
package com.midero.driver.screen.notifycation.message;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.network.dto.FraudReasonResponse;
import com.midero.driver.network.dto.VerifyFraudResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MessageView extends BaseView {
    void showUnreadCount(int count);

    void showEmptyMessages();

    void showMessageDetail(@Nullable String message, @Nullable FraudReasonResponse.FraudReason fraudInfo);

    void showMessageStatus(int total, @Nullable String selectedTitle);

    boolean isMessageRead(int doneCount);

    /**
     * The result arrives through a Kotlin Function1 taking a VerifyFraudResponse and returning
     * Unit, so Java lambdas must return Unit.INSTANCE.
     */
    void fetchMessage(@Nullable String message, @NotNull Function1<? super VerifyFraudResponse, Unit> adapter);
}
