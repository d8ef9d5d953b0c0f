/*
 * STAND-IN for com.poovam:pin-edittext-field (LinePinField), which no package registry reachable
 * here serves. Written from this app's callers only (the PIN box of the enterprise-card payment
 * confirmation, layout fragment_confirm_payment): an EditText that takes at most PIN_LENGTH digits
 * and tells its listener once that many have been entered.
 */
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class LinePinField extends AppCompatEditText {
    /** The card PIN is 4 digits, as for the business member card. */
    public static final int PIN_LENGTH = 4;

    public interface OnTextCompleteListener {
        /** Called with the full PIN; return true to close the keyboard (the field loses focus). */
        boolean onTextComplete(@NonNull String enteredText);
    }

    @Nullable
    private OnTextCompleteListener onTextCompleteListener;

    public LinePinField(Context context) {
        this(context, null);
    }

    public LinePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Nullable
    public OnTextCompleteListener getOnTextCompleteListener() {
        return onTextCompleteListener;
    }

    public void setOnTextCompleteListener(@Nullable OnTextCompleteListener listener) {
        this.onTextCompleteListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also runs from the TextView constructor, before the listener field exists.
        if (onTextCompleteListener != null && text != null && text.length() == PIN_LENGTH
                && onTextCompleteListener.onTextComplete(text.toString())) {
            clearFocus();
        }
    }
}
