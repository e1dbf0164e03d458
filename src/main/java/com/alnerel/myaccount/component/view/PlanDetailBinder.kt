/*
 * Adds nothing to DevicePaymentDetailsHeaderView, so all its behavior comes from that base class.
 */
package com.alnerel.myaccount.component.view

class PlanDetailBinder : DevicePaymentDetailsHeaderView() {

}
