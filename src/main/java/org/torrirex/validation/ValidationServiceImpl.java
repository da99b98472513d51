package org.torrirex.validation;

public class ValidationServiceImpl {

	/**
	 * Runs the validators on the object, in order. A short-circuit validator
	 * that adds a message stops the validators after it.
	 * 
	 * @param object
	 *            the object to validate
	 * @param validators
	 *            the validators to run
	 * @return the field and action errors
	 * @throws ValidationException
	 *             if a validator cannot read a field
	 */
	public ValidationAware validate(Object object, Validator... validators) throws ValidationException {
		ValidationAware validationAware = new ValidationAware();
		ValidationFieldContext validationContext = new ValidationFieldContext(validationAware);
		for (Validator validator : validators) {
			// Count before this validator runs, so only its own new messages decide the
			// short-circuit. Messages from earlier validators do not.
			int messageCount = validationAware.getMessages().size();
			// Every validator gets the same context, so all messages collect in the one result
			// returned.
			validator.setValidatorContext(validationContext);
			validator.validate(object);
			if (validator instanceof ShortCircuitableValidator && ((ShortCircuitableValidator) validator).isShortCircuit()
					&& validationAware.getMessages().size() > messageCount) {
				break;
			}
		}
		return validationAware;
	}
}
