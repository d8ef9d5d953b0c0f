/*
 * View callbacks for one vehicle list item: int status, int position, deletion done.
 */
package com.midero.driver.screen.main.vehicle.listitem;

import com.midero.driver.base.mvp.BaseView;

public interface VehicleItemView extends BaseView {
    void setItemStatus(int status);
    void setItemPosition(int position);
    void onDeleteDone();
}
