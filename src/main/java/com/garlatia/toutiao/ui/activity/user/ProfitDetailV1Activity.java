/*
 * Shows the user's gold or cash transactions, selected by the "type" extra, inside a
 * GoldProfitDetailFragment. The cash view also gets a withdraw button in the title bar.
 */
package com.garlatia.toutiao.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.contant.Constants;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.ui.fragment.user.profit.GoldProfitDetailFragment;

/** The gold or the cash transactions of the user. */
public class ProfitDetailV1Activity extends BaseTitleActivity {
    /**
     * Extra key holding a Type name.
     */
    private static final String TYPE = "type";

    public enum Type {
        CASH, GOLD
    }

    public static Intent getIntent(Context context, String typeName) {
        return new Intent(context, ProfitDetailV1Activity.class).putExtra(TYPE, typeName);
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        // Only the exact GOLD name picks gold; any other value, including a missing extra, shows
        // cash.
        boolean gold = Type.GOLD.name().equals(getIntent().getStringExtra(TYPE));
        setTitle(getString(gold ? R.string.gold_detail : R.string.cash_detail));
        if (!gold) {
            // The cash view gets a right-hand "提现" button that opens withdrawals.
            setRightText("提现");
            mTvRight.setOnClickListener(v -> startActivity(new Intent(this, WithdrawalsActivity.class)));
        }
        Bundle args = new Bundle();
        // The fragment's type is Constants.ISGOLD for gold and "CASH" otherwise.
        args.putString(GoldProfitDetailFragment.TYPE, gold ? Constants.ISGOLD : Type.CASH.name());
        GoldProfitDetailFragment fragment = new GoldProfitDetailFragment();
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }
}
