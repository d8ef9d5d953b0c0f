/*
 * Wraps a Google Play services location client that, once connected, requests high-accuracy fused
 * updates and forwards each non-null fix with its speed to one LocationChangeListener. The
 * constructor builds the client and the request and starts connecting only when Play services
 * reports success. Otherwise apiClient stays null, so isConnected returns false and
 * getLastKnownLocation returns null. Connection callbacks drive the rest: onConnected subscribes
 * and caches the last known fix, while a failure or a suspension calls connect again. release
 * removes updates and clears the client, and reconnect rebuilds both.
 */
package com.midero.driver.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.midero.driver.utils.Logger2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

public class LocationTracker implements GoogleApiClient.ConnectionCallbacks
        , GoogleApiClient.OnConnectionFailedListener
        , LocationListener {
    private static final int RESOLUTION_REQUEST_CODE = 1000;
    /**
     * Null until buildGoogleApiClient runs, and null again after release; several methods check
     * for that.
     */
    private GoogleApiClient apiClient;
    private LocationRequest locationRequest;
    /**
     * Desired update interval in milliseconds. These three values are static and not final, so a
     * change applies to every tracker's next createLocationRequest.
     */
    private static int UPDATE_INTERVAL_MS = 5000*1;
    /**
     * The fused provider may deliver updates faster than UPDATE_INTERVAL_MS, but never closer
     * together than this.
     */
    private static int FASTEST_INTERVAL_MS = 3000*1;
    /**
     * Updates are held back until the device has moved at least this many meters.
     */
    private static int DISPLACEMENT_METERS = 10;

    private Context context;

    private LocationChangeListener listener;

    /**
     * Most recent non-null fix, set by onConnected from the last known location and by each
     * non-null update.
     */
    private Location lastLocation;

    private boolean started = false;

    public LocationTracker(Context mContext, LocationChangeListener listenOnchangeLocation) {
        this.context = mContext;
        listener = listenOnchangeLocation;
        // The order matters. The client registers this object for callbacks, then the request is
        // built, then connecting starts, so locationRequest already exists when onConnected passes
        // it on.
        if (isPlayServicesAvailable()) {
            buildGoogleApiClient(mContext);
            createLocationRequest();
            disconnectClient();
        }
    }

    private boolean checkPlayServices(Activity mActivity) {
        int result;
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        if (result != 0) {
            if (googleAPI.isUserResolvableError(result)) {
                Dialog dialog = googleAPI.getErrorDialog(mActivity, result, RESOLUTION_REQUEST_CODE);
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
     * Builds a new LocationRequest each call and replaces the previous one; a subscription already
     * made keeps the request it was given.
     */
    private void createLocationRequest() {
        locationRequest = new LocationRequest();
        locationRequest.setInterval(UPDATE_INTERVAL_MS);
        locationRequest.setFastestInterval(FASTEST_INTERVAL_MS);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(DISPLACEMENT_METERS);
    }

    /**
     * Starts connecting by calling connect on an existing client; the result arrives in
     * onConnected or onConnectionFailed.
     */
    private void disconnectClient() {
        if (apiClient != null) {
            apiClient.connect();
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Logger2.logError("conect gg api client error " + connectionResult.getErrorMessage());
        if (apiClient != null) {
            apiClient.connect();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle arg0) {
        // Updates are requested before the permission check below. requestLocationUpdates already
        // returns without asking when both permissions are missing, so this check logs that case
        // and returns before reading the last location.
        requestLocationUpdates();
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != 0
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            Logger2.logError("không có quyền lấy location");
            return;
        }
        // Execution reaches here only when fine or coarse permission is granted, since 0 is
        // PERMISSION_GRANTED.
        Location locationFused = LocationServices.FusedLocationApi.getLastLocation(apiClient);
        // A null last location leaves lastLocation unchanged, so it can stay null until the first
        // update arrives.
        if (locationFused != null) {
            lastLocation = locationFused;
        }else{
            Logger2.logError("location ban đầu null");
        }
    }

    /**
     * Synchronized and guarded by the null check, so concurrent callers share one client. It
     * registers this object for both connection callbacks and adds the LocationServices API.
     */
    synchronized void buildGoogleApiClient(Context mContext) {
        if (apiClient == null) {
            apiClient = new GoogleApiClient.Builder(mContext).addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    /**
     * Returns false instead of throwing when no client was built or after release.
     */
    public boolean isConnected(){
        if(apiClient == null){
            return false;
        }else{
            return apiClient.isConnected();
        }
    }

    /**
     * Unlike requestLocationUpdates this checks no permission, so callers must already hold
     * location permission. It asks the API directly rather than reading lastLocation, and returns
     * null with no client.
     */
    @SuppressLint("MissingPermission")
    public Location getLastKnownLocation(){
        Location locationFused = null;
        if (apiClient != null) {
            locationFused =LocationServices.FusedLocationApi.getLastLocation(apiClient);
        }

        return locationFused;
    }

    /**
     * Can follow release: buildGoogleApiClient creates a fresh client because release set the
     * field to null, and connecting then triggers onConnected, which subscribes again.
     */
    public void reconnect(){
        buildGoogleApiClient(context);
        createLocationRequest();
        // Calls connect only when isConnected reports false, the same check isConnected() uses.
        if(!apiClient.isConnected()){
            apiClient.connect();
        }
    }

    /**
     * Returns without subscribing only when both permissions are denied; either one is enough.
     * Each fix then arrives in onLocationChanged, because this object is the listener.
     */
    public void requestLocationUpdates() {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != 0
                && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_COARSE_LOCATION) != 0) {
            return;
        }

        LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
    }

    /**
     * Unsubscribes this listener. release calls it only while the client is connected.
     */
    public void removeLocationUpdates(){
        LocationServices.FusedLocationApi.removeLocationUpdates(apiClient,this);
    }

    public void release() {
        // Updates are removed only when the client is connected; a client that is still
        // connecting is disconnected and cleared as well.
        if (apiClient != null) {
            if (apiClient.isConnected()) {
                removeLocationUpdates();
            }
            apiClient.disconnect();
            // Clearing the field is what lets reconnect build a new client through the null check
            // in buildGoogleApiClient.
            apiClient = null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null fixes are ignored entirely and do not overwrite lastLocation.
        if (location != null) {
            lastLocation = location;
            if(listener!=null){
                // getSpeed is a float in meters per second, widened to double here; a fix without
                // speed reports 0.
                listener.onLocationWithSpeed(location,location.getSpeed());
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i){
        if (apiClient != null) {
            apiClient.connect();
        }
    }

    /**
     * Only ConnectionResult.SUCCESS counts; any other code, including one the user could resolve,
     * makes the constructor skip all setup.
     */
    private boolean isPlayServicesAvailable() {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return resultCode == ConnectionResult.SUCCESS;
    }

}
