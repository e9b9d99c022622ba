/*
 * Lists withdrawable amounts and tracks a single selection by index. setData clears the selection,
 * selectedDefaultItem selects the first amount, and a row tap selects that row. getWithDrawMoney
 * returns the selected item or null.
 */
package com.garlatia.toutiao.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrivex.sdk.rpc.WithdrawItem;
import com.garlatia.toutiao.R;
import com.garlatia.toutiao.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

/** The amounts one can withdraw; a tap selects one. */
public class TxNumAdapter extends RecyclerView.Adapter<TxNumAdapter.Holder> {
    private final Context mContext;
    private final List<WithdrawItem> mItems = new ArrayList<>();
    /**
     * -1 means nothing is selected.
     */
    private int mSelected = -1;

    public TxNumAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<WithdrawItem> items) {
        mItems.clear();
        mItems.addAll(items);
        // The selection is cleared because an old index may point at a different amount, or past
        // the end, in the new list.
        mSelected = -1;
        notifyDataSetChanged();
    }

    /** Selects the first amount. */
    public void selectedDefaultItem() {
        // With an empty list, nothing stays selected.
        mSelected = mItems.isEmpty() ? -1 : 0;
        notifyDataSetChanged();
    }

    /** The selected amount, or null. */
    public WithdrawItem getWithDrawMoney() {
        // Null until something is selected.
        return mSelected < 0 ? null : mItems.get(mSelected);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_tx_num, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WithdrawItem item = mItems.get(position);
        // Amounts are in fen: 500 shows as 5 yuan, after FormatUtils formatting, with "元" added.
        holder.amount.setText(FormatUtils.decimalFormatTwo(item.getAmount() / 100f) + "元");
        holder.level.setText(item.getLevelName());
        // Only the row at mSelected shows the selected state.
        holder.itemView.setSelected(position == mSelected);
        holder.itemView.setOnClickListener(v -> {
            // The holder's current position is read at tap time, not the bound one; a full refresh
            // then clears the old row's selected state.
            mSelected = holder.getAdapterPosition();
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView amount;
        final TextView level;

        Holder(View view) {
            super(view);
            amount = view.findViewById(R.id.tv_amount);
            level = view.findViewById(R.id.tv_level_name);
        }
    }
}
