package com.ixnotec.guide.jexpp.parser;

/**
 * Converts the string result of an expression to another type.
 */
public interface Converter<T> {
    /**
     * Converts an expression result.
     *
     * @param result  The result as a string
     * @return The type required
     */
    T convert(String result);
}
