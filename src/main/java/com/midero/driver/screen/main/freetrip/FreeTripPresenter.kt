/*
 * Empty presenter: all behaviour comes from BasePresenter, bound to FreeTripPresenter2.
 */
package com.midero.driver.screen.main.freetrip

import com.midero.driver.base.mvp.BasePresenter

class FreeTripPresenter(mView: FreeTripPresenter2) : BasePresenter<FreeTripPresenter2>(mView), FreeTripView {

}
