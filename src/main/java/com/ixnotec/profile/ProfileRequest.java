/*
 * Messaging-aware request type whose nested RequestWrapper supplies the request that
 * ProfileManager.sendRequest asks for.
 */
package com.ixnotec.profile;

import com.ixnotec.chat.engagement.MessagingAccess;

public class ProfileRequest extends MessagingAccess {

    public static class RequestWrapper {
        public ProfileRequest getRequest() {
            throw null;
        }
    }

}
