/*
 * Maps each rule type name to the RuleTypes object that lists it, building the map from the four
 * types added in the constructor.
 */
package com.ixnotec.chat.BR.rules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RuleTypeRegistry {

    private List<RuleTypes> types = new ArrayList<RuleTypes>();

    /**
     * Because this map is static, each new registry adds every name again into the one shared map;
     * a name listed by two types maps to the later one in the order below.
     */
    private static final Map<String, RuleTypes> typesByName = new HashMap<String, RuleTypes>();


    public RuleTypeRegistry() {
        types.add(new BooleanRuleTypes());
        types.add(new DateRuleTypes());
        types.add(new NumberRuleTypes());
        types.add(new StringRuleTypes());


        for (RuleTypes type : types) {
            for (String string : (Set<String>) type.getNames()) {
                typesByName.put(string, type);
            }
        }
    }

}
