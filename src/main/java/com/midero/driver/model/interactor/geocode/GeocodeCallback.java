package com.midero.driver.model.interactor.geocode;

import kotlin.s2_2;

public interface GeocodeCallback {
    /**
     * Called when the lookup fails; errorMessage is passed on as given.
     */
    void onFailure(@m6.e_2 String errorMessage);

    @m6.d_2
    s2_2 getResult();
}
