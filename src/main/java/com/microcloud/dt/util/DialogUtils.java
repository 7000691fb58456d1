/*
 * Static helpers for an indeterminate progress dialog and an OK/Cancel alert. The progress dialog
 * lives in one static field shared by every caller, so showProgress and closeProgress must be
 * paired; one close dismisses it for all requests. Both helpers must run on the main thread, as
 * they create and show dialogs.
 */
package com.microcloud.dt.util;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogUtils {

    /**
     * One progress dialog for all running requests; a second showProgress while it shows adds none.
     */
    private static ProgressDialog progressDialog;

    public static void showProgress(Context context) {
        // A dialog that was dismissed some other way is replaced by a fresh one, since isShowing
        // is false.
        if (progressDialog != null && progressDialog.isShowing()) return;
        progressDialog = new ProgressDialog(context);
        progressDialog.setIndeterminate(true);
        // Not cancelable, so the back key and outside touches leave it up; only closeProgress
        // removes it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void closeProgress() {
        if (progressDialog == null) return;
        progressDialog.dismiss();
        // Clearing the field lets the next showProgress build a new dialog; calling closeProgress
        // when nothing is held simply returns.
        progressDialog = null;
    }

    /**
     * Confirm runs the listener; cancel only closes the dialog.
     */
    public static void showConfirmCancelDialog(Context context, String title, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, listener)
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
