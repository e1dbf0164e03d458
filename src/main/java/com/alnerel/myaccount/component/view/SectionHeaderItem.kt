/*
 * Reuses the support subcategory header binder as is, adding nothing.
 */
package com.alnerel.myaccount.component.view

class SectionHeaderItem : SupportSubcategoryHeaderViewBinder()
