package com.ixnotec.chat.BR.rules;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class DateRuleTypes implements RuleTypes<Date> {
    /**
     * Rule types whose result is a date, named like those of the other value types. The set is
     * static and shared by all instances.
     */
    private static Set<String> dateNames = new HashSet<>();

    static {
        dateNames.add("date");
        dateNames.add("as-date");
        dateNames.add("date-constant-ref");
    }

    @Override
    public Set<String> getNames() {
        return dateNames;
    }
}
