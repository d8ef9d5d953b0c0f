/*
 * Shows notification messages in a RecyclerView where each row is either a regular message view or
 * an undo view for an item that was swiped away. startUndo marks an item pending, redraws it in
 * its undo state and schedules removeItem after UNDO_DELAY on the adapter's Handler. cancelPending
 * drops that scheduled Runnable and redraws the row normally. pendingItems and pendingRunnables
 * are keyed by the NotifyMessage itself, so lookups rely on its equality. Tapping a row marks it
 * seen and passes it to callback, and a removal reports its notifyId.
 */
package com.midero.driver.screen.notifycation.message.adapter

import android.content.Context
import android.os.Build
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.NotifyItemBinding
import app.notify.NotifyHistory.NotifyMessage
import com.midero.driver.R
import com.midero.driver.utils.DateUtils
import com.midero.driver.utils.ViewClickUtils

class NotifyAdapter(
  mContext: Context,
  listNotiMessage: ArrayList<NotifyMessage>,
  callBack: MessageItemListener,
) : RecyclerView.Adapter<NotifyAdapter.ViewHolder>() {
  companion object {
    // time in ms a swiped item waits for undo before it is removed
    private const val UNDO_DELAY = 3000
  }

  var context: Context = mContext
  var items: ArrayList<NotifyMessage> = listNotiMessage
  var callback: MessageItemListener = callBack

  private val handler = Handler()
  /**
   * Maps each pending item to its scheduled removal so cancelPending can unschedule it.
   */
  var pendingRunnables = HashMap<NotifyMessage, Runnable>()
  private val pendingItems = ArrayList<NotifyMessage>()

  /**
   * Runs from the undo tap; the Runnable is removed before the item leaves pendingItems, so the
   * delayed removeItem cannot fire after an undo.
   */
  private fun cancelPending(item: NotifyMessage) {
    val pendingRunnable = pendingRunnables[item]
    pendingRunnables.remove(item)
    if (pendingRunnable != null) handler.removeCallbacks(pendingRunnable)
    pendingItems.remove(item)
    // this will rebind the row in "normal" state
    notifyItemChanged(items.indexOf(item))
  }

  /**
   * Tells whether the row at position shows its undo view; position must be a valid index into
   * items.
   */
  fun isPending(position: Int): Boolean {
    val item = items[position]
    return pendingItems.contains(item)
  }

  override fun onBindViewHolder(holder: ViewHolder, pos: Int) {
    val item = items[pos]
    val isPendingItem = pendingItems.contains(item)
    if (isPendingItem) {
      holder.binding.regularNotifyItem.root.visibility = View.GONE
      holder.binding.swipeNotifyItem.root.visibility = View.VISIBLE
      holder.binding.swipeNotifyItem.tvUndoSwipeNotifyItem.setOnClickListener { cancelPending(item) }
    } else {
      holder.binding.regularNotifyItem.root.visibility = View.VISIBLE
      holder.binding.swipeNotifyItem.root.visibility = View.GONE
      // A seen value of 0 shows the new marker, and any other value hides it.
      if(item.seen != 0) holder.binding.regularNotifyItem.newNotify.visibility = View.INVISIBLE
      else holder.binding.regularNotifyItem.newNotify.visibility = View.VISIBLE
      holder.binding.regularNotifyItem.titleNotify.text = item.title
      // Clearing the icon first keeps a recycled row from carrying over the warning shown for an
      // earlier item.
      holder.binding.regularNotifyItem.checkSeenNotify.setImageDrawable(null)
      item.detectFraudDetail?.msgType?.takeIf { it.isNotEmpty() }?.let {
        holder.binding.regularNotifyItem.checkSeenNotify.setImageResource(R.drawable.ic_warning_48)
      }
      // Cleared first so that a recycled row whose item has a null body shows no leftover text.
      holder.binding.regularNotifyItem.bodyNotify.text = ""
      item.body?.let {
        holder.binding.regularNotifyItem.bodyNotify.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          holder.binding.regularNotifyItem.bodyNotify.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
        } else {
          holder.binding.regularNotifyItem.bodyNotify.text = Html.fromHtml(it)
        }
      }
      val sendDate = DateUtils.convertGmtToLocal(item.sendDate)
      holder.binding.regularNotifyItem.timeNotify.text = sendDate
    }

    // Rows stay clickable unless seen is exactly 1 and a fraud msgType is present; for example,
    // seen 1 with a null msgType still responds to clicks.
    if (item.seen != 1 || item.detectFraudDetail?.msgType == null) {
      ViewClickUtils.setSafeClickListener(holder.binding.root) {
        holder.binding.regularNotifyItem.newNotify.visibility = View.INVISIBLE
        // Marks the item seen and rebinds the row before handing the item to the callback.
        items[pos].seen = 1
        notifyItemChanged(pos)
        callback.onItemClicked(item)
      }
    } else {
      holder.binding.root.setOnClickListener(null)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotifyAdapter.ViewHolder {
    val binding = NotifyItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return ViewHolder(binding)
  }

  /**
   * A second call for an item that is already pending does nothing, so only one removal is
   * scheduled per pending item.
   */
  fun startUndo(position: Int) {
    val item = items[position]
    if (!pendingItems.contains(item)) {
      pendingItems.add(item)
      // this will redraw row in "undo" state
      notifyItemChanged(position)

      val pendingRemovalRunnable = Runnable { removeItem(item) }
      handler.postDelayed(pendingRemovalRunnable, UNDO_DELAY.toLong())
      pendingRunnables[item] = pendingRemovalRunnable
    }
  }

  /**
   * Runs from the delayed Runnable or directly; it returns before reporting anything when the item
   * is no longer in items.
   */
  fun removeItem(data: NotifyMessage) {
    if (pendingItems.contains(data)) {
      pendingItems.remove(data)
    }
    if (!items.contains(data)) return
    items.remove(data)
    callback.onItemRemoved(data.notifyId)
    // Redraws every row rather than a single position, because only the item is known here, not
    // its index.
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int = items.size

  inner class ViewHolder(val binding: NotifyItemBinding) : RecyclerView.ViewHolder(binding.root)
}
