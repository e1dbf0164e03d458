/*
 * Adds no members to AccountSettingsHeaderView and reuses that type unchanged.
 */
package com.alnerel.myaccount.component.view

class SimpleComponentView(
) : AccountSettingsHeaderView()
