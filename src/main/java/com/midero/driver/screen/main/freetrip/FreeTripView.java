/*
 * Empty contract that adds nothing beyond what BaseView declares.
 */
package com.midero.driver.screen.main.freetrip;

import com.midero.driver.base.mvp.BaseView;

public interface FreeTripView extends BaseView {
}
