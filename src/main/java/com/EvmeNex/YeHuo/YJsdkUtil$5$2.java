package com.EvmeNex.YeHuo;

import android.content.DialogInterface;

/**
 * Second dialog button listener, bound to the same kind of exit listener.
 */
class YJsdkUtil$5$2 implements android.content.DialogInterface.OnClickListener {
    final YJsdkUtil$5 this$1;

    YJsdkUtil$5$2(YJsdkUtil$5 outer) {
        this$1 = outer;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
    }
}
