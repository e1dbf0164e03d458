package com.alnerel.myaccount.screen.model

import com.dalnenex.blueprint.model.ComponentModel

/**
 * Enum representing the states of a cancellation
 */
enum class CancellationStatus : ComponentModel {
    /**
     * As a ComponentModel, each status can itself serve as a component's model.
     */
    UNINITIALIZED,
    SUCCESS,
    IN_PROGRESS,
    FAILURE
}
