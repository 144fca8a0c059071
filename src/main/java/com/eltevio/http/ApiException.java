/*
 * Wraps any failure; getErrorMessage gives the cause's message, or its toString when the message
 * is null.
 */
package com.eltevio.http;

public class ApiException extends Exception {

    public ApiException(Throwable cause) {
        super(cause);
    }

    public String getErrorMessage() {
        return getCause().getMessage() != null ? getCause().getMessage() : getCause().toString();
    }
}
