package com.EvmeNex.YeHuo;

/**
 * Runnable bound to the login listener that created it.
 */
class  YJsdkUtil$2$1 implements Runnable {
    final YJsdkUtil$2 this$1;

    YJsdkUtil$2$1(YJsdkUtil$2 outer) {
        this$1 = outer;
    }

    @Override
    public void run() {
        YJsdkUtil$2.access$0(this$1).login();
    }
}
