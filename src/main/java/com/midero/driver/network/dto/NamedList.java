/*
 * Wraps a JSON list of items, each with a name and an integer id, filled by Gson; it has only
 * getters.
 */
package com.midero.driver.network.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NamedList {
    @Expose
    @SerializedName("list")
    private ArrayList<NamedItem> list;

    public ArrayList<NamedItem> getList() {
        return list;
    }

    /**
     * Like the items in CodedList but without a code; id stays 0 when absent.
     */
    public static class NamedItem {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
