package com.EvmeNex.YeHuo;

import android.widget.Toast;

/**
 * Runnable bound to the YJsdkUtil$3 that created it.
 */
class YJsdkUtil$3$1 implements Runnable {
    final YJsdkUtil$3 this$1;

    YJsdkUtil$3$1(YJsdkUtil$3 outer) {
        this$1 = outer;
    }

    @Override
    public void run() {
        Toast.makeText(YJsdkUtil.access$2(YJsdkUtil$3.access$0(this$1)), "Login check failed", Toast.LENGTH_SHORT).show();
    }
}
