/*
 * Extension helpers that start Picasso image loads into a view or a Target. Any RuntimeException
 * thrown while a request is being built or started is caught and passed to ExceptionRecorder,
 * along with the receiver, a message naming the failing source and a shared key, so the caller
 * never sees it.
 */
package com.alnerel.myaccount.utility

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

fun ImageView.loadImage(path: String) {
    try {
        // fit and centerCrop scale the image to the view's measured size and crop the overflow, so
        // the view is filled without distortion.
        Picasso.get().load(path).fit().centerCrop().into(this)
    } catch (exception: RuntimeException) {
        ExceptionRecorder.recordException(
            this,
            exception,
            "Image loading failure in path: $path",
            "failedImageSource"
        )
    }
}

fun Target.loadTarget(context: Context, path: String) {
    try {
        Picasso.get().load(path).into(this)
    } catch (exception: RuntimeException) {
        ExceptionRecorder.recordException(
            this,
            exception,
            "Target loading failure in path: $path",
            "failedImageSource"
        )
    }
}


fun ImageView.loadScaled(resourceId: Int, width: Int, height: Int) {
    try {
        // resize forces exactly width by height pixels, without keeping the aspect ratio.
        Picasso.get().load(resourceId).resize(width, height).into(this)
    } catch (exception: RuntimeException) {
        ExceptionRecorder.recordException(
            this,
            exception,
            "Scaled image loading failure in resource id: $resourceId",
            "failedImageSource"
        )
    }
}

fun ImageView.loadUri(path: String) {
    // This sets the image straight on the view without Picasso, so a failure here is not caught or
    // recorded.
    this.setImageURI(Uri.parse(path))
}
