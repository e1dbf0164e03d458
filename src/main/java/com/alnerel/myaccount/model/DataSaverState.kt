/*
 * Data saver states, with INELIGIBLE kept separate from the ON and OFF settings.
 */
package com.alnerel.myaccount.model

enum class DataSaverState {
    ON,
    OFF,
    INELIGIBLE
}
