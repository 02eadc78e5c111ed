package com.sollaza.flighttrack.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher for the CustomEditText - clears the error once text is entered, and tells the
 * edit text when its text becomes non-empty or empty again.
 */
final class ErrorTextWatcher implements TextWatcher {

    final CustomEditText editText;
    ErrorTextWatcher(CustomEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any non-empty text clears an existing error. onTextEntered then fires only if the field
        // is focused, notifyTextState is set, and the error is null when checked again.
        if (s.length() > 0) {
            if (editText.error != null) {
                editText.setError(null, null);
            }
            if (editText.isFocused()) {
                if (editText.error == null && editText.notifyTextState) {
                    editText.onTextEntered();
                }
            }
        } else {
            // Empty text reports onTextCleared even when the field is not focused.
            if (editText.notifyTextState) {
                editText.onTextCleared();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
