/*
 * Holds applicant and loan details as a Gson-mapped data class. Each @SerializedName fixes the
 * JSON key, so renaming a Kotlin property leaves the wire format unchanged.
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with no default, so a constructor call must pass all of them, though
 * any may be null. Age is the only numeric field; income and loan length stay strings.
 */
data class SHBRequest_(

    @SerializedName("address")
    var address: String?,

    @SerializedName("address_city")
    var addressCity: String?,

    @SerializedName("address_district")
    var addressDistrict: String?,

    @SerializedName("age")
    var age: Int?,

    @SerializedName("bank_loan")
    var bankLoan: String?,

    @SerializedName("cccd")
    var cccd: String?,

    @SerializedName("cccd_address")
    var cccdAddress: String?,

    @SerializedName("cccd_date")
    var cccdDate: String?,

    @SerializedName("company_name")
    var companyName: String?,

    @SerializedName("income")
    var income: String?,

    @SerializedName("length_of_loan")
    var lengthOfLoan: String?,

    @SerializedName("loan_purpose")
    var loanPurpose: String?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("phone_number")
    var phoneNumber: String?,
)
