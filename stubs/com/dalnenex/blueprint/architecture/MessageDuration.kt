// Stand-in for the in-house UI component library com.dalnenex.blueprint, written from its callers.
package com.dalnenex.blueprint.architecture

/** How long a screen message stays up. */
enum class MessageDuration {
    SHORT,
    LONG
}
