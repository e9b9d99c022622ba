/*
 * Hosts the share-to-earn fragment in the title screen and hands it all of this intent's extras,
 * including the serialized task.
 */
package com.garlatia.toutiao.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.ui.fragment.ExposureIncomeFragment;

/** The share-to-earn task ("task" extra: the Task's bytes). */
public class ExposureIncomeActivity extends BaseTitleActivity {

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getString(R.string.exposure_income));
        ExposureIncomeFragment fragment = new ExposureIncomeFragment();
        // The fragment receives the whole extras bundle, so it reads the "task" bytes itself.
        fragment.setArguments(getIntent().getExtras());
        // Allowing state loss keeps the commit from throwing if it happens after the state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }
}
