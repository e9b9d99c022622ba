/*
 * Shows the friend list screen. After the base setup, a fixed title and an empty back label, a new
 * FriendRankingFragment replaces whatever fl_container holds.
 */
package com.garlatia.toutiao.ui.activity.other;

import android.os.Bundle;
import android.view.View;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.ui.fragment.user.FriendRankingFragment;

public class FriendRankingActivity extends BaseTitleActivity {

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle("我的好友");
        setBackText("");
        FriendRankingFragment friendRankingFragment = new FriendRankingFragment();
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // was saved, at the price of this change being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, friendRankingFragment).commitAllowingStateLoss();
    }
}
