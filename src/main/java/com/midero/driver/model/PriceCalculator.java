/*
 * Computes a trip fare from a distance and a tiered price config, and separately a promotion
 * discount from a total. calculateFare charges a flat opening price up to the opening distance,
 * then the base per-km rate up to where the first tier starts. After that it applies each tier's
 * rate across its span, and the last tier's rate covers everything beyond.
 * calculatePromotionDiscount needs the total as input and returns only the discount amount, not a
 * reduced price.
 */
package com.midero.driver.model;

import com.midero.driver.model.response.NewTripBooking;
import com.midero.driver.network.dto.ConfigData;

import java.util.ArrayList;

public class PriceCalculator {
    public static double calculateFare(double distance, ConfigData.Price mPrice) {
        ArrayList<ConfigData.PriceOver> mPriceOvers = mPrice.getPriceOverList();
        double km = mPrice.getOpeningDistance();
        double dis = distance;

        double price = 0;

        // Below the opening distance only the opening price applies; at exactly the opening
        // distance the else branch runs with zero remaining km, giving the same price.
        if (dis < km) {
            price = mPrice.getOpeningPrice();
        } else {
            dis -= km;
            price = mPrice.getOpeningPrice();
            // Without tiers, every km past the opening distance is charged at the base rate.
            if (mPriceOvers == null || mPriceOvers.size() < 1) {
                price += dis * mPrice.getPrice();
            } else {

                double beforeKm = 0;
                double afterKm = 0;
                double dValue = 0;

                // Base-rate km between the end of the opening distance and the first tier's start,
                // set to zero when that tier starts inside the opening distance.
                beforeKm = mPriceOvers.get(0).getDistance() - km;
                if (beforeKm < 0) {
                    beforeKm = 0;
                }

                if (dis > beforeKm) {
                    price += beforeKm * mPrice.getPrice();
                    dis -= beforeKm;

                    // Tier i spans from its distance to tier i+1's, so the list is read in
                    // ascending order; the last tier is unbounded. Opening 2 km at 10000, base
                    // 5000, tiers at 10 km (4000) and 30 km (3000), distance 35 give 10000 +
                    // 8×5000 + 20×4000 + 5×3000 = 145000.
                    for (int i = 0; i < mPriceOvers.size(); i++) {
                        if (i == mPriceOvers.size() - 1) {
                            price += dis * mPriceOvers.get(i).getValue();
                            break;
                        } else {
                            afterKm = mPriceOvers.get(i + 1).getDistance() - mPriceOvers.get(i).getDistance();
                        }

                        if (dis > afterKm) {
                            dValue = afterKm * mPriceOvers.get(i).getValue();
                            price += dValue;
                            dis -= afterKm;
                        } else {
                            // The remaining km end inside this tier, so no later tier is charged.
                            price += dis * mPriceOvers.get(i).getValue();
                            break;
                        }
                    }
                } else {
                    // All remaining km fall before the first tier, so they stay at the base rate.
                    price += dis * mPrice.getPrice();
                }
            }

        }

        return price;
    }

    public static double calculatePromotionDiscount(double priceTotal, NewTripBooking.Promotion mPromotion) {
        double discount = 0;
        // promotion type: 0 = none, 1 = percent (capped by max discount), 2 = fixed amount
        if (mPromotion != null && mPromotion.getType() != 0) {
            if (mPromotion.getType() == 1) {
                // The percent is capped; a total of 200000 at 10% with a max of 15000 gives 20000,
                // capped to 15000.
                double temp = priceTotal * (mPromotion.getValue() / 100f);
                if (temp > mPromotion.getMaxDiscount()) {
                    temp = mPromotion.getMaxDiscount();
                }

                discount = temp;
            } else if (mPromotion.getType() == 2) {
                // The fixed amount ignores priceTotal, so it can exceed it.
                discount = mPromotion.getValue();

            }
        }
        return discount;
    }

    /**
     * One tier parsed from strings; Double.parseDouble throws NumberFormatException on non-numeric
     * text and NullPointerException on null.
     */
    private static class PriceOver {
        private double distance;
        private double value;

        public PriceOver(String distance, String value) {
            this.distance = Double.parseDouble(distance);
            this.value = Double.parseDouble(value);
        }

        @Override
        public String toString() {
            return new StringBuffer("PriceOver{").append("distance=").append(distance).append(", value=").append(value).append('}').toString();
        }

        public double getDistance() {
            return distance;
        }

        public double getValue() {
            return value;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setValue(double value) {
            this.value = value;
        }
    }
}
