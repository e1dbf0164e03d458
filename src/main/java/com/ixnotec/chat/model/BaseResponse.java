/*
 * Holds a response's integer status and its body as a string. withStatus returns this object so
 * the status can be set in a chain, and setBody stores the JSON object's text form through the
 * instrumentation helper.
 */
package com.ixnotec.chat.model;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONObject;

// basic response model holding a status code and a body
@Instrumented
public class BaseResponse {

    private int status;
    private String body;

    public String getBody() {
        return body;
    }

    public int getStatus() {
        return status;
    }

    public void setBody(JSONObject body) {
        this.body = body instanceof JSONObject ? JSONObjectInstrumentation.toString(body) : body.toString();
    }

    public BaseResponse withStatus(int status) {
        this.status = status;
        return this;
    }
}
