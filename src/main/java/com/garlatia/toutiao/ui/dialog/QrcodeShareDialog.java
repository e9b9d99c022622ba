/*
 * A Dialog subclass showing the given QR bitmap; its share button dismisses the dialog before
 * calling onClickShare, so the listener always runs with the dialog already closed.
 */
package com.garlatia.toutiao.ui.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.garlatia.toutiao.R;
import com.garlatia.toutiao.ui.activity.base.BaseActivity;

/** The invite QR code, with a button to share the invitation. */
public class QrcodeShareDialog extends Dialog {

    public interface GoReadDialogListener {
        void onClickShare();
    }

    public QrcodeShareDialog(BaseActivity activity, GoReadDialogListener listener, Bitmap qrcode) {
        super(activity);
        setContentView(R.layout.dialog_qrcode);
        ((ImageView) findViewById(R.id.iv_qrcode)).setImageBitmap(qrcode);
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            dismiss();
            listener.onClickShare();
        });
    }
}
