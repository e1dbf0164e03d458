/*
 * Adds no members to the class it extends; only the name differs.
 */
package com.alnerel.myaccount.component.view

class BasicComponentView : AccountSettingsBusinessHeaderView()
