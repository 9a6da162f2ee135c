// Stand-in for the material dialogs library's DialogAction: which way the dialog was left.
package com.afollestad.materialdialogs;

/**
 * The library also has NEUTRAL.
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
