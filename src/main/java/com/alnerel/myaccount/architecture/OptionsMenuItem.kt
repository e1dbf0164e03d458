package com.alnerel.myaccount.architecture

import com.alnerel.myaccount.R

/**
 * Defines the items that can appear in the options menu.
 */
enum class OptionsMenuItem(val itemId: Int) {

    SETTINGS(R.id.settings),
    DALNENEX_ASSISTANT(R.id.dalnenex_assistant),
    /**
     * UNKNOWN uses 0, so a lookup for 0 also resolves to UNKNOWN.
     */
    UNKNOWN(0),
    ;

    companion object {

        /**
         * Gets the menu item with the given item id, or [UNKNOWN] if none matches.
         *
         * @param itemId the item id.
         */
        fun fromItemId(itemId: Int): OptionsMenuItem {

            // This is a linear scan in declaration order; the first entry with a matching itemId
            // wins.
            OptionsMenuItem.values().forEach {
                if (it.itemId == itemId) {
                    return it
                }
            }

            return UNKNOWN
        }
    }
}
