/*
 * Tests ValidationServiceImpl as found through the application's service registry after the
 * validation plug-in starts. A map serves as the validated object, and anonymous validators flag
 * an empty field, or always add an action error when their field is null. The cases cover message
 * order, label lookup, short-circuit stopping and the exception for an unreadable field.
 */
package org.torrirex.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.torrirex.ApplicationContext;
import org.torrirex.plugin.PluginClassLoader;
import org.torrirex.plugin.PluginDescriptor;
import org.torrirex.plugin.PluginManager;

public class ValidationServiceTest {

	/**
	 * JUnit creates a new test instance for each test method, so entries put here never carry over
	 * between tests.
	 */
	private final Map<String, Object> form = new HashMap<String, Object>();

	/**
	 * Each call runs the plug-in's init and then looks the service up in the one shared
	 * application object.
	 */
	private static ValidationServiceImpl startPlugin() {
		new ValidationPlugin(new PluginManager(), new PluginClassLoader(), new PluginDescriptor()).init();
		return ApplicationContext.getApplication().getService(ValidationServiceImpl.class);
	}

	private static AbstractValidator required(final String field, String message, boolean shortCircuit) {
		AbstractValidator validator = new AbstractValidator() {
			public void validate(Object object) throws ValidationException {
				// A null field gives a validator that always adds an action error, whatever the
				// object holds.
				if (field == null) {
					addActionError(object);
				} else if ("".equals(getFieldValue(field, object))) {
					addFieldError(field, object);
				}
			}
		};
		validator.setMessage(message);
		validator.setShortCircuit(shortCircuit);
		return validator;
	}

	private List<ValidationMessage> validate(Validator... validators) throws ValidationException {
		// Copies the returned messages into a list so tests can index them by position.
		return new ArrayList<ValidationMessage>(startPlugin().validate(form, validators).getMessages());
	}

	@Test
	public void reportsFieldAndActionErrorsWithLabels() throws ValidationException {
		form.put("name", "");
		form.put("email", "");
		List<ValidationMessage> messages = validate(required("name", "error.required", false),
				required("email", "Give an e-mail", false), required(null, "Form rejected", false));
		assertEquals(3, messages.size());
		assertEquals("name", messages.get(0).getField());
		// The key error.required must come back as its label, while "Give an e-mail", having no
		// label, must be kept as given.
		assertEquals("This field is required", messages.get(0).getMessage());
		assertEquals("email", messages.get(1).getField());
		assertEquals("Give an e-mail", messages.get(1).getMessage());
		assertNull(messages.get(2).getField());
		assertEquals("Form rejected", messages.get(2).getMessage());
	}

	@Test
	public void failingShortCircuitStopsTheRest() throws ValidationException {
		form.put("name", "");
		form.put("email", "a@b.org");
		// Name is empty, so the short-circuit validator raises the count from 0 to 1 and stops the
		// second. In the next call the email value is not empty, the count stays 0, and the second
		// validator still runs.
		assertEquals(1, validate(required("name", "first", true), required("name", "second", false)).size());
		List<ValidationMessage> messages = validate(required("email", "first", true), required("name", "second", false));
		assertEquals(1, messages.size());
		assertEquals("second", messages.get(0).getMessage());
	}

	@Test(expected = ValidationException.class)
	public void unreadableFieldThrows() throws ValidationException {
		// A plain Object has no name field, so getFieldValue must throw ValidationException, and
		// validate must pass it on.
		startPlugin().validate(new Object(), required("name", "first", false));
	}
}
