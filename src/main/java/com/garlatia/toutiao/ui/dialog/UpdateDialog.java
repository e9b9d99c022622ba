/*
 * Builds a new update Dialog on every show call; tv_update passes itself to the listener, which
 * can then report download progress through setUpdateProgress, and the later button records the
 * current version code before closing.
 */
package com.garlatia.toutiao.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.utils.AppInfoUtils;
import com.garlatia.toutiao.utils.SharedPreferencesUtils;

/** Offers a new version; a forced update can't be put off. */
public class UpdateDialog {
    private Dialog mDialog;
    private TextView mTvUpdate;

    public interface OnClickUpdateListener {
        void onClickUpdate(TextView button);
    }

    public void show(Activity activity, String tip, boolean force, OnClickUpdateListener listener) {
        mDialog = new Dialog(activity);
        mDialog.setContentView(R.layout.dialog_update);
        // With force set the dialog ignores back and outside taps, and the later button is hidden,
        // so update is the only way out.
        mDialog.setCancelable(!force);
        ((TextView) mDialog.findViewById(R.id.tv_tip)).setText(tip);
        mTvUpdate = mDialog.findViewById(R.id.tv_update);
        mTvUpdate.setOnClickListener(v -> listener.onClickUpdate(mTvUpdate));
        View later = mDialog.findViewById(R.id.tv_cancel);
        later.setVisibility(force ? View.GONE : View.VISIBLE);
        later.setOnClickListener(v -> {
            SharedPreferencesUtils.INSTANCE.saveUpgradeVersion(AppInfoUtils.getVersionCode());
            dismiss();
        });
        mDialog.show();
    }

    public void setUpdateProgress(int percent) {
        if (mTvUpdate != null) {
            // For percent 42 the button reads 正在下载 42%; before the first show the button is null
            // and the call does nothing.
            mTvUpdate.setText("正在下载 " + percent + "%");
        }
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
