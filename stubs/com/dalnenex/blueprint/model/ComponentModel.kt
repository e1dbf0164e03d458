// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.model

/** The data of one row of a screen; the presenter of the row's layout reads it. */
interface ComponentModel
