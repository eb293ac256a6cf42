/*
 * Replaces the in-house platform library, which cannot be had: written from the wms callers.
 */
package cn.com.solsarel.config;

import cn.com.solsarel.common.exception.AppException;
import cn.com.solsarel.common.exception.ApplicationException;

import java.util.Map;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * A business error answers 400 with {"message": its text}; an AppException's code is resolved
 * with its arguments from messages.properties, and stays as it is when unknown.
 */
@RestControllerAdvice
public class ExceptionAdvice {
    private final MessageSource messageSource;

    public ExceptionAdvice(MessageSource messageSource) {
        this.messageSource = messageSource;
    }

    @ExceptionHandler(ApplicationException.class)
    public ResponseEntity<Map<String, String>> handle(ApplicationException e) {
        // A stored procedure's SIGNAL text arrives with the driver's "(conn=N) " in front.
        String message = String.valueOf(e.getMessage()).replaceFirst("^\\(conn=\\d+\\) ", "");
        return ResponseEntity.badRequest().body(Map.of("message", message));
    }

    @ExceptionHandler(AppException.class)
    public ResponseEntity<Map<String, String>> handle(AppException e) {
        String message = messageSource.getMessage(String.valueOf(e.getMessage()), e.getArgs(), String.valueOf(e.getMessage()),
                LocaleContextHolder.getLocale());
        return ResponseEntity.badRequest().body(Map.of("message", message));
    }
}
