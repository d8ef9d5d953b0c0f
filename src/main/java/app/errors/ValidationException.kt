package app.errors

/** Raised for an API answer the caller sorts into validation errors (see network.ApiClient). */
class ValidationException(message: String? = null) : Exception(message)
