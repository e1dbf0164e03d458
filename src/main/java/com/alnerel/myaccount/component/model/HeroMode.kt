package com.alnerel.myaccount.component.model

/**
 * Defines the cases used to determine which content (image, heading, etc.)
 * to display in the hero/banner section.
 */
enum class HeroMode
{
    // Code that matches by name() or ordinal depends on this list. Renaming a constant changes its
    // name, and inserting one shifts the ordinal of every constant after it.
    DEFAULT,

    BAU_BTG,
    BAU_UNLIMITED,

    OPTIMIZE_SINGLE,
    OPTIMIZE_MULTI,

    FAILED_PAYMENT,
    ACTIVATION_FAILURE,
    REDUCED_SPEEDS_SINGLE,
    REDUCED_SPEEDS_SINGLE_WARNING,
    REDUCED_SPEEDS_MULTI,

    ERROR,
    ORDER_PLACED,
    ORDER_PLACED_BYOD_SIM,
    ORDER_SHIPPED,
    ORDER_DELIVERED,
    ORDER_DELIVERED_BYOD,

    EXPIRING_SOON,

    DATA_SHARED,

    ACTIVATION_WATCH,
    WATCH_DEACTIVATED_HOST,

    FLEXIBLE_PAYMENT_PLANS,

    BYOD_SIM_READY_ACTIVATION,

    /*
        Promotions by Segment.
     */

    PROMOTIONAL_WITH_BTG_SEG2,
    PROMOTIONAL_UNLIMITED_ONLY_SEG2,

    PROMOTIONAL_WITH_BTG_SEG3,
    PROMOTIONAL_WITH_BTG_SEG4,
    PROMOTIONAL_UNLIMITED_ONLY_SEG3,
    PROMOTIONAL_UNLIMITED_ONLY_SEG4,

    PENDING_TRANSFER,
    PENDING_LINE_TRANSFER,

    /*
      Scenario: Trade-in by Status.
     */

    TRADE_IN_FMIP_ON,
    TRADE_IN_SENDINDEVICE,

    /*
      Scenario: Reduced Speed by Segment.
     */

    REDUCED_SPEED_SINGLE_BASE,
    REDUCED_SPEED_SINGLE_PLUS,
    REDUCED_SPEED_SINGLE_PREMIUM,
    REDUCED_SPEED_MULTI_SEG4
}
