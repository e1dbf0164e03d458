/*
 * Gives subclasses the shared NuanMessaging singleton through one overridable getter.
 */
package com.ixnotec.chat.engagement;

import com.ixnotec.chat.NuanMessaging;

public abstract class MessagingAccess {
    protected NuanMessaging getMessaging() {
        return NuanMessaging.getInstance();
    }
}
