/*
 * Checks the panel after it gets a result holding one field error and one action error. Layer 2
 * must then hold exactly one component, whose tooltip is the field's message. A later empty result
 * must leave that layer empty.
 */
package org.torrirex.validation;

import static org.junit.Assert.assertEquals;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

public class ValidationFeedbackPanelTest {

	@Test
	public void marksTheFieldInError() {
		// The empty braces make an anonymous subclass, which compiles whether or not the panel
		// class is abstract.
		ValidationFeedbackPanel panel = new ValidationFeedbackPanel() {
		};
		JPanel form = new JPanel();
		JTextField name = new JTextField();
		name.setName("name");
		form.add(name);
		panel.add(form);
		ValidationAware result = new ValidationAware();
		result.addFieldError("name", "Required");
		// This action error must add nothing to layer 2, so the count below stays at one.
		result.addError("Form rejected");
		panel.setValidationResult(result);
		assertEquals(1, panel.getComponentCountInLayer(2));
		assertEquals("Required", ((JComponent) panel.getComponentsInLayer(2)[0]).getToolTipText());
		panel.setValidationResult(new ValidationAware());
		assertEquals(0, panel.getComponentCountInLayer(2));
	}
}
