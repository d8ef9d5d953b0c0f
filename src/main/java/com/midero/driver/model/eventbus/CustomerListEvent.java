/*
 * Holds a list of CustomerLocation objects. The constructor casts the given List to ArrayList
 * without copying it, so the argument must really be an ArrayList or null, and later changes to
 * the caller's list show through here.
 */
package com.midero.driver.model.eventbus;

import com.midero.driver.model.object.CustomerLocation;

import java.util.ArrayList;
import java.util.List;

public class CustomerListEvent {
    private ArrayList<CustomerLocation> customerList; // danh sach customer

    public CustomerListEvent(List<CustomerLocation> listCustomers) {
        this.customerList = (ArrayList<CustomerLocation>) listCustomers;
    }

    public ArrayList<CustomerLocation> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(ArrayList<CustomerLocation> customerList) {
        this.customerList = customerList;
    }
}
