/*
 * Carries an earnings summary parsed by Gson. It holds rate, acceptance and cancellation
 * percentages, two wallet balances and a currency as strings, three integer status values, and
 * nested per-day and per-week stats. The two nested classes read the same four keys and differ
 * only in the label their toString prints. Only getters are provided, so values come from parsing
 * alone.
 */
package com.midero.driver.network.dto;

import com.google.gson.annotations.SerializedName;

public class EarningSummary {
    /**
     * The rate and percentages stay strings as sent; no numeric parsing happens here.
     */
    @SerializedName("rate")
    private String rate;
    @SerializedName("accept_percent")
    private String acceptPercent;
    @SerializedName("cancel_percent")
    private String cancelPercent;
    /**
     * The date key holds a DateStats object, not a date string.
     */
    @SerializedName("date")
    private DateStats date;
    @SerializedName("week")
    private WeekStats weekStats;
    @SerializedName("virtual_wallet")
    private String virtualWallet;
    @SerializedName("real_wallet")
    private String realWallet;
    /**
     * The currency key is stored as priceUnit and read through getPriceUnit.
     */
    @SerializedName("currency")
    private String priceUnit;
    /**
     * status_pf, status_vehicle and status_vf are integer codes that stay 0 when absent.
     */
    @SerializedName("status_pf")
    private int statusPf;
    @SerializedName("status_vehicle")
    private int statusVehicle;
    @SerializedName("status_vf")
    private int statusVf;

    public String getAcceptPercent() {
        return acceptPercent;
    }

    public String getCancelPercent() {
        return cancelPercent;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getRate() {
        return rate;
    }

    public String getRealWallet() {
        return realWallet;
    }

    public int getStatusPf() {
        return statusPf;
    }

    public int getStatusVehicle() {
        return statusVehicle;
    }

    public int getStatusVf() {
        return statusVf;
    }

    public String getVirtualWallet() {
        return virtualWallet;
    }

    public DateStats getDate() {
        return date;
    }

    public WeekStats getWeekStats() {
        return weekStats;
    }

    /**
     * Per-day totals: a count under quantity, an amount string with its currency, and an integer
     * time.
     */
    public static class DateStats {
        @SerializedName("quantity")
        private int quantity;
        @SerializedName("amount")
        private String amount;
        @SerializedName("currency")
        private String currency;
        @SerializedName("time")
        private int time;

        @Override
        public String toString() {
            // Prints fields in declaration order, quoting the strings, so quantity 3, amount 120,
            // currency X and time 45 give Date{quantity=3, amount='120', currency='X', time=45}; a
            // null string prints as 'null'.
            final StringBuffer sb = new StringBuffer("Date{");
            sb.append("quantity=").append(quantity);
            sb.append(", amount='").append(amount).append('\'');
            sb.append(", currency='").append(currency).append('\'');
            sb.append(", time=").append(time);
            sb.append('}');
            return sb.toString();
        }

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getTime() {
            return time;
        }
    }

    /**
     * The same keys as DateStats, grouped for the week; toString labels it Week.
     */
    public static class WeekStats {
        @SerializedName("quantity")
        private int quantity;
        @SerializedName("amount")
        private String amount;
        @SerializedName("currency")
        private String currency;
        @SerializedName("time")
        private int time;

        @Override
        public String toString() {
            final StringBuffer sb = new StringBuffer("Week{");
            sb.append("quantity=").append(quantity);
            sb.append(", amount='").append(amount).append('\'');
            sb.append(", currency='").append(currency).append('\'');
            sb.append(", time=").append(time);
            sb.append('}');
            return sb.toString();
        }

        public String getAmount() {
            return amount;
        }

        public String getCurrency() {
            return currency;
        }

        public int getQuantity() {
            return quantity;
        }

        public int getTime() {
            return time;
        }
    }
}
