/*
 * Shows and dismisses the app's dialogs from one shared object that getOrCreate hands out. That
 * object keeps one slot each for a yes/no alert, for a full-screen notify dialog with up to three
 * buttons, and for a full-screen waiting dialog. The show methods fill these slots, and the
 * dismiss methods cancel the stored dialog and clear its slot. Alert and confirm build a fresh
 * dialog on every call. Notify and waiting build one only when their slot is empty; otherwise they
 * cancel the stored dialog. A null or finishing activity makes every show method a no-op.
 */
package com.midero.driver.dialog.dialogutil

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.midero.driver.R
import com.midero.driver.ResourceIds
import com.midero.driver.model.dialog.ContentBtnDialogNotifyNormal
import com.midero.driver.utils.setSafeClickListener
import app.binding.DialogNotifyNormalBinding
import app.binding.DialogWaitingBinding

/**
 * The private constructor means instances come only from getOrCreate, so every caller shares the
 * same three dialog slots.
 */
class DialogUtils private constructor() {

    /**
     * Each slot holds the last dialog its show method created. A null slot is what lets
     * showNotifyDialog and showWaitingDialog build a new dialog, and the dismiss methods reset the
     * slot to null after cancelling.
     */
    private var waitingDialog: Dialog? = null
    private var notifyDialog: Dialog? = null
    /**
     * Both showAlertDialog and showConfirmDialog overwrite this slot, so dismissAlertDialog
     * reaches only whichever of them ran last.
     */
    private var alertDialog: Dialog? = null

