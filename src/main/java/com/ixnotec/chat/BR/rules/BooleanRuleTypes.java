/*
 * Declares the rule type names that yield Boolean values, such as logical combinators and
 * comparisons, in a static set that is filled once when the class loads.
 */
package com.ixnotec.chat.BR.rules;

import java.util.HashSet;
import java.util.Set;

public class BooleanRuleTypes implements RuleTypes<Boolean> {
    /**
     * getNames returns this shared mutable set itself, so anything a caller adds to it is seen by
     * every instance.
     */
    private static Set<String> conditionNames = new HashSet<>();

    static {
        conditionNames.add("is-schedule-met");
        conditionNames.add("always");
        conditionNames.add("yes");
        conditionNames.add("true");
        conditionNames.add("and");
        conditionNames.add("or");
        conditionNames.add("not");
        conditionNames.add("string-compare");
        conditionNames.add("number-compare");
        conditionNames.add("date-compare");
        conditionNames.add("boolean-constant-ref");
        conditionNames.add("boolean-constant");
    }

    @Override
    public Set<String> getNames() {
        return conditionNames;
    }
}
