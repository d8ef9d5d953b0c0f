/*
 * Converts between DriverEntity and NewsList.NewsItem by fixed field pairs: newsId to timeStamp,
 * imageUrl to driverName, body to driverId, type to status, detailLink to address and createdAt to
 * avatar.
 */
package app.entity

import com.midero.driver.network.dto.NewsList

class DriverEntity constructor(
    var timeStamp: Long,
    var driverName: String?=null,
    val driverId: String?=null,
    val status: Int=0,
    val address: String?=null,
    val avatar: String?=null,
) {

    companion object Factory {
        fun fromDto(n: NewsList.NewsItem) = DriverEntity(
                timeStamp = n.newsId,
                driverName = n.imageUrl,
                driverId = n.body,
                status = n.type,
                address = n.detailLink,
                avatar = n.createdAt)
    }

    /**
     * The item id comes from the newsId argument, not from timeStamp.
     */
    fun toDto(newsId: Long) = NewsList.NewsItem(
            newsId = newsId,
            imageUrl=driverName,
            body =driverId,
            type=status ,
            detailLink= address,
            createdAt= avatar)
}
