// Stand-in for the old TUIKit (com.tencent.qcloud.uikit): PopWindowUtil.buildEnsureDialog2, a confirm dialog with two buttons.
package com.tencent.qcloud.uikit.common.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class PopWindowUtil {

    public interface EnsureListener {
        void sure(Object data);

        void cancel();
    }

    /**
     * Shows a dialog with the title (left out when empty), the non-empty lines of content one
     * under the other, and cancel / sure buttons that call the listener and close it.
     */
    public static Dialog buildEnsureDialog2(Context context, String title, String content, String content2, String content3,
                                            String cancelText, String sureText, final EnsureListener listener) {
        StringBuilder message = new StringBuilder();
        for (String line : new String[]{content, content2, content3}) {
            if (!TextUtils.isEmpty(line)) {
                message.append(message.length() == 0 ? "" : "\n").append(line);
            }
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(message.toString())
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.cancel();
                        }
                    }
                })
                .setPositiveButton(sureText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (listener != null) {
                            listener.sure(null);
                        }
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        return dialog;
    }
}
