package app.events

/**
 * Declares no members of its own beyond those inherited from ActionModel.
 */
interface EventSink : ActionModel
