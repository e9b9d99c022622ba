/*
 * Shows the task list by placing a HighTaskFragment under the title bar.
 */
package com.garlatia.toutiao.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.ui.fragment.user.profit.HighTaskFragment;

/** The task list. */
public class UserTaskActivity extends BaseTitleActivity {

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        super.initView(rootView, savedInstanceState);
        setTitle(getString(R.string.main_tab_name_task));
        // Allowing state loss avoids an exception if the commit comes after the state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new HighTaskFragment()).commitAllowingStateLoss();
    }
}
