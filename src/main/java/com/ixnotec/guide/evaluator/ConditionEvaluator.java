/*
 * Decides whether a condition between two operand strings holds. Both operands are resolved
 * through PropertyResolver and trimmed, then EQUAL and NOT_EQUAL compare the resulting text and
 * the four ordering operators compare the values as ints. Any other operator gives false.
 */
package com.ixnotec.guide.evaluator;

import com.ixnotec.guide.jexpp.parser.Operator;

public class ConditionEvaluator {
    private static boolean compareNumbers(String x, String y, Operator operator) {
        boolean b = false;
        try {
            int n1 = Integer.parseInt(x);
            int n2 = Integer.parseInt(y);
            if (operator == Expressions.GREATER_THAN) { //Operator:Greater than
                b = (n1 > n2);
            } else if (operator == Expressions.GREATER_THAN_OR_EQUAL) { //Operator:Greater than or equal
                b = (n1 >= n2);
            } else if (operator == Expressions.LESS_THAN) { //Operator:Less than
                b = (n1 < n2);
            } else if (operator == Expressions.LESS_THAN_OR_EQUAL) { //Operator:Less than or equal
                b = (n1 <= n2);
            }
        } catch (NumberFormatException nfe) {
        }
        // b stays false when either side isn't an int, such as "3.5" or "". Such comparisons
        // return false instead of throwing.
        return b;
    }

    public static boolean evaluate(Operator op, String x1, String y1) {
        String x = PropertyResolver.resolve(x1).trim();
        // Double quotes are stripped only from the right operand, so a quoted literal such as
        // "Yes" can equal a resolved value Yes.
        String y = PropertyResolver.resolve(y1).trim().replace("\"", "");
        if (op == Expressions.EQUAL) {//Operator:equal
            return x.equals(y);
        } else if (op == Expressions.NOT_EQUAL) { //Operator:Not equal
            return !x.equals(y);
        } else if (op == Expressions.GREATER_THAN || op == Expressions.GREATER_THAN_OR_EQUAL
                || op == Expressions.LESS_THAN || op == Expressions.LESS_THAN_OR_EQUAL) {
            return compareNumbers(x, y, op);
        }
        return false;
    }
}
