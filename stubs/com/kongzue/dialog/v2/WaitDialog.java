/*
 * Stand-in for kongzue's WaitDialog (not served as a package here): the one wait dialog on
 * screen, closed by dismiss().
 */
package com.kongzue.dialog.v2;

import android.app.Dialog;

public class WaitDialog {
    private static Dialog sDialog;

    public static void dismiss() {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        sDialog = null;
    }
}
