/*
 * Starts a new login through the YJsdkUtil that LoginListener.utilOf returns for the stored
 * listener.
 */
package com.EvmeNex.YeHuo;

class LoginAgainTask implements Runnable {
    final LoginListener outer;

    LoginAgainTask(LoginListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        LoginListener.utilOf(outer).login();
    }
}
