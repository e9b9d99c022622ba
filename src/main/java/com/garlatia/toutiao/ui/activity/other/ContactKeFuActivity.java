/*
 * Hosts the customer-service fragment. initView sets an immersive status bar, an empty back label
 * and a fixed title, then swaps a new ContackKeFuFragment into fl_container, committing even if
 * the state was already saved.
 */
package com.garlatia.toutiao.ui.activity.other;

import android.os.Bundle;
import android.view.View;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.activity.base.BaseTitleActivity;
import com.garlatia.toutiao.ui.fragment.ContackKeFuFragment;

public class ContactKeFuActivity extends BaseTitleActivity {

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        setStatusBarImmersive(null);
        setBackText("");
        setTitle("联系客服");
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, new ContackKeFuFragment()).commitAllowingStateLoss();
    }
}
