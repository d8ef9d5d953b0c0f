/*
 * Gson maps this response's JSON into Kotlin objects. It carries a saved home place, a saved work
 * place, a list of points read from the "recent" key, and change message and point fields.
 * FavoritePoint is the shared shape for a place. Its copy methods overwrite its own fields from a
 * Home, a Work or an autocomplete Prediction, so points from all three sources can be handled
 * alike.
 */
package com.midero.driver.model.response

import com.google.gson.annotations.SerializedName

data class FavoriteResponse(
    @SerializedName("change_message")
    var changeMessage: String?,
    @SerializedName("change_point")
    var changePoint: Int,
    @SerializedName("home")
    var home: Home?,
    @SerializedName("point_id")
    var pointId: Int = 0,
    @SerializedName("recent")
    var favoritePoint: List<FavoritePoint>?,
    @SerializedName("work")
    var work: Work?
) {
    data class Home(
        @SerializedName("geocode")
        var geocode: String?,
        @SerializedName("id")
        var id: Int,
        @SerializedName("location")
        var location: String?,
        @SerializedName("place_id")
        var placeId: String?,
        @SerializedName("text")
        var text: String?
    )

    /**
     * Work has the same fields as Home but is a separate type, so each one needs its own copy
     * method below.
     */
    data class Work(
        @SerializedName("geocode")
        var geocode: String?,
        @SerializedName("id")
        var id: Int,
        @SerializedName("location")
        var location: String?,
        @SerializedName("place_id")
        var placeId: String?,
        @SerializedName("text")
        var text: String?
    )

    data class FavoritePoint(
        @SerializedName("geocode")
        var geocode: String? = null,
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("location")
        var location: String? = null,
        @SerializedName("place_id")
        var placeId: String? = null,
        @SerializedName("text")
        var text: String? = null
    ) {
        /**
         * Changes this instance in place and returns the same object, not a new copy.
         */
        fun copyFromHome(home: Home): FavoritePoint? {
            this.text = home.text
            this.geocode = home.geocode
            this.placeId = home.placeId
            this.location = home.location
            this.id = home.id

            return this
        }

        fun copyFromWork(home: Work): FavoritePoint? {
            this.text = home.text
            this.geocode = home.geocode
            this.placeId = home.placeId
            this.location = home.location
            this.id = home.id

            return this
        }

        /**
         * Only text, placeId and geocode are set, so id and location keep their earlier values.
         * Text becomes null when structuredFormatting is null, and geocode receives the full
         * description string.
         */
        fun copyFromPrediction(predictions: PlaceAutocompleteResponse.Prediction): FavoritePoint {
            val detail = predictions.structuredFormatting
            this.text = detail?.mainText
            this.placeId = predictions.placeId
            this.geocode = predictions.description
            return this
        }
    }
}
