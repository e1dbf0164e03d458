/*
 * Adds nothing to DataRefreshNotificationView, so all its behavior comes from that base class.
 */
package com.alnerel.myaccount.component.view

class PlanItemBinder : DataRefreshNotificationView() {

}
