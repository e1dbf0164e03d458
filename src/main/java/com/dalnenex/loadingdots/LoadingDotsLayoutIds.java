/*
 * Exposes one layout resource id as a public constant for other code.
 */
package com.dalnenex.loadingdots;

public final class LoadingDotsLayoutIds {
    public static final int dotsLayout = R.layout.view_loading_dots;
}
