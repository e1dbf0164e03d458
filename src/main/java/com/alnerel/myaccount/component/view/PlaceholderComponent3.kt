/*
 * Adds no members of its own and uses the inherited header view unchanged.
 */
package com.alnerel.myaccount.component.view

class PlaceholderComponent3 : SupportCategoryHeaderView()
