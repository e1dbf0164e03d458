package com.ixnotec.profile.data;

/**
 * A name and value recorded with a conversion.
 */
public class ConversionAttribute {
    private final String name;
    private final String value;

    public ConversionAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
}
