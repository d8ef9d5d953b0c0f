/*
 * Gson model of a news feed whose news key holds a list of NewsItem entries.
 */
package com.midero.driver.network.dto

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class NewsList {
    @SerializedName("news")
    var news: ArrayList<NewsItem>? = null
        /**
         * Other code can only read the list; Gson sets it through reflection.
         */
        private set

    class NewsItem constructor(
        var newsId: Long,

        @SerializedName("image")
        var imageUrl: String? = null,

        @SerializedName("body")
        val body: String? = null,

        @SerializedName("type")
        val type: Int = 0,

        @SerializedName("detail_link")
        val detailLink: String? = null,

        @SerializedName("created_at")
        val createdAt: String? = null,
    )
}
