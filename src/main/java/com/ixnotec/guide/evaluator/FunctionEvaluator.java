/*
 * Evaluates a function against arguments taken in order from the iterator: EMPTY returns "true" or
 * "false" for an empty resolved argument, ASSIGN consumes two and returns "true", ID returns its
 * argument unresolved, and anything else returns "".
 */
package com.ixnotec.guide.evaluator;

import com.ixnotec.guide.jexpp.parser.FunctionSpec;

import java.util.Iterator;

public class FunctionEvaluator {
    public static String evaluate(FunctionSpec fs, Iterator<String> i) {
        if (fs == Expressions.EMPTY) {
            return PropertyResolver.resolve(i.next()).isEmpty() + "";
        } else if (fs == Expressions.ASSIGN) {
            String variable = i.next();
            String value = PropertyResolver.resolve(i.next());
            return "true";
        } else if (fs == Expressions.ID) {
            return i.next();
        }

        return "";
    }
}
