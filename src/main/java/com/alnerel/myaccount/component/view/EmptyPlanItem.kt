/*
 * Reuses StatementCreditsInfoView unchanged under the empty plan item name.
 */
package com.alnerel.myaccount.component.view

class EmptyPlanItem : StatementCreditsInfoView()
