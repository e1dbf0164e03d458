/*
 * Marks an EventSink as configurable without adding any members of its own.
 */
package app.events

interface ConfigurableEventSink : EventSink
