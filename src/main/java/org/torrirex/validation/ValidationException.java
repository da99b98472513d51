/*
 * Checked exception that a validator's validate method throws, with a message and a cause.
 */
package org.torrirex.validation;

public class ValidationException extends Exception {

	public ValidationException(String message, Throwable cause) {
		super(message, cause);
	}
}
