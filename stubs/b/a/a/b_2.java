// Stand-in for the material dialogs library's dialog action (shortened to b_2): which way the dialog was left.
package b.a.a;

public enum b_2 {
    POSITIVE,
    NEGATIVE
}
