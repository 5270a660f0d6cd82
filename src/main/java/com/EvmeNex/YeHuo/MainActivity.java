/*
 * Launcher activity that starts the plugin loader with the application, then hands each lifecycle
 * step it overrides and the back key to the YJsdkUtil instance for this activity. Start is not
 * overridden, so the util never hears it.
 */
package com.EvmeNex.YeHuo;

import android.app.Activity;
import android.os.Bundle;

import com.veltevio.sdkf.plugin.PluginLoader;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PluginLoader.init(getApplication());
        YJsdkUtil.getInstance(this).onCreate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        YJsdkUtil.getInstance(this).onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        YJsdkUtil.getInstance(this).onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        YJsdkUtil.getInstance(this).onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        YJsdkUtil.getInstance(this).onRestart();
    }

    @Override
    protected void onDestroy() {
        // Unlike the other steps, the util is told before super runs, while the activity is not
        // yet destroyed.
        YJsdkUtil.getInstance(this).onDestroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Without super, the back key no longer finishes the activity, so only the exit flow can.
        YJsdkUtil.getInstance(this).exit();
    }
}
