/*
 * Parses form definitions from an Android JsonReader into SectionContainer trees and keeps them by
 * name in insertion order. put hands the reader to readForm, which walks the form-controls object
 * section by section; each control key goes to readControls and readControl, which creates a props
 * object by reflection and fills it from known keys, passing nested objects to readValidation,
 * readVisibilityRule, readEnabledRule and the option readers. The helpers consume the JSON value
 * they start on and skip unknown keys, which keeps the one shared reader aligned for whichever
 * method reads next.
 */
package com.ixnotec.guide.store;

import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;

import com.ixnotec.guide.event.EventPayload;
import com.ixnotec.guide.store.element.Section;
import com.ixnotec.guide.store.element.SectionContainer;
import com.ixnotec.guide.store.element.property.ButtonElement;
import com.ixnotec.guide.store.element.property.ChoiceElement;
import com.ixnotec.guide.store.element.property.DefaultSelectElement;
import com.ixnotec.guide.store.element.property.Element2;
import com.ixnotec.guide.store.element.property.LabelElement;
import com.ixnotec.guide.store.element.property.MultiSelectElement;
import com.ixnotec.guide.store.element.property.SelectElement;
import com.ixnotec.guide.store.element.property.SubtitleElement;
import com.ixnotec.guide.store.element.property.TextElement;
import com.ixnotec.guide.store.element.property.TextInput;
import com.ixnotec.guide.store.element.property.visibility.CounterHandler;
import com.ixnotec.guide.store.element.property.visibility.HandlerSet;
import com.ixnotec.guide.store.element.property.visibility.LinkHandler;
import com.ixnotec.guide.store.element.property.visibility.ScriptHandler;
import com.ixnotec.guide.store.element.property.visibility.StyleHandler;
import com.ixnotec.guide.store.element.property.visibility.TimerHandler;
import com.ixnotec.guide.store.element.property.visibility.VisibilityRule;
import com.ixnotec.guide.store.storage.KeyValueStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class NodeStore implements KeyValueStore {

    /**
     * Log tag used by the debug line in readControls.
     */
    private static String TAG = "d";

    /**
     * Parsed forms keyed by the name given to put; LinkedHashMap keeps the order of first
     * insertion, and a null value is stored when readForm builds no container.
     */
    private LinkedHashMap<String,SectionContainer> forms;

    // Instantiates the props class for a control type by its class name.
    private Element2 createProps(String type) {

        // Stays null when any caught exception occurs, and readControl treats null as a type it
        // cannot build.
        Element2 property = null;
        try {
            // Class name is built from type, e.g. "Button" gives
            // com.ixnotec.guide.store.nodestore.controls.ButtonProps; that class needs an
            // accessible no-argument constructor.
            Class<?> clazz = Class.forName("com.ixnotec.guide.store.nodestore.controls." + type + "Props");
            // A class that loads but is not an Element2 fails this cast with a ClassCastException,
            // which is not caught here.
            property = (Element2) clazz.newInstance();
        } catch (ClassNotFoundException e) {
            Log.e("Acme Forms",e.getMessage());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return property;
    }

    /**
     * Reads the value of one control key: an array yields a list of props set as the section's
     * children, a single object yields one props set as its element. For example "button":
     * [{...},{...}] gives two children, while "button": {...} gives the element. A control whose
     * props class cannot be created contributes null, which is added to the list as is.
     */
    private void readControls(JsonReader reader, Section parent) throws IOException {
        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            Log.d(TAG, "array of name= " + reader.toString());
            reader.beginArray();
            ArrayList<Element2> controls = new ArrayList<>();
            while (reader.hasNext()) {
                Element2 props = readControl(reader, parent);
                controls.add(props);
            }
            reader.endArray();
            // Children are set only after the closing bracket is consumed, so an empty array gives
            // an empty list.
            parent.setChildren(controls);
        } else {
            Element2 props = readControl(reader, parent);
            parent.setElement(props);
        }
    }

    /**
     * Reads one object into a ScriptHandler, storing guard through setOnClick and trigger through
     * setOnChange; other keys are skipped so the reader ends just past the object.
     */
    private ScriptHandler readEnabledRule(JsonReader reader) throws IOException {
        reader.beginObject();
        ScriptHandler rule = new ScriptHandler();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "guard":
                    rule.setOnClick(reader.nextString());
                    break;
                case "trigger":
                    rule.setOnChange(reader.nextString());
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return rule;
    }

    /**
     * Collects an array of strings in document order; an empty array gives an empty list, and
     * Android's nextString also accepts a number and returns its text.
     */
    private ArrayList<String> readStringList(JsonReader reader) throws IOException {
        ArrayList<String> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(reader.nextString());
        }
        reader.endArray();
        return list;
    }

    /**
     * The reader must already be inside the top-level object: only its first name is read, and a
     * container is built only when that name is form-controls, so an empty object or any other
     * first key gives null and leaves that value unread. Inside form-controls each key names a
     * section object; the key itself is dropped and sections are added in document order. An
     * IOException is printed and whatever was built so far, possibly partial, is returned.
     */
    private SectionContainer readForm(JsonReader reader) {
        SectionContainer container = null;
        try {
            if (reader.hasNext()) {
                String property = reader.nextName();
                if (property.equals("form-controls")) {
                    container = new SectionContainer();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        property = reader.nextName();
                        reader.beginObject();
                        Section section = new Section();
                        // Within a section, label sets the section text, the listed control keys
                        // are parsed, and anything else is skipped.
                        while (reader.hasNext()) {
                            property = reader.nextName();
                            switch (property) {
                                case "label":
                                    section.setText(reader.nextString());
                                    break;
                                case "radio":
                                case "select":
                                case "button":
                                case "list":
                                case "alert":
                                case "input":
                                case "checkbox":
                                case "subtitle":
                                    // setName runs before readControls, which reads the section's
                                    // display name to choose the props class.
                                    section.setName(property);
                                    readControls(reader, section);
                                    break;
                                case "heading":
                                    section.setName(property);
                                    //get text and expanded;
                                    readControls(reader, section);
                                    // Expanded is set on the whole container, not on the section,
                                    // as soon as any section contains heading.
                                    container.setExpanded(true);
                                    break;
                                default:
                                    reader.skipValue();
                            }
                        }
                        reader.endObject();
                        // The section is added after its closing brace, even when it held no
                        // control key.
                        container.addSection(section);
                    }
                    reader.endObject();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return container;
    }

    /**
     * Turns an array of labels into Option objects created as inner instances of this props
     * object, then replaces its option list; for example ["A","B"] gives two options bound to
     * props.
     */
    private void readCheckboxOptions(JsonReader reader, MultiSelectElement props) throws IOException {
        ArrayList<MultiSelectElement.Option> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            String label = reader.nextString();
            MultiSelectElement element = props;
            MultiSelectElement.Option option = element.new Option(label);
            list.add(option);
        }
        reader.endArray();
        props.setOptions(list);
    }

    /**
     * Builds one props object from a control's JSON object. The props class and the meaning of
     * shared keys such as type, text, options and selected-index depend on the section's display
     * name: under Button, type goes to setType and text to setAction, while under Heading text
     * goes to setValue and type is skipped. When no props class can be created the whole value is
     * skipped and null is returned.
     */
    private Element2 readControl(JsonReader reader, Section parent) throws IOException {
        Element2 props = createProps(parent.getDisplayName());
        if (props == null) {
            // skipValue consumes the entire control object, so the next sibling is read from the
            // right position.
            reader.skipValue();
            return null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                case "id":
                    props.setLabel(reader.nextString());
                    break;
                case "type":
                    // Each cast expects the props class created for that display name to be of the
                    // cast type; a mismatch throws ClassCastException.
                    switch (parent.getDisplayName()) {
                        case "Input":
                            ((LabelElement)props).setHint(reader.nextString());
                            break;
                        case "Alert":
                            ((TextInput)props).setValue2(reader.nextString());
                            break;
                        case "Button":
                            ((ButtonElement)props).setType(reader.nextString());
                            break;
                        default:
                            reader.skipValue();
                    }
                    break;
                case "text":
                    switch (parent.getDisplayName()) {
                        case "Heading":
                            ((TextElement)props).setValue(reader.nextString());
                            break;
                        case "Alert":
                            ((TextInput)props).setValue(reader.nextString());
                            break;
                        case "Button":
                            ((ButtonElement)props).setAction(reader.nextString());
                            break;
                        case "Subtitle":
                            ((SubtitleElement)props).setText(reader.nextString());
                            break;
                        default:
                            reader.skipValue();
                    }
                    break;
                case "options":
                case "items":
                    // Checkbox is tested first because its options are built as inner objects of
                    // the props instance rather than kept as plain strings.
                    if (parent.getDisplayName().equals("Checkbox")) {
                        readCheckboxOptions(reader, (MultiSelectElement)props);
                    } else {
                        // The list is read for every other type so the reader moves past it, but
                        // only Select, Radio and List keep it.
                        ArrayList<String> options = readStringList(reader);
                        switch (parent.getDisplayName()) {
                            case "Select":
                                ((SelectElement)props).setOptions(options);
                                break;
                            case "Radio":
                                ((ChoiceElement)props).setOptions(options);
                                break;
                            case "List":
                                ((DefaultSelectElement)props).setOptions(options);
                                break;
                        }
                    }
                    break;
                case "enabled":
                    props.bindScript(readEnabledRule(reader));
                    break;
                case "placeholder":
                    ((LabelElement)props).setText(reader.nextString());
                    break;
                case "validation":
                    // Replaces any HandlerSet already on props, including one created by an
                    // earlier default-error key in the same object.
                    props.setHandlers(readValidation(reader));
                    break;
                case "visible":
                    props.setHandler(readVisibilityRule(reader));
                    break;
                case "event":
                    // name is passed to onValueChanged and when to setValue; the payload is
                    // attached before the closing brace is consumed.
                    reader.beginObject();
                    EventPayload eventPayload = new EventPayload();
                    while (reader.hasNext()) {
                        switch (reader.nextName()) {
                            case "name":
                                eventPayload.onValueChanged(reader.nextString());
                                break;
                            case "when":
                                eventPayload.setValue(reader.nextString());
                                break;
                            default:
                                reader.skipValue();
                        }
                    }
                    props.setEvent(eventPayload);
                    reader.endObject();
                    break;
                case "default-error":
                    // Reuses the existing set or creates and attaches one, so the label survives
                    // only when default-error comes after validation; a later validation key
                    // replaces the set and drops it.
                    HandlerSet handlers = props.getHandlers();
                    if (handlers == null) {
                        handlers = new HandlerSet();
                        props.setHandlers(handlers);
                    }
                    handlers.setLabel(reader.nextString());
                    break;
                case "selected-index":
                    // Only Select, Radio and List read the value as an int; other types skip it.
                    switch (parent.getDisplayName()) {
                        case "Select":
                            ((SelectElement)props).setIndex(reader.nextInt());
                            break;
                        case "Radio":
                            ((ChoiceElement)props).setIndex(reader.nextInt());
                            break;
                        case "List":
                            ((DefaultSelectElement)props).setIndex(reader.nextInt());
                            break;
                        default:
                            reader.skipValue();
                    }
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return props;
    }

    /**
     * Reads an object that maps rule names to rule objects into a new HandlerSet. required,
     * minlength, maxlength and pattern each install a fresh handler and fill it from the value or
     * length key and the error key; for example {"minlength":{"length":3,"error":"Too short"}}
     * gives a CounterHandler with count 3 and counter name "Too short". A repeated rule name
     * replaces the earlier handler, and an empty object gives a set with no handlers.
     */
    private HandlerSet readValidation(JsonReader reader) throws IOException {
        HandlerSet rule = null;
        reader.beginObject();
        rule = new HandlerSet();
        while (reader.hasNext()) {
            String validationRule = reader.nextName();
            // The object is opened before the switch, so every rule value, known or not, must be a
            // JSON object.
            reader.beginObject();
            switch (validationRule) {
                case "required":
                    rule.setStyleHandler(new StyleHandler());
                    while (reader.hasNext()) {
                        switch (reader.nextName()) {
                            case "value":
                                rule.getStyleHandler().setVisible(reader.nextBoolean());
                                break;
                            case "error":
                                rule.getStyleHandler().setClassName(reader.nextString());
                                break;
                            default:
                                reader.skipValue();
                        }
                    }
                    break;
                case "minlength":
                    rule.setCounterHandler(new CounterHandler());
                    while (reader.hasNext()) {
                        switch (reader.nextName()) {
                            case "length":
                                rule.getCounterHandler().setCount(reader.nextInt());
                                break;
                            case "error":
                                rule.getCounterHandler().setCounterName(reader.nextString());
                                break;
                            default:
                                reader.skipValue();
                        }
                    }
                    break;
                case "maxlength":
                    rule.setTimerHandler(new TimerHandler());
                    while (reader.hasNext()) {
                        switch (reader.nextName()) {
                            case "length":
                                rule.getTimerHandler().setDelay(reader.nextInt());
                                break;
                            case "error":
                                rule.getTimerHandler().setTarget(reader.nextString());
                                break;
                            default:
                                reader.skipValue();
                        }
                    }
                    break;
                case "pattern":
                    rule.setLinkHandler(new LinkHandler());
                    while (reader.hasNext()) {
                        switch (reader.nextName()) {
                            case "value":
                                rule.getLinkHandler().setLinkTarget(reader.nextString());
                                break;
                            case "error":
                                rule.getLinkHandler().setUrl(reader.nextString());
                                break;
                            default:
                                reader.skipValue();
                        }
                    }
                    break;
                default:
                    // An unknown rule still has its name and value pairs drained so the endObject
                    // below matches.
                    while (reader.hasNext()) {
                        reader.nextName();
                        reader.skipValue();
                    }
            }
            reader.endObject();
        }
        reader.endObject();
        return rule;
    }

    /**
     * Reads one object into a VisibilityRule from its guard and trigger strings, skipping other
     * keys.
     */
    private VisibilityRule readVisibilityRule(JsonReader reader) throws IOException {
        reader.beginObject();
        VisibilityRule rule = new VisibilityRule();
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "guard":
                    rule.setGuard(reader.nextString());
                    break;
                case "trigger":
                    rule.setTrigger(reader.nextString());
                    break;
                default:
                    reader.skipValue();
            }
        }
        reader.endObject();
        return rule;
    }

    public NodeStore(){
        forms = new LinkedHashMap<>();
    }

    @Override
    public void put(String name, Object jsonReader) {
        SectionContainer form = readForm((JsonReader) jsonReader);
        forms.put(name,form);
    }

    @Override
    public void clear() {
        forms.clear();
    }

    @Override
    public Object get(String key) {
        // Returns a SectionContainer, or null when the name is absent or parsing found no
        // form-controls.
        return forms.get(key);
    }
}
