/*
 * Declares one callback that receives a possibly null EContractResponse, typed to ContractView
 * through BaseView2.
 */
package com.midero.driver.screen.main.electroniccontract;

import com.midero.driver.base.mvp.BaseView2;
import com.midero.driver.network.dto.EContractResponse;

import org.jetbrains.annotations.Nullable;

public interface ContractPresenter extends BaseView2<ContractView> {
    void onContractLoaded(@Nullable EContractResponse response);
}
