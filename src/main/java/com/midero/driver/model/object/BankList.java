package com.midero.driver.model.object;

import java.util.ArrayList;

/**
 * getBankLists returns the stored list itself, so a caller that changes it also changes this
 * object.
 */
public class BankList {
    @l4.c_2("bank_lists")
    private ArrayList<Bank> bankLists;

    public ArrayList<Bank> getBankLists() {
        return bankLists;
    }

    public void setBankLists(ArrayList<Bank> bank_lists) {
        this.bankLists = bank_lists;
    }

    public static class Bank {
        @l4.c_2("code")
        private String code;
        @l4.c_2("shortName")
        private String shortName;
        @l4.c_2("name")
        private String name;
        @l4.c_2("fullName")
        private String fullName;
        @l4.c_2("logoUrl")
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
         * Selection state starts false for every bank and changes only through setChecked.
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
