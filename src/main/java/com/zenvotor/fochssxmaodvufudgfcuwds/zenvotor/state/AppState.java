/*
 * Two mutable static flags shared across the process, both starting false.
 */
package com.zenvotor.fochssxmaodvufudgfcuwds.zenvotor.state;

public class AppState {
    public static boolean active = false;
    public static boolean rated = false;
}
