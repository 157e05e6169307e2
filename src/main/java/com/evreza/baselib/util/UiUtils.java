/*
 * Hides the soft keyboard for a view's window and copies text to the clipboard with toast
 * feedback.
 */
package com.evreza.baselib.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evreza.baselib.R;

public class UiUtils {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so the view must be attached to a window for the
            // keyboard to close.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * hintText is the text that gets copied, and value is only the toast shown on success; empty
     * hintText copies nothing and shows the copy-empty message.
     */
    public static void copyText(Context context, String hintText, String value) {
        if (TextUtils.isEmpty(hintText)) {
            ToastUtils.showShortResource(R.string.baselib_copy_empty);
            return;
        }
        ClipboardManager myClipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText("netMi", hintText);
        if (myClipboard != null) {
            myClipboard.setPrimaryClip(myClip);
            ToastUtils.showShortText(value);
        } else {
            ToastUtils.showShortResource(R.string.baselib_copy_fail);
        }
    }

}
