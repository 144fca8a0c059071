/*
 * Stand-in for the button callback of an unknown dialog library (com.a.a.b_2). Not the library:
 * subclasses act on the press; b itself does nothing more.
 */
package com.a.a;

public class b_2 {

    /** Called with the dialog whose button was pressed. */
    public void b(a_2 dialog) {
    }
}
