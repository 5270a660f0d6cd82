/*
 * Dialog button handler that confirms quitting by calling onSDKExit(true) on the ExitListener that
 * created it; it does not dismiss the dialog itself.
 */
package com.EvmeNex.YeHuo;

import android.content.DialogInterface;

class QuitClickListener implements android.content.DialogInterface.OnClickListener {
    final ExitListener outer;

    QuitClickListener(ExitListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        outer.onSDKExit(true);
    }
}
