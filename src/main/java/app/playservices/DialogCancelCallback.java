/*
 * Concrete DialogLifecycleCallback adding nothing, so cancelling its dialog still does nothing.
 */
package app.playservices;

public final class DialogCancelCallback extends DialogLifecycleCallback {
}
