/*
 * Handler type taking a URL and a link target, held in HandlerSet.
 */
package com.ixnotec.guide.store.element.property.visibility;

public class LinkHandler {
    public void setUrl(String url) {
    }

    public void setLinkTarget(String linkTarget) {
    }
}
