/*
 * No fields and no behaviour; instances carry no data.
 */
package com.midero.driver.model.eventbus;

public class ExitEvent {
    public ExitEvent() {

    }
}
