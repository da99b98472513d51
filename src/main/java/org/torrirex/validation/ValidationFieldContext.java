/*
 * Carries the one ValidationAware that all validators of a run report into.
 */
package org.torrirex.validation;

public class ValidationFieldContext {

	private final ValidationAware validationAware;

	public ValidationFieldContext(ValidationAware validationAware) {
		this.validationAware = validationAware;
	}

	public ValidationAware getValidationAware() {
		return validationAware;
	}
}
