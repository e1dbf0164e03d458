/*
 * Reuses DeemphasizedCollapsibleItemView unchanged under its own component type and adds no
 * behavior.
 */
package com.alnerel.myaccount.component.view

class EmptyComponent : DeemphasizedCollapsibleItemView()
