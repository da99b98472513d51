/*
 * Receives its context first, then checks an object and reports through that context.
 */
package org.torrirex.validation;

public interface Validator {

	void setValidatorContext(ValidationFieldContext validationContext);

	void validate(Object object) throws ValidationException;
}
