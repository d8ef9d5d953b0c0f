package com.midero.driver.screen.main.electroniccontract;

import com.midero.driver.base.mvp.BaseView;

import m6.d_2;

/**
 * View for the electronic contract. The contract is passed as an HTML string.
 */
public interface ContractView extends BaseView {
    void showContract(@d_2 String html);
}
