// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint;

import com.dalnenex.blueprint.presenter.ComponentPresenter;
import com.dalnenex.blueprint.view.ComponentView;

/**
 * Maps a layout id (a row's view type) to a new ComponentView for it and to the layout's default
 * presenter; the app's ComponentRegistryImpl fills it. Each lookup returns null for an unknown id.
 */
public interface ComponentRegistry {

    ComponentView getComponentView(int layoutId);

    ComponentPresenter getDefaultPresenter(ComponentView componentView, Object... args);

    ComponentPresenter getDefaultPresenter(int layoutId, Object... args);
}
