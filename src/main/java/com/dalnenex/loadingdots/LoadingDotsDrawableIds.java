/*
 * Exposes one drawable resource id as a public constant for other code.
 */
package com.dalnenex.loadingdots;

public final class LoadingDotsDrawableIds {
    public static final int dotsDrawable = R.drawable.vector_animation_loading_dots;
}
