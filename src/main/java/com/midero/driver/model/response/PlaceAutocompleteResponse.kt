/*
 * Gson fills these nested data classes from a place-autocomplete JSON reply, matching each
 * property to the JSON key named in its SerializedName annotation. The top level holds a status
 * string and a list of predictions, and each prediction carries its matched ranges, split main and
 * secondary text, and terms. Every property is a nullable var, so a key absent from the JSON
 * leaves null.
 */
package com.midero.driver.model.response

import com.google.gson.annotations.SerializedName

data class PlaceAutocompleteResponse(
        @SerializedName("predictions")
        var predictions: List<Prediction>?,
        @SerializedName("status")
        var status: String?
) {

        /**
         * The matched-substring, structured-formatting and term types are declared inside
         * Prediction, so callers reach them as Prediction.MatchedSubstring and so on.
         */
        data class Prediction(
                @SerializedName("description")
                var description: String?,
                @SerializedName("matched_substrings")
                var matchedSubstrings: List<MatchedSubstring>?,
                @SerializedName("place_id")
                var placeId: String?,
                @SerializedName("reference")
                var reference: String?,
                @SerializedName("structured_formatting")
                var structuredFormatting: StructuredFormatting?,
                @SerializedName("terms")
                var terms: List<Term>?,
                @SerializedName("types")
                var types: List<String>?
        ) {

                /**
                 * Read as a start and a span, offset 3 with length 4 covers indices 3 through 6;
                 * either value may be null.
                 */
                data class MatchedSubstring(
                        @SerializedName("length")
                        var length: Int?,
                        @SerializedName("offset")
                        var offset: Int?
                )

                data class StructuredFormatting(
                        @SerializedName("main_text")
                        var mainText: String?,
                        @SerializedName("main_text_matched_substrings")
                        var mainTextMatchedSubstrings: List<MainTextMatchedSubstring>?,
                        @SerializedName("secondary_text")
                        var secondaryText: String?
                )
                {

                        /**
                         * Has the same offset and length shape as MatchedSubstring but is a
                         * separate type, so the two are not interchangeable.
                         */
                        data class MainTextMatchedSubstring(
                                @SerializedName("length")
                                var length: Int?,
                                @SerializedName("offset")
                                var offset: Int?
                        )
                }

                data class Term(
                        @SerializedName("offset")
                        var offset: Int?,
                        @SerializedName("value")
                        var value: String?
                )
        }
}
