// Stand-in for the torrirex host application: does its part and starts the plug-in.
package org.torrirex;

import java.util.HashMap;
import java.util.Map;

import org.torrirex.plugin.PluginClassLoader;
import org.torrirex.plugin.PluginDescriptor;
import org.torrirex.plugin.PluginManager;
import org.torrirex.validation.AbstractValidator;
import org.torrirex.validation.ValidationException;
import org.torrirex.validation.ValidationMessage;
import org.torrirex.validation.ValidationPlugin;
import org.torrirex.validation.ValidationServiceImpl;

public class ValidationExample {

	private static final String[] FIELDS = { "name", "email" };

	/**
	 * A user's validator: reports each empty field.
	 */
	static class RequiredValidator extends AbstractValidator {

		RequiredValidator() {
			setMessage("Required");
		}

		public void validate(Object object) throws ValidationException {
			for (String field : FIELDS) {
				if ("".equals(getFieldValue(field, object))) {
					addFieldError(field, object);
				}
			}
		}
	}

	public static void main(String[] args) throws ValidationException {
		new ValidationPlugin(new PluginManager(), new PluginClassLoader(), new PluginDescriptor()).init();
		ValidationServiceImpl validationService = ApplicationContext.getApplication().getService(ValidationServiceImpl.class);
		Map<String, String> form = new HashMap<String, String>();
		form.put("name", "Ada");
		form.put("email", "");
		for (ValidationMessage message : validationService.validate(form, new RequiredValidator()).getMessages()) {
			System.out.println(message.getField() + ": " + message.getMessage());
		}
	}
}
