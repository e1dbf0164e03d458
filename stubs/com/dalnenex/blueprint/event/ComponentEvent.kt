// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.event

/** Something that happened in a row (a click, a toggle), posted on the ComponentEventManager. */
interface ComponentEvent
