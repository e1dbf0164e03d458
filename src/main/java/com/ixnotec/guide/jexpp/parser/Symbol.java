/*
 * Wraps a piece of text behind a read-only getter.
 */
package com.ixnotec.guide.jexpp.parser;

public class Symbol {
    private String text;

    public String getText() {
        return this.text;
    }
}
