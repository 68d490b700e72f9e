/*
 * Launches the game: puts a centered splash image over the engine's frame layout, installs a crash
 * handler, starts the ads module and has the GL thread trigger the splash's removal. Each
 * lifecycle callback lets the superclass run first, then passes on to ModuleAds, whose static
 * methods need start to have run, as it does here in onCreate.
 */
package org.cocos2dx.cpp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

/**
 * The launcher activity: shows the splash over the game until the GL thread runs, and starts the
 * ads module.
 */
public class AppActivity extends ModuleCommon {
    static final String TAG = "AppActivity";
    ImageView splashView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Thread.setDefaultUncaughtExceptionHandler(new AppUncaughtExceptionHandler(this));

        splashView = new ImageView(this);
        splashView.setImageResource(R.drawable.splash);
        splashView.setScaleType(ImageView.ScaleType.CENTER);
        mFrameLayout.addView(splashView);

        // Must come before the first onStart, which walks the instance's network map.
        ModuleAds.start();
        runOnGLThread(new SplashRemoveScheduler(this));
    }

    void removeSplashScreen() {
        // Posting to the main looper lets this be called from any thread while the view itself
        // changes on the UI thread.
        new Handler(Looper.getMainLooper()).post(new SplashViewRemover(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        ModuleAds.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ModuleAds.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ModuleAds.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        ModuleAds.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ModuleAds.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        runOnUiThread(new ActivityResultRunnable(this, requestCode, resultCode, data));
    }
}
