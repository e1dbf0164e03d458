/*
 * One conversion product whose name, count, optional type and value are fixed at construction. Its
 * attribute list starts empty, and getProductAttributes returns that list itself, so callers add
 * attributes by changing it.
 */
package com.ixnotec.profile.data;

import java.util.ArrayList;
import java.util.List;

/**
 * A product of a conversion: its name, count, optional type and value, and its attributes.
 */
public class Product {
    private final String product;
    private final int count;
    private final String type;
    /**
     * Boxed so an absent value stays null instead of becoming 0.
     */
    private final Double value;
    private final List<ProductAttribute> productAttributes = new ArrayList<>();

    public Product(String product, int count, String type, Double value) {
        this.product = product;
        this.count = count;
        this.type = type;
        this.value = value;
    }

    public String getProduct() { return product; }
    public int getCount() { return count; }
    public String getType() { return type; }
    public Double getValue() { return value; }
    public List<ProductAttribute> getProductAttributes() { return productAttributes; }
}
