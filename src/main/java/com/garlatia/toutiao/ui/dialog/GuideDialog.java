/*
 * Builds a new Dialog on every show call and keeps only the latest in mDialog; tapping tv_close
 * dismisses it, and dismiss does nothing before the first show.
 */
package com.garlatia.toutiao.ui.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.garlatia.toutiao.R;

/** A picture that points the user somewhere; a tap on it runs the listener. */
public class GuideDialog {
    private Dialog mDialog;

    public interface OnClickGuideListener {
        void onClick();
    }

    public void show(Activity activity, String imageUrl, OnClickGuideListener listener) {
        mDialog = new Dialog(activity);
        mDialog.setContentView(R.layout.dialog_guide);
        SimpleDraweeView image = mDialog.findViewById(R.id.iv_guide);
        image.setImageURI(imageUrl);
        // The image tap only calls the listener and leaves the dialog open, so a listener that
        // should close it must call dismiss itself.
        image.setOnClickListener(v -> listener.onClick());
        mDialog.findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
