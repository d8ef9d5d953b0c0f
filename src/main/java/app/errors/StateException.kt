package app.errors

/** Raised for an API answer the caller sorts into state errors (see network.ApiClient). */
class StateException(message: String? = null) : Exception(message)
