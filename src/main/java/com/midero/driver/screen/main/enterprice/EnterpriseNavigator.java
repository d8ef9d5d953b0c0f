/*
 * Declares one method that shows a non-null fee message.
 */
package com.midero.driver.screen.main.enterprice;

import org.jetbrains.annotations.NotNull;

public interface EnterpriseNavigator {
    void showFeeMessage(@NotNull String message);
}
