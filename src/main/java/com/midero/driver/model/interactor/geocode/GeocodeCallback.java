package com.midero.driver.model.interactor.geocode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GeocodeCallback {
    /**
     * Called when the lookup fails; errorMessage is passed on as given.
     */
    void onFailure(@Nullable String errorMessage);

    /** Receives the province (accent-free, lower case) of the looked-up position. */
    void result(@NotNull String province);
}
