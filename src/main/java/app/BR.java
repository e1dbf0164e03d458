package app;

/**
 * Ids of the data-binding variables, one per variable name that a binding sets or notifies; 0 stands
 * for all of them.
 */
public class BR {
    public static final int _all = 0;
    public static final int card = 1;
    public static final int cardDescription = 2;
    public static final int chatViewModel = 3;
    public static final int config = 4;
    public static final int mediaCard = 5;
    public static final int viewModel = 6;
}
