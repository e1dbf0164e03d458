// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.model

/** The model of a row that only shows its layout and carries no data. */
data class StaticComponentModel(val layoutId: Int) : ComponentModel
