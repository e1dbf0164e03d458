/*
 * Adds no members to StatementLineChargeItemView and reuses that type unchanged.
 */
package com.alnerel.myaccount.component.view

class EmptyComponentView(
) : StatementLineChargeItemView()
