package fraud.request

import l4.c_2

/**
 * Both fields default to null, so FraudRequest() alone is valid.
 */
data class FraudRequest(
    @c_2("fraudId") var fraudId: String? = null,
    @c_2("reason") var reason: String? = null
)
