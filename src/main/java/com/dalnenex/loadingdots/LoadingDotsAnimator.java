/*
 * Starts an animatable, then tells the listener once a delay elapses, unless stopAnimation cancels
 * the pending callback first.
 */
package com.dalnenex.loadingdots;

import android.graphics.drawable.Animatable;
import android.os.Handler;

class LoadingDotsAnimator {

    /**
     * One shared instance, so removeCallbacks in stopAnimation can find and cancel the pending
     * post.
     */
    private Runnable delayedCallback = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onDelayElapsed();
            }
        }
    };

    private Animatable animatable;
    private Handler handler;
    private AnimationListener listener;

    LoadingDotsAnimator(Animatable animatable, Handler handler, AnimationListener listener) {
        this.animatable = animatable;
        this.handler = handler;
        this.listener = listener;
    }

    void startAnimation(long animationDuration) {
        animatable.start();
        handler.postDelayed(delayedCallback, animationDuration);
    }

    /**
     * Reports onStopped even when no animation was started or the delay already fired; a
     * still-pending onDelayElapsed is dropped.
     */
    void stopAnimation() {
        animatable.stop();
        handler.removeCallbacks(delayedCallback);

        if(listener != null) {
            listener.onStopped();
        }
    }

    interface AnimationListener {
        void onDelayElapsed();

        void onStopped();
    }

}
