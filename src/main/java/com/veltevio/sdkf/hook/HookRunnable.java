/*
 * Runnable that ReflectionUtil.installFor posts to the main looper so ReflectionUtil.install runs
 * on the main thread.
 */
package com.veltevio.sdkf.hook;

final class HookRunnable implements Runnable {
    @Override
    public void run() {
        ReflectionUtil.install();
    }
}
