/*
 * Reuses NoSearchResultsView unchanged under the spacer item name.
 */
package com.alnerel.myaccount.component.view

class SpacerItem : NoSearchResultsView()
