/*
 * Shows four fixed top-up amounts as buttons in a RecyclerView and tracks at most one as selected.
 * Amounts are stored as raw digit strings and formatted with grouping only when bound. selectItem
 * and clearSelection rewrite every item's flag and then redraw the whole list. getValueAt maps a
 * position back to its raw string.
 */
package com.midero.driver.model.adapter.wallet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.ResourceIds;
import com.midero.driver.utils.NumberUtils;

import java.util.ArrayList;

public class MoneyModeAdapter extends RecyclerView.Adapter<MoneyModeAdapter.MoneyModeViewHolder> {
    private ArrayList<MoneyMode> items = new ArrayList<>();

    public MoneyModeAdapter() {
        items.add(new MoneyMode("100000"));
        items.add(new MoneyMode("200000"));
        items.add(new MoneyMode("500000"));
        items.add(new MoneyMode("1000000"));
    }

    @Override
    public void onBindViewHolder(MoneyModeViewHolder holder, int i) {
        MoneyMode item = items.get(i);

        holder.getButton().setText(NumberUtils.formatPrice(item.getValue(), "#,###"));
        // Selection is set both ways because a recycled button keeps its previous selected state.
        if (item.getSelected()) {
            holder.getButton().setSelected(true);
        } else {
            holder.getButton().setSelected(false);
        }
    }

    @Override
    public MoneyModeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MoneyModeViewHolder(LayoutInflater
                .from(viewGroup.getContext())
                .inflate(ResourceIds.LayoutIds.item_monney_mode, viewGroup, false));
    }

    /**
     * An out-of-range pos such as -1 matches no index, so it clears every item instead of
     * throwing.
     */
    public void selectItem(int pos) {
        for (int i = 0; i < items.size(); i++) {
            if (i == pos) {
                items.get(i).setSelected2(true);
            } else {
                items.get(i).setSelected2(false);
            }
        }

        // The whole list is redrawn because both the old and the new selection can change.
        notifyDataSetChanged();
    }

    public void clearSelection() {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected2(false);
        }

        notifyDataSetChanged();
    }

    /**
     * An out-of-range position returns null instead of throwing, so callers must handle null.
     */
    public String getValueAt(int pos) {
        try {
            return items.get(pos).getValue();
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    public class MoneyModeViewHolder extends RecyclerView.ViewHolder {
        private Button button;

        public MoneyModeViewHolder(View itemView) {
            super(itemView);

            button = itemView.findViewById(ResourceIds.ViewIds.btnMonneyMode);
        }

        public Button getButton() {
            return button;
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to its enclosing adapter.
     */
    public class MoneyMode {
        private String value;
        private boolean selected = false;


        public MoneyMode(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public boolean getSelected() {
            return selected;
        }

        public void setSelected2(boolean selected) {
            this.selected = selected;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
