// Stand-in for the torrirex host application: does its part and starts the plug-in.
package org.torrirex;

import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.torrirex.plugin.PluginClassLoader;
import org.torrirex.plugin.PluginDescriptor;
import org.torrirex.plugin.PluginManager;
import org.torrirex.validation.AbstractValidator;
import org.torrirex.validation.ValidationAware;
import org.torrirex.validation.ValidationException;
import org.torrirex.validation.ValidationFeedbackPanel;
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

	public static void main(String[] args) {
		new ValidationPlugin(new PluginManager(), new PluginClassLoader(), new PluginDescriptor()).init();
		final ValidationServiceImpl validationService = ApplicationContext.getApplication().getService(ValidationServiceImpl.class);
		final ValidationFeedbackPanel panel = new ValidationFeedbackPanel() {
			protected LayoutManager getContentLayoutManager() {
				return new GridLayout(0, 2, 10, 5);
			}
		};
		final Map<String, JTextField> form = new HashMap<String, JTextField>();
		for (String field : FIELDS) {
			JTextField text = new JTextField(15);
			text.setName(field);
			form.put(field, text);
			panel.add(new JLabel(field));
			panel.add(text);
		}
		JButton button = new JButton("Validate");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Map<String, String> values = new HashMap<String, String>();
				for (String field : FIELDS) {
					values.put(field, form.get(field).getText());
				}
				try {
					ValidationAware result = validationService.validate(values, new RequiredValidator());
					for (ValidationMessage message : result.getMessages()) {
						System.out.println(message.getField() + ": " + message.getMessage());
					}
					panel.setValidationResult(result);
				} catch (ValidationException ex) {
					ex.printStackTrace();
				}
			}
		});
		panel.add(button);
		JFrame frame = new JFrame("Validation example");
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.add(panel);
		frame.pack();
		frame.setVisible(true);
	}
}
