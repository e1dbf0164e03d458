/*
 * Adds no members; it only gives EmptyBillingStatementView a separate row type.
 */
package com.alnerel.myaccount.component.view

class SpacerRow : EmptyBillingStatementView()
