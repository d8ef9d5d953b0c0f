/*
 * Shows a bottom sheet with a note field and two buttons, and sends the result to the listener
 * given in the constructor. onCreateView inflates the binding, onViewCreated wires the field and
 * buttons, and onDestroyView drops the binding, so view access is only valid between those calls.
 * Save sends the typed text and Skip sends an empty string, and both dismiss the sheet before
 * calling the listener. The keyboard's Done action only dismisses the sheet and reports nothing.
 */
package com.midero.driver.screen.hiretalent.capture.bottomsheet

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.binding.BottomSheepNoteBinding
import com.midero.driver.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FeedbackInputSheet(private val listener: OnSubmitListener) : BottomSheetDialogFragment() {
    private var binding: BottomSheepNoteBinding? = null
    /**
     * Non-null access to binding; the !! throws NullPointerException if this is read before
     * onCreateView or after onDestroyView.
     */
    private val requireBinding: BottomSheepNoteBinding
        get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheepNoteBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.edtNote.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(
                v,
                actionId,
                event
            )
        }
        requireBinding.btnSave.setOnClickListener { v -> onSendClicked(v) }
        requireBinding.btnSkip.setOnClickListener { v -> onClearClicked(v) }
        // onEditorAction checks for the Done action set here; setRawInputType changes the keyboard
        // type without changing how the field lays out its text.
        requireBinding.edtNote.imeOptions = EditorInfo.IME_ACTION_DONE
        requireBinding.edtNote.setRawInputType(InputType.TYPE_CLASS_TEXT)
        requireBinding.edtNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Save is enabled only while the field holds at least one character, so an empty
                // note can only be sent through Skip.
                requireBinding.btnSave.isEnabled = s!!.length > 0
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun getTheme(): Int {
        return R.style.FeedbackBottomSheetDialog
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dismiss()
        }
        // Returning false leaves the action unconsumed, so the field's default handling still runs
        // after the dismiss.
        return false
    }

    private fun onSendClicked(view: View) {
        dismiss()
        listener.onSubmitted(requireBinding.edtNote.text.toString())
    }

    private fun onClearClicked(view: View) {
        dismiss()
        listener.onSubmitted("")
    }

    interface OnSubmitListener {
        fun onSubmitted(text: String)
    }

    companion object {
        private val TAG = FeedbackInputSheet::class.java.simpleName

        fun getTag(): String {
            return TAG
        }
    }
}
