/*
 * Unchecked exception, so execute callers need not declare it; the two-argument form keeps the
 * cause.
 */
package com.valratix.sdk.core.exception;

/**
 * SDK异常
 */
public class FsApiException extends RuntimeException {

    public FsApiException(String message) {
        super(message);
    }

    public FsApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
