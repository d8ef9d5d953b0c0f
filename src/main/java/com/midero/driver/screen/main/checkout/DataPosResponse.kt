/*
 * Gson maps a POS payment result onto these nullable string fields by their snake_case JSON keys,
 * so a key missing from the JSON leaves its field null.
 */
package com.midero.driver.screen.main.checkout

import com.google.gson.annotations.SerializedName

data class DataPosResponse (
    @SerializedName("additional_data")
    var additionalData: String?,

    @SerializedName("amount")
    var amount: String?,

    @SerializedName("approval_no")
    var approvalNo: String?,

    @SerializedName("ccy")
    var ccy: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("mcc")
    var mcc: String?,

    @SerializedName("reference_no")
    var referenceNo: String?,

    @SerializedName("status")
    var status: String?,
){
    /**
     * Lists every field in the data-class style, except that the label reads DataPOSResponse
     * rather than the class name.
     */
    override fun toString(): String {
        return "DataPOSResponse(additionalData=$additionalData, amount=$amount, approvalNo=$approvalNo, ccy=$ccy, description=$description, mcc=$mcc, referenceNo=$referenceNo, status=$status)"
    }
}
