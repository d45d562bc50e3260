// Stand-in for ML Kit's exception (ML Kit is not served here).
package com.google.mlkit.common;

public class MlKitException extends Exception {
    public final int code;

    public MlKitException(final String message, final int code) {
        super(message);
        this.code = code;
    }
}
