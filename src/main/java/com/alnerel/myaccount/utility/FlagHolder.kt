package com.alnerel.myaccount.utility

/**
 * Holds a mutable boolean flag.
 */
class FlagHolder {
    /**
     * Starts false. Holding it in an object lets several callers share one flag.
     */
    var flag = false
}
