/*
 * Keeps two lists of channel beans, mine and more, which refreshList fills and which are shown in
 * two four-column grids, one NewAdapter each. The adapters report taps to onClickMine and
 * onClickMore. A tap on one of mine moves a bean only in edit mode, and a tap in more always moves
 * one. Each move goes through move(), which sets the channel type, marks the menu changed and
 * pushes both lists to the adapters again. Visibility goes through the drawer layout: refreshList
 * calls its close() to uncover the menu, and hide() calls its open() to cover it. So the drawer
 * layout has to be set before refreshList uncovers anything.
 */
package com.garlatia.toutiao.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.net.bean.news.HomeTabBean;
import com.garlatia.toutiao.ui.adapter.NewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The channel menu: my channels (selected, channel type 1) and more channels. In edit mode a tap
 * on one of mine removes it and a tap on another adds it; outside edit mode a tap on one of mine
 * goes to its page. Closing reports the whole list and whether it changed.
 */
public class TabMenuView extends LinearLayout {
    private final NewAdapter mMyAdapter;
    private final NewAdapter mMoreAdapter;
    private final TextView mTvEdit;
    /**
     * These are copies of the lists given to refreshList, so taps reorder these and not the
     * caller's lists. The beans themselves are shared, so the channel type set in move() shows on
     * the caller's beans too.
     */
    private final List<HomeTabBean> mMine = new ArrayList<>();
    private final List<HomeTabBean> mMore = new ArrayList<>();
    private boolean mEditing;
    /**
     * Set by every move and cleared only by refreshList, so removing a channel and adding it back
     * still reports a change.
     */
    private boolean mChanged;
    private NewAdapter.onEditListener mOnEditListener;
    private OnTabMenuViewChangeListener mListener;
    private VerticalDrawerLayout mDrawerLayout;

    public interface OnTabMenuViewChangeListener {
        void onClickClose(List<HomeTabBean> allTabData, boolean isChange);

        void onClickMyChannel(HomeTabBean tab, List<HomeTabBean> allTabData, boolean isChange);
    }

    public TabMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_tab_menu, this, true);
        mTvEdit = findViewById(R.id.tv_edit);
        mTvEdit.setOnClickListener(v -> setEditing(!mEditing));
        findViewById(R.id.iv_close_menu).setOnClickListener(v -> close());
        mMyAdapter = new NewAdapter(this::onClickMine);
        mMoreAdapter = new NewAdapter(this::onClickMore);
        setUp(R.id.rv_my_channel, mMyAdapter);
        setUp(R.id.rv_more_channel, mMoreAdapter);
    }

    private void setUp(int id, NewAdapter adapter) {
        RecyclerView list = findViewById(id);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        list.setAdapter(adapter);
    }

    public void setOnEditListener(NewAdapter.onEditListener listener) {
        mOnEditListener = listener;
    }

    public void setVeticalDrawerLayout(VerticalDrawerLayout drawerLayout) {
        mDrawerLayout = drawerLayout;
    }

    public void setOnTabMenuChangeListener(OnTabMenuViewChangeListener listener) {
        mListener = listener;
    }

    /** Shows the menu with these channels. */
    public void refreshList(List<HomeTabBean> selected, List<HomeTabBean> unselected) {
        mMine.clear();
        mMine.addAll(selected);
        mMore.clear();
        mMore.addAll(unselected);
        mChanged = false;
        setEditing(false);
        update();
        if (mDrawerLayout != null) {
            mDrawerLayout.close();
        }
    }

    private void setEditing(boolean editing) {
        mEditing = editing;
        mTvEdit.setText(editing ? "完成" : "编辑");
        if (mOnEditListener != null) {
            mOnEditListener.onEdit(editing);
        }
    }

    private void update() {
        mMyAdapter.setData(mMine);
        mMoreAdapter.setData(mMore);
    }

    private void onClickMine(HomeTabBean tab) {
        if (!mEditing) {
            // Edit mode ends and the drawer covers the menu before the listener is told which
            // channel was picked.
            hide();
            if (mListener != null) {
                mListener.onClickMyChannel(tab, all(), mChanged);
            }
            return;
        }
        // Keeps at least one channel of mine: with a single one left, a tap in edit mode does
        // nothing.
        if (mMine.size() > 1) {
            move(tab, mMine, mMore, 0);
        }
    }

    private void onClickMore(HomeTabBean tab) {
        // Runs whether or not edit mode is on.
        move(tab, mMore, mMine, 1);
    }

    private void move(HomeTabBean tab, List<HomeTabBean> from, List<HomeTabBean> to, int channelType) {
        // The bean is taken out by equality and appended at the end of the other list: moving B
        // from mine [A, B, C] to more [D] leaves [A, C] and [D, B].
        from.remove(tab);
        tab.setChannelType(channelType);
        to.add(tab);
        mChanged = true;
        update();
    }

    private List<HomeTabBean> all() {
        // Mine first, then more, in a new list on each call, which the listener may keep.
        List<HomeTabBean> all = new ArrayList<>(mMine);
        all.addAll(mMore);
        return all;
    }

    private void close() {
        hide();
        if (mListener != null) {
            mListener.onClickClose(all(), mChanged);
        }
    }

    private void hide() {
        setEditing(false);
        if (mDrawerLayout != null) {
            mDrawerLayout.open();
        }
    }
}
