/*
 * InfoCardHeaderView under another type name, with no added behavior.
 */
package com.alnerel.myaccount.component.view

class LoadingItem : InfoCardHeaderView()
