/*
 * Shows channel tabs as centered text cells. setData replaces the list, and a tap passes that
 * cell's tab to the listener given at construction.
 */
package com.garlatia.toutiao.ui.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlatia.toutiao.net.bean.news.HomeTabBean;

import java.util.ArrayList;
import java.util.List;

/** The channels of one part of the tab menu, as a grid of names; a tap hands the channel on. */
public class NewAdapter extends RecyclerView.Adapter<NewAdapter.Holder> {
    /**
     * A private copy, filled only through setData.
     */
    private final List<HomeTabBean> mTabs = new ArrayList<>();
    private final OnTabClickListener mListener;

    public interface onEditListener {
        void onEdit(boolean bEdit);
    }

    public interface OnTabClickListener {
        void onClick(HomeTabBean tab);
    }

    public NewAdapter(OnTabClickListener listener) {
        mListener = listener;
    }

    public void setData(List<HomeTabBean> tabs) {
        mTabs.clear();
        // Copying means later changes to the caller's list don't show until setData is called
        // again.
        mTabs.addAll(tabs);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setGravity(Gravity.CENTER);
        // Cells are plain TextViews with vertical padding and no layout file.
        view.setPadding(0, 24, 0, 24);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HomeTabBean tab = mTabs.get(position);
        ((TextView) holder.itemView).setText(tab.getTitle());
        // The listener gets the tab bound to this cell at bind time.
        holder.itemView.setOnClickListener(v -> mListener.onClick(tab));
    }

    @Override
    public int getItemCount() {
        return mTabs.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
