/*
 * Declares EventSink as an ActionModel with no members of its own, so implementers take on
 * ActionModel's contract alone.
 */
package app.events

import com.alnerel.myaccount.component.model.ActionModel

interface EventSink : ActionModel
