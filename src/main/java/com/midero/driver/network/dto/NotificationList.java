/*
 * Holds a list of notifications parsed by Gson, each with a sent date as a long, an integer type
 * and a content string. Unlike the other list wrappers, the list and its items have setters, so
 * they can also be built or changed in code.
 */
package com.midero.driver.network.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationList {
    @Expose
    @SerializedName("list")
    private ArrayList<NotificationItem> list;

    public ArrayList<NotificationItem> getList() {
        return list;
    }

    public void setList(ArrayList<NotificationItem> list) {
        this.list = list;
    }

    public static class NotificationItem {
        @Expose
        @SerializedName("sent_date")
        private long sentDate;
        @Expose
        @SerializedName("type")
        private int type;
        @Expose
        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }

        public long getSentDate() {
            return sentDate;
        }

        public int getType() {
            return type;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setSentDate(long sentDate) {
            this.sentDate = sentDate;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
