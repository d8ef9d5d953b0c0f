/*
 * Wraps a JSON list of items, each with a name, a string code and an integer id, for Gson to fill.
 * Only getters exist, so values come from parsing alone.
 */
package com.midero.driver.network.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CodedList {
    @Expose
    @SerializedName("list")
    private ArrayList<CodedItem> list;

    public ArrayList<CodedItem> getList() {
        return list;
    }

    /**
     * One list element; id stays 0 and the strings stay null when their keys are absent.
     */
    public static class CodedItem {
        @Expose
        @SerializedName("name")
        private String name;
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("id")
        private int id;

        public String getCode() {
            return code;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
