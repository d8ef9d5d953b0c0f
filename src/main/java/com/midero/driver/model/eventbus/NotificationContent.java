package com.midero.driver.model.eventbus;

/**
 * Plain holder for the data field of ApiResultEvent and ApiResponseEvent.
 */
public class NotificationContent {

    @l4.c_2("title")
    public String title;

    @l4.c_2("content")
    public String content;

}
