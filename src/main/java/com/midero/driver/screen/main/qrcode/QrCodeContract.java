/*
 * Groups an empty view contract and an empty presenter contract bound to it through BaseView2.
 */
package com.midero.driver.screen.main.qrcode;

import com.midero.driver.base.mvp.BaseView;
import com.midero.driver.base.mvp.BaseView2;

public interface QrCodeContract {

    interface View2 extends BaseView {

    }

    interface Presenter extends BaseView2<View2> {

    }
}
