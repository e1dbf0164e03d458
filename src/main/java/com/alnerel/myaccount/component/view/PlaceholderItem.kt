/*
 * Reuses CaptionView unchanged under the placeholder item name.
 */
package com.alnerel.myaccount.component.view

class PlaceholderItem : CaptionView()
