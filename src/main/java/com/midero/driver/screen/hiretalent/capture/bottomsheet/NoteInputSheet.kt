/*
 * Uses the same note bottom sheet layout, but reports through an optional
 * CaptureBottomSheetListener via onOptionSelected. Every binding access is a safe call, so when
 * binding is null each step is skipped instead of throwing. Save and Skip both go through
 * submitNote, which dismisses the sheet and then reports the typed text or an empty string.
 * Keyboard Done dismisses without reporting anything.
 */
package com.midero.driver.screen.hiretalent.capture.bottomsheet

import android.content.DialogInterface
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
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The listener is held only as a constructor argument. The sheet has no other way to report a
 * result, so one that the system rebuilds (through the constructor without arguments) has no
 * listener and its buttons only close it.
 */
class NoteInputSheet(private val listener: CaptureBottomSheetListener? = null) : BottomSheetDialogFragment() {
    companion object {
        private val TAG: String = NoteInputSheet::class.java.simpleName

        fun getTag(): String = TAG
    }

    /**
     * Set in onCreateView; every use goes through safe calls, so a null binding makes each wiring
     * step a no-op.
     */
    var binding: BottomSheepNoteBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheepNoteBinding.inflate(inflater, container, false)
        // The dialog already exists here because DialogFragment builds it while supplying the
        // layout inflater, so this listener is attached before the sheet is first shown.
        dialog?.setOnShowListener { dialogInterface ->
            expandBottomSheet(dialogInterface)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.edtNote?.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(
                v,
                actionId,
                event
            )
        }
        binding?.btnSave?.setOnClickListener {
            onSendClicked(it)
        }
        binding?.btnSkip?.setOnClickListener {
            onClearClicked(it)
        }
        binding?.edtNote?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding?.edtNote?.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding?.edtNote?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Save stays enabled only while there is text; Skip remains the way to send an
                // empty note.
                binding?.btnSave?.isEnabled = s!!.length > 0
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun getTheme(): Int = R.style.FeedbackBottomSheetDialog

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dismiss()
        }
        return false
    }

    private fun onSendClicked(view: View?) {
        submitNote(binding?.edtNote?.text.toString())
    }

    private fun onClearClicked(view: View?) {
        submitNote("")
    }

    /**
     * Both buttons share this order: dismiss first, then hand the text to the listener if there is
     * one.
     */
    private fun submitNote(text: String) {
        dismiss()
        listener?.onOptionSelected(text)
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
    }
}
