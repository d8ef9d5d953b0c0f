/*
 * Declares back navigation and opening a screen by its non-null name.
 */
package com.midero.driver.screen.main;

import org.jetbrains.annotations.NotNull;

public interface MainRouter {

    void goBack();
    void openScreen(@NotNull String name);
}
