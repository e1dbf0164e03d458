/*
 * Names four progress states; this enum enforces no transitions between them.
 */
package com.alnerel.myaccount.component.model

enum class ProgressState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR
}
