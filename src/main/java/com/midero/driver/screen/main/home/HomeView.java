package com.midero.driver.screen.main.home;

import android.app.Activity;
import android.location.Location;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.network.dto.FraudReasonResponse;
import com.midero.driver.network.dto.VerifyFraudResponse;

import java.util.ArrayList;

import kotlin.s2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.queue.GetQueueResponse;

import app.callable.l_2;

/**
 * Contract the home screen implements. It covers map, location, driver status and loading display.
 */
public interface HomeView extends BaseView {
    void showAllServicesOfDriver(@NotNull ArrayList<GetQueueResponse.Queue2> list);

    /**
     * Driver status arrives here as a String together with a fraud reason. At driverStatus it
     * arrives as an int flag with a reason.
     */
    void driverInfo(@Nullable String status, @Nullable FraudReasonResponse.FraudReason fraudExist);

    void updateMyLocation(@NotNull Location location, float bearing);

    void setMapFragment();

    void setBadgeComment(@Nullable Integer commentBadge);

    void getCurrentLocation();

    void gotoPickSearchActivity();

    void gotoIncomeStatisticActivity();

    void serverErrorEvent2();

    void networkError();

    /**
     * The icon is passed as an int together with the map and the activity.
     */
    void setMarker(@NotNull com.google.android.gms.maps.c_2 googleMap, @Nullable Activity activity, int icon);

    void setOnline();

    /**
     * A single boolean both shows and hides the loading state.
     */
    void showLoading(boolean show);

    void driverStatus(int flag, @Nullable String reason);

    void clearMap();

    /**
     * The result is delivered through the callback rather than returned. Callers must also deal
     * with the two exception types it declares.
     */
    void checkFilesAllOk(@Nullable String driverId, @NotNull l_2<? super VerifyFraudResponse, s2_2> callback) throws z2.a_2, z2.c_2;
}
