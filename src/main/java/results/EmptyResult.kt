package results

/**
 * The result of an action that reports nothing back.
 */
object EmptyResult
