/*
 * Runs the chat screen for the current booking by keeping an in-memory ChatMessage list that backs
 * ChatMessageAdapter. The list is filled from paged REST history and from socket events delivered
 * through EventBus. Outgoing text and template messages go out over DriverSocketClient, and each
 * send result is matched back to its local entry by tempId. initChat must run before any other
 * method because it creates the list, the adapter and the templates. History requests run on the
 * io scheduler, their results are handled on the main thread, and their disposables are cleared
 * with all subscriptions in onDestroy.
 */
package com.midero.driver.screen.main.chat

import com.midero.driver.MainObj
import com.midero.driver.base.mvp.BasePresenter
import com.midero.driver.model.eventbus.DataEvent
import com.midero.driver.model.`object`.Message
import com.midero.driver.model.`object`.TrackingResponse
import com.midero.driver.model.response.ApiResponse2
import com.midero.driver.network.ApiClient
import com.midero.driver.network.dto.ConfigData
import com.midero.driver.network.dto.NotificationList
import com.midero.driver.screen.main.chat.adapter.ChatMessageAdapter
import com.midero.driver.screen.main.chat.adapter.MessageTemplateAdapter
import com.midero.driver.utils.AppPreferences
import com.midero.driver.utils.DriverSocketClient
import chat.ChatMessage
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as both the presenter for the ChatPresenter view and the ChatView the screen calls into.
 */
class ChatPresenterImpl(mView: ChatPresenter) : BasePresenter<ChatPresenter>(mView), ChatView {

    /**
     * Holds the last history page index that returned data. loadNextPage increments it before each
     * request and decrements it again when the result is empty, unsuccessful or an error.
     */
    private var page = 0
    private var adapter: ChatMessageAdapter? = null
    /**
     * Created in initChat, so any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var listMessage: ArrayList<ChatMessage>
    /**
     * Starts at 1, is passed with every new outgoing Message and is incremented after each send.
     * Resending from onMessageClick reuses the current value without incrementing it.
     */
    private var senderId=1

    /**
     * Registers in the constructor and is undone in onDestroy; an event arriving before initChat
     * would reach an uninitialized list.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Does nothing when MainObj.newTripBooking is null, including skipping the loading indicator.
     */
    override fun loadFirstPage() {
        MainObj.newTripBooking?.let {
            view.showLoading(0)
            val driverId =it.bookingId
            // Fetches page 0 and appends it. The page counter used by loadNextPage is not reset
            // here.
            ApiClient.getApiService().getChat(driverId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse2<NotificationList>> {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(objResponse: ApiResponse2<NotificationList>) {
                        view.hideLoading()
                        if (objResponse.success == 1) {
                            val messageList: MutableList<NotificationList.NotificationItem>? = objResponse.data.list
                            if (messageList != null && messageList.isNotEmpty()) {
                                // The server returns newest first; append oldest first
                                for (i in messageList.indices.reversed()) {
                                    // For example, a server list [c, b, a] is read from index 2
                                    // down to 0, which appends a, b, c.
                                    listMessage.add(
                                        ChatMessage(
                                            messageList[i].content,
                                            messageList[i].sentDate,
                                            messageList[i].type,
                                            -1
                                        )
                                    )
                                }
                            }
                            // Runs even when the page is empty, so the adapter is refreshed on
                            // every successful response.
                            notifyAndScroll()
                        }
                    }

                    // Errors only hide the loading indicator and leave the list untouched.
                    override fun onError(e: Throwable) {
                        view.hideLoading()
                    }

                    override fun onComplete() {}
                })

        }


    }



    /**
     * Throws if initChat has not set the adapter; with 5 messages it scrolls to position 4.
     */
    private fun notifyAndScroll() {
        adapter!!.notifyDataSetChanged()
        if (listMessage.size > 0) {
            view.loadMessages(listMessage.size - 1)
        }
    }

    /**
     * Handles a click in one of three ways. A pending entry is resent, by messageId when nonzero
     * and otherwise by content, with its stored time. An entry marked isErrorDelete is removed.
     * Any other entry has its selection toggled. An out-of-range index is swallowed.
     */
    override fun onMessageClick(i: Int) {
        try {
            if (listMessage[i].isPending) {
                listMessage[i].isPending = false
                if (listMessage[i].messageId != 0) {
                    DriverSocketClient.getInstance()
                        .sendMessage(Message(listMessage[i].messageId, senderId,listMessage[i].time).toJson())
                } else {
                    DriverSocketClient.getInstance()
                        .sendMessage(Message(listMessage[i].content, senderId,listMessage[i].time).toJson())
                }
            } else {
                if (listMessage[i].isErrorDelete) {
                    // Removing an entry shifts the indices of every later entry down by one.
                    listMessage.removeAt(i)
                    adapter!!.notifyDataSetChanged()
                } else {
                    if (listMessage[i].isSelected) {
                        listMessage[i].isSelected = (false)
                    } else {
                        listMessage[i].isSelected = (true)
                    }
                    adapter!!.notifyDataSetChanged()
                }
            }
        } catch (e: IndexOutOfBoundsException) {
        }
    }

