package com.EvmeNex.YeHuo;

/**
 * Runnable bound to one YJsdkUtil, fixed at construction.
 */
class YJsdkUtil$4 implements Runnable {
    final YJsdkUtil this$0;

    YJsdkUtil$4(YJsdkUtil util) {
        this$0 = util;
    }

    @Override
    public native void run();
}
