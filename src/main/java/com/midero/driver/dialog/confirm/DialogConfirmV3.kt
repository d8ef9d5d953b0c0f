/*
 * A confirmation dialog fragment that shows an optional title, a message and either a
 * cancel/accept pair or a single full-width accept button, all set through constructor arguments.
 * onCreateDialog applies the cancel flags and centres the window, and onCreateView inflates the
 * binding. onViewCreated then fills the views and wires the clicks. onDestroyView clears the
 * binding, so binding may only be read between onCreateView and onDestroyView.
 */
package com.midero.driver.dialog.confirm

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.DialogConfirmV3Binding

open class DialogConfirmV3(
    val textButtonLeft: String? = null,
    val textButtonRight: String? = null,
    val titleStr: String? = null,
    val message: String? = null,
    private var isOnlyButton: Boolean = false,
    private var isCancelable: Boolean = true,
    private var isCancelTouchOutside: Boolean = true,
    var onClickCancel: (() -> Unit)? = null,
    val onClickAccept: (() -> Unit)? = null,
    private val spannableString: SpannableString? = null,
    private val spannableStringBuilder: SpannableStringBuilder? = null,
    private val textButtonRightFullWidth: String? = null
) : DialogFragment() {

    private var _binding: DialogConfirmV3Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    protected val binding get() = _binding!!

    private fun bindClickListeners() {
        binding.btnCancel.setOnClickListener(::onCancelClick)
        binding.btnAccept.setOnClickListener(::onAcceptClick)
        binding.btnAccept2.setOnClickListener(::onAcceptSecondClick)
    }

    /**
     * Dismisses first and then runs the optional callback; when onClickCancel is null the click
     * only closes the dialog.
     */
    private fun onCancelClick(view: View) {
        dismiss()
        onClickCancel?.invoke()
    }

    private fun onAcceptClick(view: View) {
        dismiss()
          onClickAccept?.invoke()

    }

    /**
     * The full-width button runs the same onClickAccept callback as btnAccept, so callers handle
     * both buttons alike.
     */
    private fun onAcceptSecondClick(view: View) {
        dismiss()
        onClickAccept?.invoke()
    }

    private fun populateViews() {
        if (titleStr != null) {
            binding.tvTitle.text = titleStr
        } else {
            binding.tvTitle.visibility = View.GONE
        }

        // The three message sources are applied in turn and each later one overwrites the earlier.
        // For example, with a spannableString and an HTML message both set, the HTML message is
        // shown. When all three are null or empty, tvMessage keeps its layout text.
        if (!spannableString.isNullOrEmpty()) {
            binding.tvMessage.text = spannableString
        }

        if (!spannableStringBuilder.isNullOrEmpty()) {
            binding.tvMessage.text = spannableStringBuilder
        }

        if (!message.isNullOrEmpty()) {
            // FROM_HTML_MODE_COMPACT needs API 24 (N); older devices use the one-argument
            // fromHtml.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.tvMessage.text =
                    Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.tvMessage.text = Html.fromHtml(message)
            }
        }

        // A null label leaves the button text from the layout.
        if (textButtonLeft != null) {
            binding.btnCancel.text = textButtonLeft
        }
        if (textButtonRight != null) {
            binding.btnAccept.text = textButtonRight
        }

        // Hides only the cancel button, and the accept button stays.
        if (isOnlyButton) {
            binding.btnCancel.visibility = View.GONE
        }

        // A single full-width accept button replaces both regular buttons
        if (!textButtonRightFullWidth.isNullOrEmpty()) {
            binding.btnAccept.visibility = View.GONE
            binding.btnCancel.visibility = View.GONE
            binding.btnAccept2.visibility = View.VISIBLE
            binding.btnAccept2.text = textButtonRightFullWidth
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run after onCreateView has set the binding, and fills the views before the click
        // listeners are attached.
        populateViews()
        bindClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogConfirmV3Binding.inflate(inflater)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set on the Dialog here, because this fragment does not use the DialogFragment cancel
        // settings.
        dialog.setCancelable(isCancelable)
        dialog.setCanceledOnTouchOutside(isCancelTouchOutside)
        dialog.window?.setGravity(Gravity.CENTER)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references when the view is destroyed, and the fragment itself may
        // outlive them.
        _binding = null
    }

}
