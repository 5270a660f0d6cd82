package com.EvmeNex.YeHuo;

import android.content.DialogInterface;

/**
 * Dialog button listener bound to the exit listener that created it.
 */
class YJsdkUtil$5$1 implements android.content.DialogInterface.OnClickListener {
    final YJsdkUtil$5 this$1;

    YJsdkUtil$5$1(YJsdkUtil$5 outer) {
        this$1 = outer;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        this$1.onSDKExit(true);
    }
}
