package com.midero.driver.screen.main;

import com.midero.driver.model.response.ApiResponse2;

/** Receives the answer of a request the presenter makes for the view (e.g. inactivating the favourite point). */
public interface GoogleCallbacks {

    void onResult(ApiResponse2<Object> result);
}
