package com.midero.driver.model.interactor.geocode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public interface GeocodeCallback {
    /**
     * Called when the lookup fails; errorMessage is passed on as given.
     */
    void onFailure(@Nullable String errorMessage);

    @NotNull
    Unit getResult();
}
