/*
 * Pairs an opening and a closing bracket character and stores each as a one-character string.
 * toString joins them, so PARENTHESES prints "()".
 */
package com.ixnotec.guide.jexpp.parser;

public class BracketPair {
    public static final BracketPair PARENTHESES = new BracketPair('(', ')');

    private String open;

    private String close;

    static {
        new BracketPair('[', ']');
        new BracketPair('{', '}');
        new BracketPair('<', '>');
    }

    public BracketPair(char open, char close) {
        this.open = new String(new char[] { open });
        this.close = new String(new char[] { close });
    }

    public String getClose() {
        return this.close;
    }

    public String getOpen() {
        return this.open;
    }



    @Override
    public String toString() {
        return this.open + this.close;
    }

}
