/*
 * Gson maps a driver card response onto this class through the snake_case keys in SerializedName,
 * giving amount limits, a wallet minimum and a list of cards. Every field is nullable, so any key
 * absent from the JSON reads as null.
 */
package com.midero.driver.model.response

import com.google.gson.annotations.SerializedName

data class DriverCardResponse(
    @SerializedName("amount_max")
    var amountMax: Int?,
    @SerializedName("amount_min")
    var amountMin: Int?,
    @SerializedName("cards")
    var cards: List<Card?>?,
    @SerializedName("real_wallet_min")
    var realWalletMin: Int?
){
    /**
     * One entry of cards, where the list itself and each entry may be null; activated is an Int,
     * not a Boolean.
     */
    data class Card(
        @SerializedName("account_holder")
        var accountHolder: String?,
        @SerializedName("account_number")
        var accountNumber: String?,
        @SerializedName("activated")
        var activated: Int?,
        @SerializedName("code")
        var code: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("logo")
        var logo: String?,
        @SerializedName("name")
        var name: String?
    )
}
