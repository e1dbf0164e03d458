package com.alnerel.myaccount.model

/**
 * One side of a line transfer. Only msoAccountId may be null; contact and customer details are
 * required.
 */
data class LineTransferAccountInfo(
    /** The account number of the source or target account as stored in mso services. */
    val msoAccountId: String?,
    /** The type of [msoAccountId] */
    val msoAccountType: Type,
    /** The contact details for the source or target account */
    val contactDetail: ContactDetail,
    /** Details of the source or target customer */
    val customerDetail: CustomerDetail
)
