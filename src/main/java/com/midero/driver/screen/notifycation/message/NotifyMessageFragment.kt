/*
 * Shows the driver's notification message list and sends user actions to the presenter built by
 * createPresenter. initViews asks the presenter for messages, wires the back button and attaches a
 * left-swipe handler that works only on rows the presenter reports as unread. bindMessageAdapter
 * installs the adapter and, if the arguments carry a notification id, opens the detail fragment at
 * once. For a message with a fraud id, onMessageTypeSelected fetches its details and then shows
 * one of two confirm dialogs that lead to a reason picker.
 */
package com.midero.driver.screen.notifycation.message

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentNotifyMessageBinding
import app.notify.NotifyHistory.NotifyMessage
import app.notify.ResponseDto
import com.midero.driver.ResourceIds
import com.midero.driver.base.mvp.BaseView3
import com.midero.driver.base.mvp.ViewBindingFragment
import com.midero.driver.dialog.confirm.DialogConfirmWithIcon
import com.midero.driver.dialog.reasonviolation.DialogFraudReason
import com.midero.driver.model.eventbus.ReadOnlyTextEvent
import com.midero.driver.network.dto.FraudReasonResponse
import com.midero.driver.screen.notifycation.NotifyActivity
import com.midero.driver.screen.notifycation.message.adapter.NotifyAdapter
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.Logger2
import com.midero.driver.utils.SwipeToDeleteCallback
import org.greenrobot.eventbus.EventBus

/**
 * The fragment is its own view for the presenter (MessagePresenter, BaseView3), while mPresenter
 * is typed as MessageView.
 */
