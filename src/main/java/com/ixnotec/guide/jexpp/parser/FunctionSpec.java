package com.ixnotec.guide.jexpp.parser;

/**
 * Specifies a function to be recognized by the parser: its name and the
 * allowed number of arguments.
 */
public class FunctionSpec {
    /**
     * The name of the function
     */

    private String name;

    /**
     * The minimum number of arguments allowed by the function
     */

    private int minArgs;

    /**
     * The maximum number of arguments allowed by the function
     */

    private int maxArgs;

    /**
     * For a function that takes a fixed number of arguments.
     *
     * @param name        Name of the function
     * @param numArgs    Number of required parameters
     */

    public FunctionSpec(String name, int numArgs) {
        // For a fixed count, min equals max, so validation happens in the three-argument
        // constructor.
        this(name, numArgs, numArgs);
    }

    /**
     * For a function that takes a variable number of arguments.
     *
     * @param name        Name of the function
     * @param minArgs     Minimum number of required parameters
     * @param maxArgs     Maximum number of required parameters. Must be >= minArgs
     */

    public FunctionSpec(String name, int minArgs, int maxArgs) {
        // Rejects negative minimums and ranges where min exceeds max. Equal bounds are allowed,
        // e.g. (0, 0) for a function with no arguments.
        if (minArgs < 0 || minArgs > maxArgs) {
            throw new IllegalArgumentException("Invalid argument count");
        }
        // Runs after the count check, so a spec invalid in both respects reports the argument
        // count.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException("Invalid function name");
        }
        this.name = name;
        this.minArgs = minArgs;
        this.maxArgs = maxArgs;
    }

    /**
     * @return Maximum number of arguments that function accepts
     */
    public int getMaxArgs() {
        return this.maxArgs;
    }
    /**
     * @return Minimum number of arguments that function accepts
     */
    public int getMinArgs() {
        return this.minArgs;
    }
    /**
     * @return Function name
     */
    public String getName() {
        return this.name;
    }
}
