/*
 * Starts an Animatable and posts a timeout task on a Handler; stopping halts the animation,
 * cancels any pending timeout and reports onStop. The timeout only notifies the listener and does
 * not stop the animation.
 */
package com.dalnenex.loadingdots;

import android.graphics.drawable.Animatable;
import android.os.Handler;

class LoadingAnimator {
    private Animatable animatable;
    private Handler handler;
    private LoadingListener listener;
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onTimeout();
            }
        }
    };

    LoadingAnimator(Animatable animatable, Handler handler, LoadingListener listener) {
        this.animatable = animatable;
        this.handler = handler;
        this.listener = listener;
    }

    void startAnimation(long timeOut) {
        animatable.start();
        handler.postDelayed(timeoutTask, timeOut);
    }

    void stopAnimation() {
        animatable.stop();
        // removeCallbacks drops every pending post of this Runnable, so the timeouts from repeated
        // startAnimation calls are all cancelled together.
        handler.removeCallbacks(timeoutTask);
        if (listener != null) {
            listener.onStop();
        }
    }

    interface LoadingListener {
        void onTimeout();

        void onStop();
    }
}
