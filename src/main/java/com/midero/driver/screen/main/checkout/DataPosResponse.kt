package com.midero.driver.screen.main.checkout

import annotations.JsonKey

data class DataPosResponse (
    @JsonKey("additional_data")
    var additionalData: String?,

    @JsonKey("amount")
    var amount: String?,

    @JsonKey("approval_no")
    var approvalNo: String?,

    @JsonKey("ccy")
    var ccy: String?,

    @JsonKey("description")
    var description: String?,

    @JsonKey("mcc")
    var mcc: String?,

    @JsonKey("reference_no")
    var referenceNo: String?,

    @JsonKey("status")
    var status: String?,
){
    override fun toString(): String {
        return "DataPOSResponse(additionalData=$additionalData, amount=$amount, approvalNo=$approvalNo, ccy=$ccy, description=$description, mcc=$mcc, referenceNo=$referenceNo, status=$status)"
    }
}
