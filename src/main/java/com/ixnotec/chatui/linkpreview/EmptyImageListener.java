/*
 * An image-load listener with no behaviour of its own, handed to the image fetcher wherever one is
 * required.
 */
package com.ixnotec.chatui.linkpreview;

import com.ixnotec.preview.imageloader.ImageWorker;

class EmptyImageListener implements ImageWorker.OnImageLoadedListener
{
}
