/*
 * Describes one screen by a title plus added message and button blocks; both block types are inner
 * classes, so each must be created from a ScreenModel instance, e.g. model.new ButtonBlock().
 */
package com.ixnotec.guide.store.ui;

import com.ixnotec.guide.event.EventListener;

public class ScreenModel {
    public class ButtonBlock {
        public void setAction(EventListener action) {
        }
        public void setLabel(String label) {
        }
    }

    public class MessageBlock {
        public void setStyle(String style) {
        }
        public void setText(String text) {
        }
    }

    public void setTitle(String title) {
    }
    public void addMessage(MessageBlock message) {
    }
    public void addButton(ButtonBlock button) {
    }
}
