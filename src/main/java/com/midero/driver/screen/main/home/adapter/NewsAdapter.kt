/*
 * Shows news items in a RecyclerView, one NewsItemBinding row per entry of the list passed in.
 * Binding a row loads the item's image when the row has an image view, renders its HTML body in a
 * WebView, and shows a detail link only when the item carries one. Tapping that link opens it in
 * any app that can view it, using the context given to the constructor.
 */
package com.midero.driver.screen.main.home.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.midero.driver.R
import app.binding.NewsItemBinding
import com.midero.driver.network.dto.NewsList
import com.midero.driver.utils.ImageUtils
import java.util.ArrayList

class NewsAdapter(private val lisNews: ArrayList<NewsList.NewsItem>, private val mContext: Context) :
    RecyclerView.Adapter<NewsAdapter.NewsViewHolder>() {

    inner class NewsViewHolder(val binding: NewsItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsAdapter.NewsViewHolder {
        val binding =
            NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsAdapter.NewsViewHolder, position: Int) {
        val itemNew = lisNews[position]

        holder.binding.run {
            // ImvItemNews is nullable in the binding, so layouts without it skip image loading
            // entirely.
            ImvItemNews?.apply {
                visibility = View.VISIBLE
                val placeHolder = R.mipmap.ic_launcher
                ImageUtils.loadImage(mContext, itemNew.imageUrl, this, placeHolder, placeHolder)
            }
            webviewNews.apply {
                this.settings.defaultTextEncodingName = "utf-8"
                // The body is loaded as inline HTML with a null base URL and an explicit UTF-8
                // MIME type; a null body skips loading.
                itemNew.body?.let {
                    this.loadDataWithBaseURL(
                        null,
                        it,
                        "text/html; charset=utf-8",
                        "utf-8",
                        null
                    )
                }
            }
            // Both branches set visibility because rows are recycled, and GONE makes the hidden
            // link take no space.
            if (itemNew.detailLink != null) {
                tvGotoDetailNewsItemNews.visibility = View.VISIBLE
                tvGotoDetailNewsItemNews.setOnClickListener { openLink(itemNew, this@NewsAdapter) }
            } else {
                tvGotoDetailNewsItemNews.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return lisNews.size
    }

    /**
     * Opens the detail link with an ACTION_VIEW intent; if no installed app can handle it, the
     * exception is only printed and the tap does nothing.
     */
    private fun openLink(itemNew: NewsList.NewsItem, adapter: NewsAdapter) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(itemNew.detailLink))
            adapter.mContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
