/*
 * Reuses the statement section header binder as is, adding nothing.
 */
package com.alnerel.myaccount.component.view

class EmptyStateItem : StatementSectionHeaderViewBinder()
