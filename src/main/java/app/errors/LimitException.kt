package app.errors

/** Raised for an API answer the caller sorts into limit errors (see network.ApiClient). */
class LimitException(message: String? = null) : Exception(message)
