/*
 * Declares one method that shows the contract from a non-null string named html.
 */
package com.midero.driver.screen.main.electroniccontract;

import com.midero.driver.base.mvp.BaseView;

import org.jetbrains.annotations.NotNull;

public interface ContractView extends BaseView {
    void showContract(@NotNull String html);
}
