/*
 * Activity lifecycle events; DESTROY is the one requests bind to.
 */
package com.eltevio.http.lifecycle;

public enum ActivityEvent {
    DESTROY
}
