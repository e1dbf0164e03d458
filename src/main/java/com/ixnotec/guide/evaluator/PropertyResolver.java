/*
 * Turns a reference string into a value. A string containing "#" is split on dots, and its first
 * token, minus that token's first character, names a namespace. If the namespace store holds a
 * form for that name, the next token is matched against element labels and the one after picks the
 * property that resolveValue reads. Otherwise the namespace is looked up in the data value store.
 * Strings without "#" come back unchanged, and references that match nothing give "".
 */
package com.ixnotec.guide.evaluator;

import android.util.Log;

import com.ixnotec.guide.store.DataValueStore;
import com.ixnotec.guide.store.NodeStore;
import com.ixnotec.guide.store.StoreFactory;
import com.ixnotec.guide.store.element.Section;
import com.ixnotec.guide.store.element.SectionContainer;
import com.ixnotec.guide.store.element.property.ChoiceElement;
import com.ixnotec.guide.store.element.property.DefaultSelectElement;
import com.ixnotec.guide.store.element.property.Element2;
import com.ixnotec.guide.store.element.property.LabelElement;
import com.ixnotec.guide.store.element.property.MultiSelectElement;
import com.ixnotec.guide.store.element.property.SelectElement;
import com.ixnotec.guide.store.element.property.TypedElement;

import java.util.HashMap;
import java.util.StringTokenizer;

public class PropertyResolver {
    private static String TAG = "d";
    static NodeStore namespaceStore;
    static DataValueStore dataVariableStore;
    static HashMap<String, Object> corruptedVariables = new HashMap<>();

    static {
        // Both stores are fetched once, when the class is initialised, and every resolve call
        // shares them.
        namespaceStore = (NodeStore) StoreFactory.getStore(StoreFactory.Type.NS);
        dataVariableStore = (DataValueStore) StoreFactory.getStore(StoreFactory.Type.DVS);
    }

    /**
     * Reads one named property of a matched element. The section's display name chooses the cast
     * for index and option reads: "Radio", then "Select", then the default select type. A cast to
     * the wrong element type throws ClassCastException, and an unknown property name returns "".
     */
    private static String resolveValue(String prop, Element2 element, String type, StringTokenizer tokenizer) {
        switch (prop) {
            case "checkedItemsText":
                return ((MultiSelectElement) element).getSelectedValues();
            case "selectedIndex":
                if (type.equals("Radio"))
                    return ((ChoiceElement) element).getIndex() + "";
                else if (type.equals("Select"))
                    return ((SelectElement) element).getIndex() + "";
                return ((DefaultSelectElement) element).getIndex() + "";
            case "selectedText":
                if (type.equals("Radio"))
                    return ((ChoiceElement) element).getCurrentOption() + "";
                else if (type.equals("Select"))
                    return ((SelectElement) element).getCurrentOption() + "";
                return ((DefaultSelectElement) element).getCurrentOption() + "";
            case "isClicked":
                return ((TypedElement) element).isEnabled() + "";
            case "item": {
                int i = 0;
                // The fourth token is a zero-based option index. For example, "#f.toppings.item.2"
                // returns the selected flag of the third option, or "" when there are fewer than
                // three options. A non-numeric token throws NumberFormatException.
                int index = Integer.parseInt(tokenizer.nextToken());
                MultiSelectElement multiSelectItem = ((MultiSelectElement) element);
                for (MultiSelectElement.Option s : multiSelectItem.getOptions()) {
                    if (index == i)
                        return s.selected + "";
                    i++;
                }
                return "";
            }
            case "text":
                return ((LabelElement) element).getText();
        }

        return "";
    }


    public static String resolve(String prop) {
        // Example: "#form1.age.text" gives namespace form1, element label age and property text.
        if (prop.indexOf("#", 0) != -1) { //local variable resolution
            StringTokenizer tokenizer = new StringTokenizer(prop, ".");
            String namespace = tokenizer.nextToken().substring(1);
            String property;
            SectionContainer form = (SectionContainer) namespaceStore.get(namespace);
            if (form != null) {
                property = tokenizer.nextToken();
                for (Section s : form.getSections()) {
                    Element2 element = s.getElement();
                    // A section's own element is checked first, and its children are searched only
                    // when that element doesn't match. The first label match in section order
                    // wins, so later elements with the same label are never reached.
                    if (element != null && element.getLabel() != null && element.getLabel().equals(property)) {
                        // The third token must be present, otherwise nextToken throws
                        // NoSuchElementException.
                        return resolveValue(tokenizer.nextToken(), element, s.getDisplayName(), tokenizer);
                    } else if (s.getChildren() != null) { //Handling multiple elements
                        Log.d(TAG, "Coming to multiple properties case! " + s.getDisplayName());
                        for (Element2 element1 : s.getChildren()) {
                            if (element1.getLabel() != null && element1.getLabel().equals(property))
                                return resolveValue(tokenizer.nextToken(), element1, s.getDisplayName(), tokenizer);
                        }
                    }
                }
            } else {
                // With no form for the namespace, the whole reference resolves to the stored value
                // through String.valueOf, and a missing value gives "".
                Object val = dataVariableStore.get(namespace);
                if (val != null)
                    return String.valueOf(val);
            }

            return "";
        }
        // Plain literals pass through as they are, so conditions can compare them with resolved
        // values.
        return prop;
    }
}
