/*
 * Holds an insurance-plan flag, a paired-lines flag and the device type for a line transfer
 * footer.
 */
package com.alnerel.myaccount.model

data class LineTransferFooterDetails(val hasInsurancePlan: Boolean,
                                     val transferPairedLines: Boolean,
                                     val deviceType: Device.DeviceType
) {
}
