/*
 * Adds nothing to DetailedUsageLabelView, so all its behavior comes from that base class.
 */
package com.alnerel.myaccount.component.view

class PlanItemBinderAlt : DetailedUsageLabelView() {

}
