/*
 * Marks whether an account is the source or the target of a line transfer.
 */
package com.alnerel.myaccount.component.model

enum class LineTransferAccountType {
    SOURCE,
    TARGET
}
