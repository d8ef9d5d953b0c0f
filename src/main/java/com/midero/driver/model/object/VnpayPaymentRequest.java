/*
 * Builds a VNPAY QR payment request whose checksum is an MD5 digest of most of its fields joined
 * with '|' and followed by a private key. The constructor fills every field and computes the
 * checksum at once. The fields are public, so any later change needs computeChecksum called again,
 * or the checksum no longer matches the fields. PaymentCallback lets callers receive a QrResponse
 * or a failure.
 */
package com.midero.driver.model.object;

import com.google.gson.annotations.SerializedName;
import com.midero.driver.network.dto.QrResponse;
import com.midero.driver.utils.Md5Util;

public class VnpayPaymentRequest {
    @SerializedName("appId")
    public String appId;
    @SerializedName("merchantName")
    public String merchantName;
    /**
     * Appended as the last segment of the hash input; toString leaves it out.
     */
    private String secretKey = "YOUR_VNPAY_SECRET_KEY";
    @SerializedName("merchantCode")
    public String merchantCode;
    @SerializedName("masterMerCode")
    public String masterMerCode;
    @SerializedName("serviceCode")
    public String serviceCode;
    @SerializedName("terminalId")
    public String terminalId;
    @SerializedName("payType")
    public String payType;
    @SerializedName("productId")
    public String productId;
    @SerializedName("txnId")
    public String txnId;
    @SerializedName("billNumber")
    public String billNumber;
    @SerializedName("amount")
    public String amount;
    @SerializedName("ccy")
    public String ccy;
    @SerializedName("expDate")
    public String expDate;
    @SerializedName("desc")
    public String desc;
    @SerializedName("merchantType")
    public String merchantType;
    @SerializedName("tipAndFee")
    public String tipAndFee;
    @SerializedName("purpose")
    public String purpose;
    @SerializedName("countryCode")
    public String countryCode;
    @SerializedName("checksum")
    public String checksum;

    public VnpayPaymentRequest(String appId, String merchantName, String merchantCode, String masterMerCode,
                               String serviceCode, String terminalId, String payType, String productId,
                               String txnId, String billNumber, String amount, String ccy, String expDate,
                               String desc, String merchantType, String tipAndFee, String purpose, String countryCode) {
        this.appId = appId;
        this.merchantName = merchantName;
        this.merchantCode = merchantCode;
        this.masterMerCode = masterMerCode;
        this.serviceCode = serviceCode;
        this.terminalId = terminalId;
        this.payType = payType;
        this.productId = productId;
        this.txnId = txnId;
        this.billNumber = billNumber;
        this.amount = amount;
        this.ccy = ccy;
        this.expDate = expDate;
        this.desc = desc;
        this.merchantType = merchantType;
        this.tipAndFee = tipAndFee;
        this.purpose = purpose;
        this.countryCode = countryCode;

        // Runs last because the digest reads every field; if it ran earlier, the unset fields
        // would be hashed as "null".
        computeChecksum();
    }

    /**
     * Joins 15 fields in a fixed order that differs from the declaration order: appId,
     * merchantName, serviceCode, countryCode, masterMerCode, merchantType, merchantCode,
     * terminalId, payType, productId, txnId, amount, tipAndFee, ccy, expDate, then the key.
     * billNumber, desc and purpose are not hashed. A null field is appended as the text "null".
     * Any change to the order or separators changes the digest.
     */
    public String toHashData() {
        String dataHash = new StringBuffer().append(appId).append('|').append(merchantName).append('|')
                .append(serviceCode).append('|').append(countryCode).append('|').append(masterMerCode).append('|')
                .append(merchantType).append('|').append(merchantCode).append('|').append(terminalId).append('|')
                .append(payType).append('|').append(productId).append('|').append(txnId).append('|').append(amount)
                .append('|').append(tipAndFee).append('|').append(ccy).append('|').append(expDate).append('|')
                .append(secretKey).toString();
        return dataHash;
    }

    @Override
    public String toString() {
        // Writes every public field, including checksum, as "key"="value" pairs inside braces; the
        // private key is not included.
        return new StringBuffer("{").append("\"appId\"=\"").append(appId).append('\"').append(", \"merchantName\"=\"")
                .append(merchantName).append('\"').append(", \"serviceCode\"=\"").append(serviceCode).append('\"')
                .append(", \"merchantCode\"=\"").append(merchantCode).append('\"').append(", \"terminalId\"=\"")
                .append(terminalId).append('\"').append(", \"payType\"=\"").append(payType).append('\"').append(", \"productId\"=\"")
                .append(productId).append('\"').append(", \"txnId\"=\"").append(txnId).append('\"').append(", \"billNumber\"=\"")
                .append(billNumber).append('\"').append(", \"amount\"=\"").append(amount).append('\"').append(", \"ccy\"=\"")
                .append(ccy).append('\"').append(", \"expDate\"=\"").append(expDate).append('\"').append(", \"desc\"=\"")
                .append(desc).append('\"').append(", \"masterMerCode\"=\"").append(masterMerCode).append('\"').append(", \"merchantType\"=\"")
                .append(merchantType).append('\"').append(", \"tipAndFee\"=\"").append(tipAndFee).append('\"').append(", \"purpose\"=\"")
                .append(purpose).append('\"').append(", \"countryCode\"=\"").append(countryCode).append('\"').append(", \"checksum\"=\"")
                .append(checksum).append('\"').append('}').toString();
    }

    /**
     * Recomputes the checksum from the current field values; call it after changing any hashed
     * field.
     */
    public void computeChecksum() {
        checksum = Md5Util.md5(toHashData());
    }

    /**
     * Callback for a payment request: onSuccess receives the decoded QrResponse, and onFailure
     * carries no detail.
     */
    public interface PaymentCallback {
        void onSuccess(QrResponse values);
        void onFailure();
    }
}