    /**
     * Builds a two-button alert from dialog_alert_default with the caller's title, message and
     * button captions. Outside touches never close it, and isCancel decides whether back does. A
     * click reports to the listener first and only then cancels the dialog.
     */
    fun showAlertDialog(
        activity: Activity?,
        isCancel: Boolean,
        title: String,
        textContent: String,
        textBtnCancel: String,
        textBtnAccept: String,
        isShowBtnNo: Boolean,
        listenClickButtonDialog: DialogButtonListener,
    ) {
        activity?.let {
            // Skipped when the activity is finishing; the caller then gets no dialog and no
            // callback.
            if (!it.isFinishing) {
                alertDialog = Dialog(it)
                alertDialog?.apply {
                    // Must come before setContentView, because Android rejects window feature
                    // requests once content has been added.
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.dialog_alert_default)
                    window?.apply {
                        // The dialog spans the full width, and its height follows the content.
                        setLayout(MATCH_PARENT, WRAP_CONTENT)
                        attributes.windowAnimations =
                            ResourceIds.StyleIds.style_dialog_custom_animation
                    }
                    setCanceledOnTouchOutside(false)
                    setCancelable(isCancel)
                    val tvTitle = findViewById<View>(R.id.tvTitle) as TextView
                    val tvContent = findViewById<View>(R.id.tvContent) as TextView
                    val btnNo = findViewById<View>(R.id.btnCancel) as Button
                    val btnYes = findViewById<View>(R.id.btnConfirm) as Button

                    tvTitle.text = title
                    tvContent.text = textContent
                    btnNo.text = textBtnCancel
                    btnYes.text = textBtnAccept
                    // GONE removes the cancel button from layout entirely, instead of leaving an
                    // empty space where it was.
                    if (!isShowBtnNo) {
                        btnNo.visibility = View.GONE
                    }
                    // The listener runs while the dialog is still open. After cancel, alertDialog
                    // keeps pointing at the cancelled dialog until the next show call or
                    // dismissAlertDialog.
                    btnNo.setOnClickListener {
                        listenClickButtonDialog.onNegative()
                        alertDialog?.cancel()
                    }
                    btnYes.setOnClickListener {
                        listenClickButtonDialog.onPositive()
                        alertDialog?.cancel()
                    }
                    show()
                }
            }
        }
    }

    /**
     * Same dialog as showAlertDialog, except the button captions are not set and keep whatever
     * text the layout defines. Passing isShowNoBtn false leaves only the confirm button.
     */
    fun showConfirmDialog(
        activity: Activity?,
        isCancel: Boolean,
        title: String,
        textContent: String,
        isShowNoBtn: Boolean,
        listenClickButtonDialog: DialogButtonListener,
    ) {
        activity?.let {
            if (!it.isFinishing) {
                alertDialog = Dialog(it)
                alertDialog?.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.dialog_alert_default)
                    window?.apply {
                        setLayout(MATCH_PARENT, WRAP_CONTENT)
                        attributes.windowAnimations =
                            ResourceIds.StyleIds.style_dialog_custom_animation
                    }
                    setCanceledOnTouchOutside(false)
                    setCancelable(isCancel)
                    val tvTitleDialogAlert =
                        findViewById<View>(R.id.tvTitle) as TextView
                    val tvContentDialogAlert =
                        findViewById<View>(R.id.tvContent) as TextView
                    // Typed as View because only visibility and click listeners are used below.
                    val btnNoDialogAlert: View =
                        findViewById<View>(R.id.btnCancel) as Button
                    val btnYesDialogAlert: View =
                        findViewById<View>(R.id.btnConfirm) as Button

                    tvTitleDialogAlert.setText(title)
                    tvContentDialogAlert.setText(textContent)
                    if (!isShowNoBtn) {
                        btnNoDialogAlert.visibility = View.GONE
                    }
                    btnNoDialogAlert.setOnClickListener {
                        listenClickButtonDialog.onNegative()
                        alertDialog?.cancel()
                    }
                    btnYesDialogAlert.setOnClickListener {
                        listenClickButtonDialog.onPositive()
                        alertDialog?.cancel()
                    }
                    show()
                }
            }
        }
    }

    /**
     * Shows a full-screen dialog with an icon, an optional title and message, and up to three
     * optional buttons. Each button is described by a ContentBtnDialogNotifyNormal giving its
     * background drawable, its caption and whether a click closes the dialog. The method toggles
     * notifyDialog: an empty slot builds and shows, a filled slot cancels, clears and shows
     * nothing. Example: two back-to-back calls leave no dialog on screen, and a third shows a new
     * one.
     */
    fun showNotifyDialog(
        activity: Activity?,
        isCancel: Boolean,
        idIcon: Int,
        title: String?,
        content: String?,
        negativeBtn: ContentBtnDialogNotifyNormal?,
        neutralBtn: ContentBtnDialogNotifyNormal?,
        positiveBtn: ContentBtnDialogNotifyNormal?,
        listenClickButtonDialog: DialogThreeButtonListener
    ) {
        activity?.let {
            // Unlike the alert methods, this one also rejects a destroyed activity.
            if (!it.isFinishing && !it.isDestroyed) {
                if (notifyDialog == null) {
                    notifyDialog =
                        Dialog(it, ResourceIds.StyleIds.full_screen_dialog)
                    // Inside this block, it is the new dialog rather than the activity, so
                    // activity is named explicitly wherever a Context is needed.
                    notifyDialog?.let {
                        it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        val binding: DialogNotifyNormalBinding =
                            DialogNotifyNormalBinding.inflate(LayoutInflater.from(activity))
                        it.setContentView(binding.root)
                        it.window?.apply {
                            setLayout(MATCH_PARENT, MATCH_PARENT)
                            setBackgroundDrawableResource(ResourceIds.ColorIds.backgroundDialogcustom)
                        }
                        it.setCanceledOnTouchOutside(false)
                        it.setCancelable(isCancel)

                        val btnNegativeDialogNotifyNormal =
                            binding.btnNegativeDialogNotifyNormal
                        val btnNeutralDialogNotifyNormal =
                            binding.btnNeutralDialogNotifyNormal
                        val btnPositiveDialogNotifyNormal =
                            binding.btnPositiveNotifyNormal
                        val tvBelowBtnNegativeDialogNotifyNormal =
                            binding.tvBelowBtnNegativeDialogNotifyNormal
                        val tvBelowBtnNeutralDialogNotifyNormal =
                            binding.tvBelowBtnNeutralDialogNotifyNormal
                        val tvBelowBtnPositiveDialogNotifyNormal =
                            binding.tvBelowBtnPositiveDialogNotifyNormal

                        val imvIcon = binding.imvIconDialogNotifyNormal
                        val tvTitleDialog = binding.tvTitleDialogNotifyNormal
                        val tvContentDialog = binding.tvContentDialogNotifyNormal

                        val layoutNegativeBtn = binding.layoutNegativeDialogNotifyNormal
                        val layoutNeutralBtn = binding.layoutNeutralDialogNotifyNormal
                        val layoutPositiveBtn = binding.layoutPositiveDialogNotifyNormal

                        // A null button description hides the button, its wrapping layout and the
                        // caption below it, so an unused button takes no space.
                        if (negativeBtn == null) {
                            layoutNegativeBtn.visibility = View.GONE
                            btnNegativeDialogNotifyNormal.visibility = View.GONE
                            tvBelowBtnNegativeDialogNotifyNormal.visibility = View.GONE
                        } else {
                            btnNegativeDialogNotifyNormal.background = ContextCompat.getDrawable(
                                activity, negativeBtn.icBackground
                            )
                            tvBelowBtnNegativeDialogNotifyNormal.text = negativeBtn.textContent
                            btnNegativeDialogNotifyNormal.setSafeClickListener {
                                // When the button closes the dialog, the slot is cleared before
                                // the listener runs. A listener that calls showNotifyDialog again
                                // therefore gets a new dialog rather than the toggle-off branch.
                                if (negativeBtn.isCancelDialogAfterClick) {
                                    notifyDialog?.cancel()
                                    notifyDialog = null
                                }
                                listenClickButtonDialog.onNeutral()
                            }
                        }

                        if (neutralBtn == null) {
                            layoutNeutralBtn.visibility = View.GONE
                            btnNeutralDialogNotifyNormal.visibility = View.GONE
                            tvBelowBtnNeutralDialogNotifyNormal.visibility = View.GONE
                        } else {
                            btnNeutralDialogNotifyNormal.background = ContextCompat.getDrawable(
                                activity, neutralBtn.icBackground
                            )
                            tvBelowBtnNeutralDialogNotifyNormal.text = neutralBtn.textContent
                            btnNeutralDialogNotifyNormal.setSafeClickListener {
                                if (neutralBtn.isCancelDialogAfterClick) {
                                    notifyDialog?.cancel()
                                    notifyDialog = null
                                }
                                listenClickButtonDialog.onNegative()
                            }
                        }

                        if (positiveBtn == null) {
                            layoutPositiveBtn.visibility = View.GONE
                            btnPositiveDialogNotifyNormal.visibility = View.GONE
                            tvBelowBtnPositiveDialogNotifyNormal.visibility = View.GONE
                        } else {
                            btnPositiveDialogNotifyNormal.background = ContextCompat.getDrawable(
                                activity, positiveBtn.icBackground
                            )
                            tvBelowBtnPositiveDialogNotifyNormal.text = positiveBtn.textContent
                            btnPositiveDialogNotifyNormal.setSafeClickListener {
                                // Without isCancelDialogAfterClick, the dialog stays up and
                                // notifyDialog stays set, so the next showNotifyDialog call would
                                // close it instead of showing anything.
                                if (positiveBtn.isCancelDialogAfterClick) {
                                    notifyDialog?.cancel()
                                    notifyDialog = null
                                }
                                listenClickButtonDialog.onPositive()
                            }
                        }

                        // idIcon is applied unconditionally, so it must be a valid drawable
                        // resource id on every call.
                        imvIcon.setImageResource(idIcon)

                        // A missing title collapses with GONE. A missing content below uses
                        // INVISIBLE instead, which keeps its space in the layout.
                        if (title == null) {
                            tvTitleDialog.visibility = View.GONE
                        } else {
                            tvTitleDialog.text = title
                        }

                        if (content == null) {
                            tvContentDialog.visibility = View.INVISIBLE
                        } else {
                            tvContentDialog.text = content
                        }

                        it.show()
                    }
                } else {
                    // Reached when a notify dialog is already stored. The call only closes that
                    // dialog and ignores all the new arguments.
                    notifyDialog?.cancel()
                    notifyDialog = null
                }
            }
        }

    }

    //Khởi tạo Dialog
    fun showWaitingDialog(activity: Activity?, textMessage: Int) {
        // Shows a full-screen overlay with a message. textMessage is a string resource id, or -1
        // for an empty message. When a waiting dialog is already stored, the call cancels it
        // rather than creating a second one.
        activity?.let {
            if (!it.isFinishing) {
                if (waitingDialog == null) {
                    waitingDialog =
                        Dialog(it, ResourceIds.StyleIds.full_screen_dialog_waiting)
                    waitingDialog?.let {
                        it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        val binding = DialogWaitingBinding.inflate(LayoutInflater.from(activity))
                        it.setContentView(binding.root)
                        it.window?.apply {
                            setLayout(MATCH_PARENT, MATCH_PARENT)
                            setBackgroundDrawableResource(ResourceIds.ColorIds.backgroundDialogWaiting)
                        }
                        // Back press cannot close it. It stays until dismissWaitingDialog,
                        // dismissAll or another showWaitingDialog call.
                        it.setCancelable(false)

                        // -1 is the marker for no text. Any other value goes to getString and must
                        // be a real string resource id, or the lookup throws.
                        if (textMessage == -1) {
                            binding.message.setText("")
                        } else {
                            binding.message.text = activity.getString(textMessage)
                        }
                        it.show()
                    }
                } else {
                    waitingDialog?.cancel()
                }
            }
        }
    }

    /**
     * Cancels the last alert or confirm dialog and clears the slot. Does nothing when the slot is
     * already empty.
     */
    fun dismissAlertDialog() {
        alertDialog?.let {
            it.cancel()
            alertDialog = null
        }
    }

    /**
     * Closes and clears only the notify and waiting slots. An alert or confirm dialog stays open
     * and needs dismissAlertDialog.
     */
    fun dismissAll() {
        notifyDialog?.cancel()
        waitingDialog?.cancel()

        notifyDialog = null
        waitingDialog = null
    }

    /**
     * Clearing the slot here is what lets the next showNotifyDialog call build and show a dialog
     * instead of taking the cancel branch.
     */
    fun dismissNotifyDialog() {
        notifyDialog?.let {
            it.cancel()
            notifyDialog = null
        }
    }

    /**
     * Unlike the else branch of showWaitingDialog, this also resets the slot, so the next show
     * call builds a new dialog.
     */
    fun dismissWaitingDialog() {
        waitingDialog?.let {
            it.cancel()
            waitingDialog = null
        }
    }

    /**
     * Returns false when no notify dialog is stored. It also returns false when one is stored but
     * no longer showing.
     */
    fun isNotifyDialogShowing(): Boolean {
        notifyDialog?.let {
            return it.isShowing
        }

        return false
    }

    companion object {
        private var instance: DialogUtils? = null

        /**
         * Creates the shared instance on the first call and returns that same instance afterwards.
         * Because it lives in the companion object, its dialog slots are shared by every caller in
         * the process.
         */
        fun getOrCreate(): DialogUtils {
            if (instance == null) {
                instance = DialogUtils()
            }

            // Non-null here, because the branch above assigns instance whenever it was null.
            return instance!!
        }
    }
}
