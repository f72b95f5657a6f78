package com.ec.api.exception;

/**
 * System exception, thrown when the framework meets an error it can't recover from.
 */
public class SysException extends RuntimeException {

  /**
   * @param message the error message
   */
  public SysException(String message) {
    super(message);
  }
}
