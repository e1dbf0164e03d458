/*
 * Immutable name and value pair that describes a Product through its attribute list; both are set
 * once in the constructor.
 */
package com.ixnotec.profile.data;

/**
 * A name and value describing a product.
 */
public class ProductAttribute {
    private final String name;
    private final String value;

    public ProductAttribute(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
}
