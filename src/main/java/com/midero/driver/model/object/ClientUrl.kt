package com.midero.driver.model.`object`

import annotations.JsonKey

/**
 * Each JSON key matches its property name; all three are non-null.
 */
data class ClientUrl(
    @JsonKey("clientUrl")val clientUrl: String,
    @JsonKey("fileName")val fileName: String,
    @JsonKey("imageUrl") val imageUrl: String
)
