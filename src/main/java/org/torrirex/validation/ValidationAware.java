/*
 * Gathers a run's messages in one list, in the order they are added; a null field marks an action
 * error rather than a field error.
 */
package org.torrirex.validation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ValidationAware {

	private final List<ValidationMessage> messages = new ArrayList<ValidationMessage>();

	public void addError(String message) {
		messages.add(new ValidationMessage(null, message));
	}

	public void addFieldError(String field, String message) {
		messages.add(new ValidationMessage(field, message));
	}

	/**
	 * @return the field and action errors, in the order added
	 */
	public Collection<ValidationMessage> getMessages() {
		// Hands out the list itself, not a copy, so changes made through it alter this object's
		// messages.
		return messages;
	}
}
