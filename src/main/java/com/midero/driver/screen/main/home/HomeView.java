package com.midero.driver.screen.main.home;

import android.app.Activity;
import android.location.Location;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.network.dto.FraudReasonResponse;
import com.midero.driver.network.dto.VerifyFraudResponse;

import java.util.ArrayList;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.queue.GetQueueResponse;

import kotlin.jvm.functions.Function1;

/**
 * Contract the home screen implements. It covers map, location, driver status and loading display.
 */
public interface HomeView extends BaseView {
    void markNearbyQueues(@NotNull ArrayList<GetQueueResponse.Queue> list);

    /**
     * Sends the reason the driver picked for a fraud alert, under the alert's fraud id.
     */
    void submitFraudReason(@Nullable String fraudId, @Nullable FraudReasonResponse.FraudReason reason);

    void updateLocation(@NotNull Location location, float bearing);

    void toggleHeatmap();

    void markJoinedQueue(@Nullable Integer queueId);

    void loadQueues();

    void loadTerms();

    void loadDriverStats();

    void clearQueueCircles();

    void drawQueueCircles();

    /**
     * The bottom sheet's peek height is passed as an int together with the map and the activity.
     */
    void setUpMap(@NotNull com.google.android.gms.maps.GoogleMap googleMap, @Nullable Activity activity, int bottomSheetPeekHeight);

    void resetQueueColors();

    /**
     * A single boolean picks an animated or an instant camera move.
     */
    void centerCamera(boolean animate);

    void loadNotifyDetail(int notifyId, @Nullable String fcmKey);

    void loadNews();

    /**
     * The result is delivered through the callback rather than returned. Callers must also deal
     * with the two exception types it declares.
     */
    void verifyFraud(@Nullable String fraudId, @NotNull Function1<? super VerifyFraudResponse, Unit> callback) throws app.errors.ValidationException, app.errors.LimitException;
}
