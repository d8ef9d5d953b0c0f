/*
 * Holds a trip's payment record as Gson parses it: journey id, payment id, status, virtual wallet
 * value, total price, discount and currency. Setters let the values be built or changed locally,
 * and toString prints every field.
 */
package com.midero.driver.network.dto;

import com.google.gson.annotations.SerializedName;

public class TripPaymentInfo {

	@SerializedName("journey_info_id")
	private String journeyInfoId;
	@SerializedName("payment_id")
	private int paymentId;
	@SerializedName("status")
	private int status;

	/**
	 * The labels follow the JSON keys except status, which prints as tripStatus; the journey id
	 * and currency are quoted. For example, journey a, payment 3 and status 1 begin
	 * TripStatus{journey_info_id='a', payment_id=3, tripStatus=1.
	 */
	public String toString(){
		StringBuilder sb = new StringBuilder();
		sb.append("TripStatus{journey_info_id='").append(journeyInfoId).append('\'')
				.append(", payment_id=").append(paymentId)
				.append(", tripStatus=").append(status)
				.append(", virtual_wallet=").append(virtualWallet)
				.append(", total_price=").append(totalPrice)
				.append(", discount=").append(discount)
				.append(", currency='").append(currency).append('\'')
				.append('}');
		return sb.toString();
	}

	/**
	 * An int, while the other amounts are doubles; it reads 0 when virtual_wallet is absent.
	 */
	@SerializedName("virtual_wallet")
	private int virtualWallet;
	@SerializedName("total_price")
	private double totalPrice;
	@SerializedName("discount")
	private double discount;
	@SerializedName("currency")
	private String currency;

	public String getCurrency() {
		return currency;
	}

	public double getDiscount() {
		return discount;
	}

	public String getJourneyInfoId() {
		return journeyInfoId;
	}

	public int getPaymentId() {
		return paymentId;
	}

	public double getTotalPrice() {
		return totalPrice;
	}

	public int getStatus() {
		return status;
	}

	public int getVirtualWallet() {
		return virtualWallet;
	}

	public TripPaymentInfo(){
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setJourneyInfoId(String journey_info_id) {
		this.journeyInfoId = journey_info_id;
	}

	public void setPaymentId(int payment_id) {
		this.paymentId = payment_id;
	}

	public void setTotalPrice(double total_price) {
		this.totalPrice = total_price;
	}

	public void setStatus(int tripStatus) {
		this.status = tripStatus;
	}

	public void setVirtualWallet(int virtual_wallet) {
		this.virtualWallet = virtual_wallet;
	}
}
