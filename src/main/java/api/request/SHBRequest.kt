/*
 * Gson request body of applicant identity, contact, address, income and loan details for a loan
 * proposal.
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable var defaulting to null, so the object can be created empty and filled
 * field by field.
 */
data class SHBRequest(
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("companyName")
    var companyName: String? = null,
    @SerializedName("district")
    var district: String? = null,
    @SerializedName("fullName")
    var fullName: String? = null,
    @SerializedName("incomeLevel")
    var incomeLevel: String? = null,
    @SerializedName("issueDate")
    var issueDate: String? = null,
    @SerializedName("issuePlace")
    var issuePlace: String? = null,
    @SerializedName("loanProposeAmt")
    var loanProposeAmt: String? = null,
    @SerializedName("loanPurpose")
    var loanPurpose: String? = null,
    @SerializedName("loanTerm")
    var loanTerm: String? = null,
    @SerializedName("nationalId")
    var nationalId: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("province")
    var province: String? = null,
    @SerializedName("recentAvgIncome")
    var recentAvgIncome: String? = null
)