class NotifyMessageFragment : ViewBindingFragment<MessageView, NotifyActivity, FragmentNotifyMessageBinding>(
    FragmentNotifyMessageBinding::inflate
), MessagePresenter, BaseView3 {
    companion object {
        /**
         * onMessageDeleted writes these two keys into the detail fragment's arguments; the id this
         * fragment reads for itself uses "ID_NOTIFY_KEY" instead.
         */
        val KEY_ID = "ID_NOTIFY"
        val KEY_ID_STRING = "ID_NOTIFY_STRING"
    }

    /**
     * Stays null until showNoInternetDialog first builds it, and dismissDialog sets it back to
     * null.
     */
    var dialogLostNetwork: DialogConfirmWithIcon? = null
    /**
     * Kept so that a later setup call can detach the old helper before attaching a new one.
     */
    private var swipeTouchHelper: ItemTouchHelper? = null
    /**
     * Drag directions are 0 and the swipe direction is LEFT, so rows can only be swiped left,
     * never dragged.
     */
    private fun setupSwipeToDelete() {
        val swipeHandler = object : SwipeToDeleteCallback(0, ItemTouchHelper.LEFT, context) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                Logger2.logError("Swiped to delete")
                // The swiped row's adapter position goes to the presenter's showUnreadCount; this
                // callback does not touch the adapter itself.
                mPresenter.showUnreadCount(viewHolder.adapterPosition)
            }

            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                Logger2.logError("swipe dirs")
                // Returning 0 turns swiping off for read rows, so only unread rows answer a left
                // swipe.
                if (mPresenter.isMessageRead(viewHolder.adapterPosition)){
                    return 0;
                }
                return super.getSwipeDirs(recyclerView, viewHolder)
            }
        }
        // The retry dialog runs initViews again; without this detach, two helpers would handle
        // swipes on the same RecyclerView.
        swipeTouchHelper?.attachToRecyclerView(null)
        swipeTouchHelper = ItemTouchHelper(swipeHandler).also {
            it.attachToRecyclerView(binding.recyclerViewListNotifyMessage)
        }
        // The color comes from requireContext(), so this step needs the fragment to be attached.
        swipeHandler.setLeftSwipeColor(ContextCompat.getColor(requireContext(), ResourceIds.ColorIds.red))
    }
    /**
     * This whole sequence also runs as the retry action of the no-internet dialog.
     */
    override fun initViews() {
        mPresenter.showEmptyMessages()
        binding.imvBack.setOnClickListener {onBackPressed()}
        setupSwipeToDelete()
    }

    override fun onRetry() {

    }

    override fun bindMessageAdapter(notifyAdapter: NotifyAdapter) {
        binding.recyclerViewListNotifyMessage.adapter = notifyAdapter
        val layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        binding.recyclerViewListNotifyMessage.layoutManager = layoutManager
        // Arguments are checked on every adapter bind, and -1 means no id was passed.
        val bundle = arguments
        // Open the detail screen directly when a notification id was passed in
        if (bundle != null) {
            // For example, ID_NOTIFY_KEY = 15 opens the detail fragment with KEY_ID 15 and a null
            // KEY_ID_STRING.
            val id = bundle.getInt("ID_NOTIFY_KEY", -1)
            if (id != -1) {
                onMessageDeleted(bundle.getInt("ID_NOTIFY_KEY"), null)
            }
        }
    }

    override fun loadMessages() {
        // Only shows the empty layout; nothing in this fragment hides it again.
        binding.layoutEmptyNotifyMessage.visibility = View.VISIBLE
    }

    /**
     * notifyId is not used; one progress indicator covers the whole screen.
     */
    override fun showLoading(notifyId: Int) {
        binding.prgWaitFrgNotifyMessage.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.prgWaitFrgNotifyMessage.visibility = View.GONE
    }

    override fun onMessageSelected(data: ResponseDto) {
    }
    /**
     * Opens NotifyMessageDetailFragment rather than removing anything; id may be null, in which
     * case a null string goes under KEY_ID_STRING.
     */
    override fun onMessageDeleted(notify_id: Int, id: String?) {
        val fragment = NotifyMessageDetailFragment()
        val bundle = Bundle()
        bundle.putInt(KEY_ID, notify_id)
        bundle.putString(KEY_ID_STRING, id)
        fragment.arguments = bundle
        baseActivity?.addFragment(fragment, true)
    }

    /**
     * Returns null once the fragment is detached from its context.
     */
    override fun getSafeContext(): Context? = context

    override fun showNoInternetDialog() {
        // The dialog is built once and reused; dismissDialog clears it so the next call
        // builds a new one.
        dialogLostNetwork?.show() ?: run {
            dialogLostNetwork = DialogConfirmWithIcon(
                requireContext(),
                false, false,
                ResourceIds.RDrawable.ic_alert_error_network,
                getString(ResourceIds.RString.text_no_internet),
                getString(ResourceIds.RString.text_message_no_internet),
                getString(ResourceIds.RString.text_retry),
                {
                    // Retry rebuilds the screen; the dialog object stays stored until
                    // dismissDialog clears it.
                    initViews()
                }
            )
            dialogLostNetwork?.show()
        }
    }


    /**
     * Finishes the whole host activity instead of popping this fragment, and always reports the
     * back press as handled.
     */
    override fun onBackPressed(): Boolean {
        baseActivity?.finish()
        return true
    }

    /**
     * The dialog is cancelled and dropped, so the next no-internet call builds a new one.
     */
    override fun dismissDialog() {
        dialogLostNetwork?.cancel()
        dialogLostNetwork = null
        super<ViewBindingFragment>.dismissDialog()
    }
    override fun createPresenter(): MessageView = NotifyMessagePresenter(this)

    /**
     * After the base class handles the error, the empty layout is shown.
     */
    override fun showError(errorCode: Int, message: String) {
        super<ViewBindingFragment>.showError(errorCode, message)
        binding.layoutEmptyNotifyMessage.visibility = View.VISIBLE
    }
    /**
     * Messages without a fraud id do nothing here.
     */
    override fun onMessageTypeSelected(item: NotifyMessage) {
        val fraudId = item.detectFraudDetail?.fraudId
        if (fraudId != null)
            mPresenter.fetchMessage(fraudId) {
                // A null isGetOff is not true, so it takes this two-button branch. Title and body
                // fall back to a string resource and item.body when the fetched values are null.
                // The left button posts ReadOnlyTextEvent with the fraud id and finishes the
                // activity.
                if (it != null && it.isGetOff != true) {
                    DialogConfirmWithIcon(requireContext(),
                        cancelable = false,
                        cancelTouchOutside = false,
                        titleText = (it.title ?: getString(
                            ResourceIds.RString.title_notify_free_trip
                        )),
                        message = (it.body ?: item.body),
                        rightButtonText = getString(ResourceIds.RString.chooseReason),
                        leftButtonText = getString(ResourceIds.RString.pick_up),
                        onLeftClick = {
                            EventBus.getDefault().post(ReadOnlyTextEvent(fraudId))
                            baseActivity?.finish()
                        },
                        onRightClick = {
                            val fraudReason =
                                AppPreferences.getInstance(requireContext())
                                    .getObject(
                                        "FRAUD_REASON",
                                        FraudReasonResponse::class.java
                                    )
                            val list = fraudReason?.data
                            DialogFraudReason(requireContext(), list) { reason ->
                                if (reason != null) {
                                    // The reasons come from the object stored in preferences under
                                    // "FRAUD_REASON", and that list may be null. The chosen reason
                                    // goes to the presenter together with the fraud id.
                                    mPresenter.showMessageDetail(fraudId, reason)
                                } else {
                                    // If no reason is picked, only a toast is shown; nothing goes
                                    // to the presenter and the picker is not reopened.
                                    Toast.makeText(
                                        requireContext(),
                                        getString(ResourceIds.RString.message_not_pick_reason),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }.show()

                        }
                    ).show()
                } else {
                    // This branch covers a null fetch result as well as isGetOff == true, and it
                    // shows only the choose-reason button.
                    DialogConfirmWithIcon(requireContext(),
                        cancelable = false,
                        cancelTouchOutside = false,
                        titleText = (it?.title ?: getString(
                            ResourceIds.RString.title_dialog_fraud
                        )),
                        message = (it?.body ?: item.body),
                        leftButtonText = getString(ResourceIds.RString.chooseReason),
                        onLeftClick = {
                            val fraudReason =
                                AppPreferences.getInstance(requireContext())
                                    .getObject(
                                        "FRAUD_REASON",
                                        FraudReasonResponse::class.java
                                    )
                            val list = fraudReason?.data
                            DialogFraudReason(requireContext(), list) { reason ->
                                if (reason != null) {
                                    // Same path as the first dialog: the fraud id and the picked
                                    // reason go to the presenter.
                                    mPresenter.showMessageDetail(fraudId, reason)
                                } else {
                                    // As in the first branch, an empty choice only shows a toast.
                                    Toast.makeText(
                                        requireContext(),
                                        getString(ResourceIds.RString.message_not_pick_reason),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }.show()
                        }
                    ).show()
                }


            }
    }



}
