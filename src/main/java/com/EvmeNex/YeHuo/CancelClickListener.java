/*
 * Dialog button handler that only dismisses its dialog, leaving the app running; it keeps the
 * ExitListener that created it.
 */
package com.EvmeNex.YeHuo;

import android.content.DialogInterface;

class CancelClickListener implements android.content.DialogInterface.OnClickListener {
    final ExitListener outer;

    CancelClickListener(ExitListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
