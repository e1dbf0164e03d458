/*
 * Delivers a Picasso result to a Target: complete passes the bitmap on, and error passes the
 * failure with an error drawable. Each is skipped when getTarget returns null.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

final class TargetAction extends Action<Target> {
  TargetAction(Picasso picasso, Target target, Request request, int memoryPolicy, int networkPolicy, Drawable errorDrawable, String key, Object tag, int errorResId) {
    // errorResId and errorDrawable change places here to match the order the super constructor
    // takes.
    super(picasso, target, request, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, tag, false);
  }

  @Override
  void complete(Bitmap result, Picasso.LoadedFrom from) {
    if (result == null) {
      throw new AssertionError(
          String.format("Attempted to complete action with no result!\n%s", this));
    }
    Target target = getTarget();
    if (target != null) {
      target.onBitmapLoaded(result, from);
      if (result.isRecycled()) {
        throw new IllegalStateException("Target callback must not recycle bitmap!");
      }
    }
  }

  @Override
  void error(Exception e) {
    Target target = getTarget();
    if (target != null) {
      // A nonzero errorResId takes precedence over errorDrawable and is loaded from resources at
      // failure time.
      if (errorResId != 0) {
        target.onBitmapFailed(e, picasso.context.getResources().getDrawable(errorResId));
      } else {
        target.onBitmapFailed(e, errorDrawable);
      }
    }
  }
}
