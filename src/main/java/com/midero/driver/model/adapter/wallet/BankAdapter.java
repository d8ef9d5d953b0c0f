/*
 * Binds bank entries into RecyclerView rows, each showing a logo loaded from a URL, the short and
 * full names, and a check mark plus selected state when the entry is flagged as checked. The
 * adapter keeps the caller's list by reference, so changes to that list appear only after the
 * caller notifies the adapter. Each holder resolves its row views once, so binding only updates
 * them.
 */
package com.midero.driver.model.adapter.wallet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.midero.driver.ResourceIds;
import com.midero.driver.model.object.BankList;
import com.midero.driver.utils.ImageUtils;

import java.util.ArrayList;

public class BankAdapter extends RecyclerView.Adapter<BankAdapter.BankViewHolder> {
    private ArrayList<BankList.Bank> banks;
    private Context context;

    /**
     * The list isn't copied and must be non-null, since getItemCount calls size() on it.
     */
    public BankAdapter(ArrayList<BankList.Bank> banks, Context mContext) {
        this.banks = banks;
        this.context = mContext;
    }

    @Override
    public void onBindViewHolder(BankViewHolder holder, int i) {
        BankList.Bank item = banks.get(i);

        ImageUtils.loadImage(context, item.getLogoUrl(), holder.getLogoImage(), ResourceIds.RDrawable.ic_error_outline_white_48dp, ResourceIds.RDrawable.ic_error_outline_white_48dp);

        // Both branches set visibility and selection explicitly because recycled holders keep the
        // previous row's state; INVISIBLE, unlike GONE, keeps space for the mark so the row layout
        // doesn't shift.
        if (item.isChecked()) {
            holder.getCheckedImage().setVisibility(View.VISIBLE);
            holder.getLayout().setSelected(true);
        } else {
            holder.getCheckedImage().setVisibility(View.INVISIBLE);
            holder.getLayout().setSelected(false);
        }

        holder.getNameText().setText(item.getName());
        holder.getFullNameText().setText(item.getFullName());
    }

    @Override
    public BankViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BankViewHolder(LayoutInflater
                .from(viewGroup.getContext())
                .inflate(ResourceIds.LayoutIds.item_bank_object_payment, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }


    public class BankViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView fullNameText;
        private ImageView logoImage;
        private ImageView checkedImage;
        private RelativeLayout layout;

        /**
         * Views are looked up once per holder here instead of on every bind.
         */
        public BankViewHolder(View itemView) {
            super(itemView);

            layout = itemView.findViewById(ResourceIds.ViewIds.layoutItemBank);
            nameText = itemView.findViewById(ResourceIds.ViewIds.tvNameBank);
            fullNameText = itemView.findViewById(ResourceIds.ViewIds.tvFullNameBank);
            logoImage = itemView.findViewById(ResourceIds.ViewIds.imvLogoBank);
            checkedImage = itemView.findViewById(ResourceIds.ViewIds.imvCheckedItemBank);
        }

        public ImageView getCheckedImage() {
            return checkedImage;
        }

        public ImageView getLogoImage() {
            return logoImage;
        }

        public RelativeLayout getLayout() {
            return layout;
        }

        public TextView getFullNameText() {
            return fullNameText;
        }

        public TextView getNameText() {
            return nameText;
        }
    }
}
