package com.midero.driver.model.eventbus;

/** Posted when the server has answered cancel-trip: the trip screen can close. */
public class FinishActivityEvent {
}
