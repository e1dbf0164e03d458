/*
 * Routes CustomerMessageRequest's header filling into fillParams, which subclasses must override,
 * because calling it on this base throws AbstractMethodError.
 */
package com.ixnotec.chat;

import com.ixnotec.chat.engagement.CustomerMessageRequest;

import java.util.Map;

/**
 * base for requests that fill their own parameters
 */
public class MessageParamsBase extends CustomerMessageRequest {

    protected void fillParams(Map<String, String> params) {
        throw new AbstractMethodError();
    }

    @Override
    protected void fillHeaders(Map<String, String> params) {
        fillParams(params);
    }


}
