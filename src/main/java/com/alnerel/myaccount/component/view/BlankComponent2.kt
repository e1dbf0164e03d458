/*
 * Subclasses SearchResultsHeaderView without adding any members or overrides.
 */
package com.alnerel.myaccount.component.view

class BlankComponent2 : SearchResultsHeaderView()
