package org.torrirex.validation;

/**
 * Immutable; both values are set once at construction.
 */
public class ValidationMessage {

	/**
	 * The field in error, or null for an action error.
	 */
	private final String field;

	private final String message;

	public ValidationMessage(String field, String message) {
		this.field = field;
		this.message = message;
	}

	public String getField() {
		return field;
	}

	public String getMessage() {
		return message;
	}
}
