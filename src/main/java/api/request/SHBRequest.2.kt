package api.request

import l4.c_2

/**
 * All fourteen fields must be passed, but each may be null. The serialized keys are in snake_case,
 * while the Kotlin names are camelCase.
 */
data class SHBRequest_(

    @c_2("address")
    var address: String?,

    @c_2("address_city")
    var addressCity: String?,

    @c_2("address_district")
    var addressDistrict: String?,

    @c_2("age")
    var age: Int?,

    @c_2("bank_loan")
    var bankLoan: String?,

    @c_2("cccd")
    var cccd: String?,

    @c_2("cccd_address")
    var cccdAddress: String?,

    @c_2("cccd_date")
    var cccdDate: String?,

    @c_2("company_name")
    var companyName: String?,

    @c_2("income")
    var income: String?,

    @c_2("length_of_loan")
    var lengthOfLoan: String?,

    @c_2("loan_purpose")
    var loanPurpose: String?,

    @c_2("name")
    var name: String?,

    @c_2("phone_number")
    var phoneNumber: String?,
)
