/*
 * Fragment lifecycle events, of which only DESTROY is declared.
 */
package com.eltevio.http.lifecycle;

public enum FragmentEvent {
    DESTROY
}
