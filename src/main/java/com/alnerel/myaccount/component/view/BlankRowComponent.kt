/*
 * Subclass of InfoTextView that adds no members and changes nothing.
 */
package com.alnerel.myaccount.component.view

class BlankRowComponent : InfoTextView()
