/*
 * Lists the rule type names whose values are numbers. They are held in a static set built once at
 * class load, and getNames returns that same object every time.
 */
package com.ixnotec.chat.BR.rules;

import java.util.HashSet;
import java.util.Set;

public class NumberRuleTypes implements RuleTypes<Number> {
    private static Set<String> numberNames = new HashSet<>();

    static {
        numberNames.add("number");
        numberNames.add("random-int");
        numberNames.add("date-diff");
        numberNames.add("arithmetic-operation");
        numberNames.add("math-op");
        numberNames.add("as-number");
        numberNames.add("site-id");
        numberNames.add("number-constant-ref");
        numberNames.add("visit-count");
    }

    @Override
    public Set<String> getNames() {
        return numberNames;
    }
}
