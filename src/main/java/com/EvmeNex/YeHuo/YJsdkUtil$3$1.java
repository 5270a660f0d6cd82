package com.EvmeNex.YeHuo;

/**
 * Runnable bound to the YJsdkUtil$3 that created it.
 */
class YJsdkUtil$3$1 implements Runnable {
    final YJsdkUtil$3 this$1;

    YJsdkUtil$3$1(YJsdkUtil$3 outer) {
        this$1 = outer;
    }

    @Override
    public native void run();
}
