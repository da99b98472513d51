package org.torrirex.validation;

import org.apache.commons.beanutils.PropertyUtils;
import org.torrirex.i18n.I18n;
import org.torrirex.logging.Logger;
import org.torrirex.logging.LoggerFactory;

/**
 * Base for validators: holds the error message, the short-circuit flag, the validator type and the
 * field context that errors are reported to.
 */
public abstract class AbstractValidator implements Validator, ShortCircuitableValidator {

	private static Logger LOGGER = LoggerFactory.getLogger(AbstractValidator.class);

	/**
	 * The error message given to the user if validation fails.
	 */
	protected String message = "";

	/**
	 * Whether or not no other validators should be processed, and only the
	 * current one.
	 */
	private boolean shortCircuit;

	/**
	 * The validator type.
	 */
	private String type;

	private ValidationFieldContext validationContext;

	protected AbstractValidator() {
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		// The field starts as "", so this branch is taken only after setMessage(null).
		if (message == null) {
			return "No default message";
		} else {
			return message;
		}
	}

	protected String getDefaultI18n() {
		return null;
	}

	/**
	 * An internal method used for getting the error message for the
	 * validator. The message is looked up as an i18n label first.
	 * 
	 * @param object
	 *            the object being validated
	 * @return the error message
	 */
	public String getMessage(Object object) {
		// The message is tried as an i18n key first; if the lookup gives null, the raw message
		// text is used as is.
		String message = I18n.getLabel(this.message, true);
		if (message == null) {
			message = this.message;
		}
		return message;
	}

	public void setShortCircuit(boolean shortcircuit) {
		this.shortCircuit = shortcircuit;
	}

	public boolean isShortCircuit() {
		return shortCircuit;
	}

	public void setValidatorType(String type) {
		this.type = type;
	}

	public String getValidatorType() {
		return type;
	}

	public ValidationFieldContext getValidatorContext() {
		return validationContext;
	}

	public void setValidatorContext(ValidationFieldContext validationContext) {
		this.validationContext = validationContext;
	}

	/**
	 * An internal method for getting the value of a field.
	 * 
	 * @param expression
	 *            the field name
	 * @param object
	 *            the Object that holds the field
	 * @return the field value
	 * @throws ValidationException
	 *             declared for problems getting the field value
	 */
	protected Object getFieldValue(String expression, Object object) throws ValidationException {
		try {
			// The expression is resolved through bean getters, so nested paths such as
			// "address.city" are allowed.
			return PropertyUtils.getProperty(object, expression);
		} catch (Exception e) {
			throw new ValidationException("Cannot read field " + expression, e);
		}
	}

	/**
	 * An internal method used to add an action error.
	 * 
	 * @param object
	 *            the object passed to {@link #getMessage(Object)}
	 */
	protected void addActionError(Object object) {
		// Needs setValidatorContext to have been called first, or this throws
		// NullPointerException.
		validationContext.getValidationAware().addError(getMessage(object));
	}

	/**
	 * An internal method used to add a field error.
	 * 
	 * @param field
	 *            the field name
	 * @param object
	 *            the object passed to {@link #getMessage(Object)}
	 */
	protected void addFieldError(String field, Object object) {
		validationContext.getValidationAware().addFieldError(field, getMessage(object));
	}
}