    /**
     * Adds a local entry built from the template, then sends only the template's messageId with
     * the current senderId and time 0. An index outside the template list throws here, because no
     * catch covers it.
     */
    override fun sendTemplate(i: Int) {
        val content = listMssTemplate[i].content
        val messageId:Int =listMssTemplate[i].messageId
        listMessage.add(ChatMessage(content, messageId, 0, 2,senderId))
        notifyAndScroll()
        DriverSocketClient.getInstance()
            .sendMessage(Message(listMssTemplate[i].messageId,senderId, 0).toJson())
        senderId++

    }

    override fun initChat() {
        listMessage = ArrayList()
        adapter = ChatMessageAdapter(listMessage)
        view.bindItem(adapter!!)

        // Starts the socket subscriptions that onDestroy cancels.
        DriverSocketClient.getInstance().subscribeSendMessage()
        DriverSocketClient.getInstance().subscribeReceiveMessage()

        listMssTemplate = ArrayList()
        val configData = AppPreferences.getInstance(context).configData
        // When configData or its itemVehicles is null, the template list stays empty.
        if (configData != null && configData.itemVehicles != null) {
            listMssTemplate.addAll(configData.messageTemp)
        }

        view.setAdapter(MessageTemplateAdapter(listMssTemplate))
    }

    private lateinit var listMssTemplate: ArrayList<ConfigData.Message>
    /**
     * Each DataEvent is appended at the bottom with type 1 and then scrolled to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveMessage(receiveMessage: DataEvent) {
            val info = receiveMessage.data

            listMessage.add(
                ChatMessage(info.content, info.sentDate, 1, -1)
            )

            notifyAndScroll()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendMessageResult(result: TrackingResponse) {
        for (i in listMessage.indices) {
            // Only the first entry with a matching tempId is updated. Any other errorCode still
            // sets the sent time but leaves the flags unchanged.
            if (result.data.sequenceNumber == listMessage[i].tempId) {
                listMessage[i].time = result.data.sentDate
                // For example, errorCode 100 sets isPending, so the next click on that entry
                // resends it, and 148 marks it as failed.
                if (result.errorCode == 100) {
                    listMessage[i].isPending = true
                } else if (result.errorCode == 148) {
                    listMessage[i].isFailed = true
                }
                break
            }
        }

        // Refreshes and scrolls even when no entry matched the sequence number.
        notifyAndScroll()
    }

    override fun onDestroy() {
        // EventBus is unregistered first so that no later event touches the list. Clearing the
        // disposables then cancels in-flight history requests before their callbacks can reach the
        // view.
        EventBus.getDefault().unregister(this)
        DriverSocketClient.getInstance().unsubscribeSendMessage()
        DriverSocketClient.getInstance().unsubscribeReceiveMessage()
        disposables.clear()
        super<BasePresenter>.onDestroy()
    }

    override fun sendMessage(text: String) {
        // The entry is shown locally before the socket send, so it appears at once whatever the
        // send result.
        listMessage.add(ChatMessage(text, 0, 2,senderId))
        notifyAndScroll()
        DriverSocketClient.getInstance().sendMessage(Message(text,senderId,0).toJson())
        senderId++
    }

    /**
     * Shared by loadFirstPage and loadNextPage.
     */
    private val disposables = CompositeDisposable()

    /**
     * For example, with page 0 already loaded a call requests page 1. If that page comes back
     * empty, the counter returns to 0 and the next call asks for page 1 again.
     */
    override fun loadNextPage() {
        MainObj.newTripBooking?.let {
            page++
            view.showLoading(0)
            val driverId = it.bookingId
            ApiClient.getApiService().getChat(driverId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<ApiResponse2<NotificationList>> {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(objResponse: ApiResponse2<NotificationList>) {
                        view.hideLoading()
                        if (objResponse.success == 1) {
                            val messageList: MutableList<NotificationList.NotificationItem>? = objResponse.data.list
                            if (messageList != null && messageList.isNotEmpty()) {
                                // Older messages go to the top of the list
                                for (i in messageList.indices) {
                                    // Inserting each item at index 0 in forward order reverses it.
                                    // A newest-first list [c, b, a] ends up as a, b, c ahead of
                                    // the messages already shown.
                                    listMessage.add(
                                        0, ChatMessage(
                                            messageList[i].content,
                                            messageList[i].sentDate,
                                            messageList[i].type, -1
                                        )
                                    )
                                }
                                adapter!!.notifyDataSetChanged()
                                // Scrolls to the first previously shown message; with 10 inserted
                                // that is position 10, which keeps the user's place.
                                view.loadMessages(messageList.size)
                            } else {
                                // Nothing more to load; stay on the current page
                                page--
                            }
                        } else {
                            page--
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.hideLoading()
                        page--
                    }

                    override fun onComplete() {}
                })

        }

    }
}
