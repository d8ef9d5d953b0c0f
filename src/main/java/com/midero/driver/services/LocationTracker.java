package com.midero.driver.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.o0_2;
import androidx.annotation.q0_2;
import androidx.core.content.d_2;

import com.midero.driver.utils.Logger2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.g_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.l_2;
import com.google.android.gms.location.m_2;

/**
 * Owns one client and one location request, and forwards each non-null fix to the listener given
 * at construction. reconnect can rebuild both.
 */
public class LocationTracker implements k_2.b_2
        , k_2.c_2
        , l_2 {
    private static final int RESOLUTION_REQUEST_CODE = 1000;
    private k_2 apiClient;
    private LocationRequest locationRequest;
    /**
     * These are static and not final. createLocationRequest reads them each time it runs, so a
     * change reaches requests built afterwards in every tracker.
     */
    private static int UPDATE_INTERVAL_MS = 5000*1;
    private static int FASTEST_INTERVAL_MS = 3000*1;
    private static int DISPLACEMENT_METERS = 10;

    private Context context;

    private LocationChangeListener listener;

    private Location lastLocation;

    private boolean started = false;

    public LocationTracker(Context mContext, LocationChangeListener listenOnchangeLocation) {
        this.context = mContext;
        listener = listenOnchangeLocation;
        // When Play services reports anything but SUCCESS, no client is built. isConnected then
        // stays false and getLastKnownLocation returns null until reconnect builds one.
        if (isPlayServicesAvailable()) {
            buildGoogleApiClient(mContext);
            createLocationRequest();
            disconnectClient();
        }
    }

    private boolean checkPlayServices(Activity mActivity) {
        int result;
        g_2 googleAPI = g_2.x();
        result = g_2.x().j(context);
        if (result != 0) {
            if (googleAPI.o(result)) {
                Dialog dialog = googleAPI.s(mActivity, result, RESOLUTION_REQUEST_CODE);
                dialog.show();
            } else {
                Toast.makeText(context,
                        "This device is not suported", Toast.LENGTH_LONG).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Builds the request from the three static values: 5000 ms, 3000 ms and 10 metres, with
     * high-accuracy priority.
     */
    private void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.S2(UPDATE_INTERVAL_MS);
        locationRequest.R2(FASTEST_INTERVAL_MS);
        locationRequest.V2(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.W2(DISPLACEMENT_METERS);
    }

    private void disconnectClient() {
        if (apiClient != null) {
            apiClient.g();
        }
    }

    @Override
    public void H0(@o0_2 ConnectionResult connectionResult) {
        Logger2.logError("conect gg api client error " + connectionResult.I2());
        if (apiClient != null) {
            apiClient.g();
        }
    }

    @Override
    public void S0(@q0_2 Bundle arg0) {
        // Updates are requested before the permission check below. requestLocationUpdates already
        // returns without asking when both permissions are missing, so this check only logs that
        // case.
        requestLocationUpdates();
        if (d_2.a(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != 0
                && d_2.a(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            Logger2.logError("không có quyền lấy location");
        }
        // A null result leaves lastLocation as it was.
        Location locationFused = m_2.d.b(apiClient);
        if (locationFused != null) {
            lastLocation = locationFused;
        }else{
            Logger2.logError("location ban đầu null");
        }
    }

    /**
     * Builds only while apiClient is null, so repeated calls reuse the same client. Being
     * synchronized, two concurrent calls cannot both build one.
     */
    synchronized void buildGoogleApiClient(Context mContext) {
        if (apiClient == null) {
            apiClient = new k_2.a_2(mContext).e(this).f(this)
                    .a(m_2.c)
                    .h();
        }
    }

    /**
     * False whenever no client exists, as after release or when Play services was unavailable at
     * construction.
     */
    public boolean isConnected(){
        if(apiClient == null){
            return false;
        }else{
            return apiClient.u();
        }
    }

    /**
     * Returns null when no client exists. It reads the provider's fix directly rather than the
     * cached lastLocation.
     */
    @SuppressLint("MissingPermission")
    public Location getLastKnownLocation(){
        Location locationFused = null;
        if (apiClient != null) {
            locationFused =m_2.d.b(apiClient);
        }

        return locationFused;
    }

    public void reconnect(){
        buildGoogleApiClient(context);
        // Recreating the request picks up the current static interval and displacement values.
        createLocationRequest();
        // Calls g only when u reports false, the same check isConnected uses.
        if(!apiClient.u()){
            apiClient.g();
        }
    }

    public void requestLocationUpdates() {
        // Either permission is enough; only when both checks return non-zero does it return
        // without asking for updates.
        if (d_2.a(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != 0
                && d_2.a(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            return;
        }

        m_2.d.h(apiClient, locationRequest, this);
    }

    public void removeLocationUpdates(){
        m_2.d.f(apiClient,this);
    }

    public void release() {
        // Does nothing unless the client is connected. An unconnected client is kept, and a later
        // buildGoogleApiClient reuses it.
        if (apiClient != null && apiClient.u()) {
            removeLocationUpdates();
            apiClient.i();
            // Clearing the field lets reconnect build a fresh client.
            apiClient = null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null fixes are dropped, and the listener may be null.
        if (location != null) {
            lastLocation = location;
            if(listener!=null){
                // getSpeed is in metres per second and is 0 when the fix carries no speed.
                listener.onLocationWithSpeed(location,location.getSpeed());
            }
        }
    }

    @Override
    public void u0(int i){
        if (apiClient != null) {
            apiClient.g();
        }
    }

    /**
     * Only SUCCESS counts; any other result code means the constructor builds no client.
     */
    private boolean isPlayServicesAvailable() {
        int resultCode = g_2.x().j(context);
        return resultCode == ConnectionResult.SUCCESS;
    }

}
