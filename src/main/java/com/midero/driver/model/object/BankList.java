/*
 * Holds the bank list that Gson decodes from a "bank_lists" JSON array. Each entry has a code,
 * names and a logo URL, plus a local checked flag that callers toggle through isChecked and
 * setChecked.
 */
package com.midero.driver.model.object;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

public class BankList {
    @SerializedName("bank_lists")
    private ArrayList<Bank> bankLists;

    /**
     * Returns the stored list itself, not a copy, or null when the JSON had no "bank_lists" key.
     */
    public ArrayList<Bank> getBankLists() {
        return bankLists;
    }

    public void setBankLists(ArrayList<Bank> bank_lists) {
        this.bankLists = bank_lists;
    }

    public static class Bank {
        @SerializedName("code")
        private String code;
        @SerializedName("shortName")
        private String shortName;
        @SerializedName("name")
        private String name;
        @SerializedName("fullName")
        private String fullName;
        @SerializedName("logoUrl")
        private String logoUrl;

        public String getCode() {
            return code;
        }

        public String getFullName() {
            return fullName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public String getName() {
            return name;
        }

        public String getShortName() {
            return shortName;
        }

        /**
         * Has no SerializedName, so Gson still maps it by its field name "checked"; when that key
         * is absent, the initializer's false stands.
         */
        private boolean checked = false;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
