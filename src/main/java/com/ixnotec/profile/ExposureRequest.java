/*
 * Carries the ProfileData and optional request wrapper for one exposure report, built through a
 * staged builder. newBuilder returns the builder typed as ExposureBuilderStep, so withVariable
 * must be called first; it returns the full ExposureBuilder, which then offers withAttribute,
 * withValue and build. ProfileManager.expose sends a built request through its wrapper if one is
 * set, otherwise as an "exposed" data-collection event.
 */
package com.ixnotec.profile;

import com.ixnotec.chat.engagement.MessagingAccess;
import com.ixnotec.profile.data.ProfileData;

public class ExposureRequest extends MessagingAccess {

    ProfileData data;
    ProfileRequest.RequestWrapper wrapper;

    public static ExposureBuilderStep newBuilder() {
        return new ExposureBuilder();
    }

    public ProfileData getData() {
        return data;
    }

    public ProfileRequest.RequestWrapper getWrapper() {
        return wrapper;
    }

    /**
     * Shares the builder's ProfileData object, so with-calls made after build also change the
     * built request.
     */
    private ExposureRequest(ExposureBuilder builder) {
        data = builder.data;
        wrapper = builder.wrapper;
    }

    public static class ExposureBuilder implements ExposureBuilderStep {
        private ProfileData data;
        /**
         * No setter exists for this package-visible field, so it stays null unless code in this
         * package assigns it.
         */
        ProfileRequest.RequestWrapper wrapper;

        /**
         * Each builder starts with a new ProfileData that its with-methods fill in place.
         */
        private ExposureBuilder() {
            data = new ProfileData();
        }

        @Override
        public ExposureBuilder withVariable(String variable) {
            data.setVariable(variable);
            return this;
        }

        public ExposureBuilder withAttribute(String attribute) {
            data.setAttribute(attribute);
            return this;
        }

        public ExposureBuilder withValue(String value) {
            data.setValue(value);
            return this;
        }

        public ExposureRequest build() {
            return new ExposureRequest(this);
        }
    }

    public interface ExposureBuilderStep{

        ExposureBuilder withVariable(String variable);
    }
}
