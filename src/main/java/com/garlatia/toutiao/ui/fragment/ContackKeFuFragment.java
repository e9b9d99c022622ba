/*
 * Inflates the contact layout and fills the QQ and WeChat fields from the kefuqq and kefuwechat
 * config entries each time getContentView builds the view, so later config changes show only on a
 * new view.
 */
package com.garlatia.toutiao.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.fragment.base.BaseFragment;
import com.garlatia.toutiao.utils.ConfigUtils;

/** How to reach customer service, from the config. */
public class ContackKeFuFragment extends BaseFragment {

    @Override
    protected View getContentView() {
        View view = inflatLayout(R.layout.fragment_contact_kefu);
        ((TextView) view.findViewById(R.id.tv_kefu_qq)).setText(ConfigUtils.INSTANCE.getConfig("kefuqq"));
        ((TextView) view.findViewById(R.id.tv_kefu_wechat)).setText(ConfigUtils.INSTANCE.getConfig("kefuwechat"));
        return view;
    }
}
