/*
 * Lists the rule type names whose values are strings, including visitor profile lookups and string
 * operations. They are kept in a static set filled once at class load.
 */
package com.ixnotec.chat.BR.rules;

import java.util.HashSet;
import java.util.Set;

public class StringRuleTypes implements RuleTypes<String> {
    /**
     * getNames returns this field itself, not a copy of it.
     */
    private static Set<String> stringNames = new HashSet<>();

    static {
        stringNames.add("visitor-profile");
        stringNames.add("visitor-profile-field");
        stringNames.add("visitor-profile-custom-variable");
        stringNames.add("string-replace");
        stringNames.add("as-string");
        stringNames.add("regexp");
        stringNames.add("string");
        stringNames.add("string-concat");
        stringNames.add("string-constant-ref");
        stringNames.add("device-type");
        stringNames.add("event-data");
    }

    @Override
    public Set<String> getNames() {
        return stringNames;
    }
}
