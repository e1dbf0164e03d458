/*
 * Lazily creates one shared BREngine that holds a rule type registry and a request tagged for
 * business rules. getInstance uses double-checked locking on the class together with the volatile
 * field, so threads racing on the first call still get a single instance.
 */
package com.ixnotec.chat.BR;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ixnotec.chat.BR.rules.RuleTypeRegistry;
import com.ixnotec.chat.engagement.MessagingAccess;

import java.io.Serializable;

@Instrumented
public class BREngine extends MessagingAccess implements Serializable {
    private static volatile BREngine instance = null;

    private RuleTypeRegistry factory = new RuleTypeRegistry();
    private BrTagRequest fetch = new BrTagRequest();

    private BREngine() {

    }

    public static BREngine getInstance() {
        if (instance == null) {
            synchronized (BREngine.class) {
                if (instance == null) {
                    instance = new BREngine();
                }

            }
        }
        return instance;
    }
}
