/*
 * STAND-IN for com.tiper:material-spinner (MaterialSpinner), which no package registry reachable
 * here serves. Written from this app's callers only (the SHB loan form): a read-only text field
 * holding an adapter and a selection. A tap lists the adapter's items in a dialog; picking one
 * puts its text in the field and tells the listeners, cancelling the dialog reports nothing
 * selected.
 */
package com.tiper;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MaterialSpinner extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(@NonNull MaterialSpinner parent, @Nullable View view, int position, long id);

        void onNothingSelected(@NonNull MaterialSpinner parent);
    }

    public interface OnItemClickListener {
        void onItemClick(@NonNull MaterialSpinner parent, @Nullable View view, int position, long id);
    }

    private final EditText editText;
    @Nullable
    private ListAdapter adapter;
    private int selection = AdapterView.INVALID_POSITION;
    @Nullable
    private OnItemSelectedListener onItemSelectedListener;
    @Nullable
    private OnItemClickListener onItemClickListener;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setFocusable(false);
        editText.setLongClickable(false);
        editText.setOnClickListener(v -> showItems());
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> showItems());
    }

    /** A new adapter clears the selection; the field's text is left to the caller. */
    public void setAdapter(@Nullable ListAdapter adapter) {
        this.adapter = adapter;
        selection = AdapterView.INVALID_POSITION;
    }

    public void setOnItemSelectedListener(@Nullable OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Nullable
    public EditText getEditText() {
        return editText;
    }

    private void showItems() {
        if (adapter == null || adapter.isEmpty() || !isEnabled()) return;
        new AlertDialog.Builder(getContext())
                .setAdapter(adapter, (dialog, which) -> select(which))
                .setOnCancelListener(dialog -> {
                    if (onItemSelectedListener != null) onItemSelectedListener.onNothingSelected(this);
                })
                .show();
    }

    private void select(int position) {
        selection = position;
        editText.setText(String.valueOf(adapter.getItem(position)));
        long id = adapter.getItemId(position);
        if (onItemClickListener != null) onItemClickListener.onItemClick(this, null, position, id);
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(this, null, position, id);
    }
}
