/*
 * Runnable holding an edit text and a message; running it sets that message as the edit text's
 * error.
 */
package com.sollaza.flighttrack.widget;

final class ErrorMessageRunnable implements Runnable {

    final CustomEditText editText;
    final CharSequence message;
    ErrorMessageRunnable(CustomEditText editText, CharSequence message) {
        this.editText = editText;
        this.message = message;
    }

    @Override
    public final void run() {
        editText.setError(message);
    }
}
