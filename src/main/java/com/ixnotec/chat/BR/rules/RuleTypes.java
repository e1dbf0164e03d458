package com.ixnotec.chat.BR.rules;

import java.util.Set;

// rule type names handled for one value type
public interface RuleTypes<T> {

    /**
     * Rule type names whose result has type T. The registry maps each name back to this object.
     */
    Set<String> getNames();
}
