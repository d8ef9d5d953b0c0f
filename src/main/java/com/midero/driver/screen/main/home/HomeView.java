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
    void showServices(@NotNull ArrayList<GetQueueResponse.Queue> list);

    /**
     * Driver status arrives here as a String together with a fraud reason. At showStatus it
     * arrives as an int flag with a reason.
     */
    void showDriverInfo(@Nullable String status, @Nullable FraudReasonResponse.FraudReason fraudExist);

    void updateLocation(@NotNull Location location, float bearing);

    void showMap();

    void showBadge(@Nullable Integer commentBadge);

    void showOffline();

    void showLoading();

    void hideLoading();

    void showNoNetwork();

    void showDashboard();

    /**
     * The icon is passed as an int together with the map and the activity.
     */
    void showMapMarker(@NotNull com.google.android.gms.maps.GoogleMap googleMap, @Nullable Activity activity, int icon);

    void showOnline();

    /**
     * A single boolean picks an animated or an instant camera move.
     */
    void setOnlineState(boolean show);

    void showStatus(int flag, @Nullable String reason);

    void clearMap();

    /**
     * The result is delivered through the callback rather than returned. Callers must also deal
     * with the two exception types it declares.
     */
    void fetchDriverInfo(@Nullable String driverId, @NotNull Function1<? super VerifyFraudResponse, Unit> callback) throws app.errors.ValidationException, app.errors.LimitException;
}
