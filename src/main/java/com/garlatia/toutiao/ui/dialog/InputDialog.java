/*
 * Builds a new text-entry Dialog on every show call, with the given title, prefilled content and
 * hint; cancel dismisses it, and dismiss does nothing before the first show.
 */
package com.garlatia.toutiao.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.garlatia.toutiao.R;

/** Asks for one line of text; "确定" hands the text to the listener, which closes the dialog. */
public class InputDialog {
    private Dialog mDialog;

    public interface OnDialogClickListener {
        void onDialogClickSure(String input);
    }

    public void show(Activity activity, String content, OnDialogClickListener listener, String title, String hint) {
        mDialog = new Dialog(activity);
        mDialog.setContentView(R.layout.dialog_input);
        ((TextView) mDialog.findViewById(R.id.tv_dialog_title)).setText(title);
        EditText input = mDialog.findViewById(R.id.et_input);
        input.setText(content);
        input.setHint(hint);
        // The sure tap leaves the dialog open for the listener to close through dismiss; the text
        // is trimmed first, so input of only spaces arrives as an empty string.
        mDialog.findViewById(R.id.tv_sure).setOnClickListener(v -> listener.onDialogClickSure(input.getText().toString().trim()));
        mDialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
