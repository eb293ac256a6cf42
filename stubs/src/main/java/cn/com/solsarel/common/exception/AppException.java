/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.common.exception;

/**
 * A business error given either as text or as a message code with its arguments; the code is
 * resolved from messages.properties when the error reaches the client.
 */
public class AppException extends RuntimeException {
    private final String[] args;

    public AppException(String message) {
        this(message, new String[0]);
    }

    public AppException(String code, String[] args) {
        super(code);
        this.args = args;
    }

    public String[] getArgs() {
        return args;
    }
}
