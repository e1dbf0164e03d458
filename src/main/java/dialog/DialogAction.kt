package dialog

/**
 * A dialog button: its text and what a tap on it runs.
 */
class DialogAction(val text: String, val action: () -> Unit)
