/*
 * A layered pane that keeps caller components in an inner content panel on one layer and draws
 * error icons for validation messages on a higher layer above them. Components added from outside
 * are redirected into the content panel by addImpl, and only internalAdd places children directly
 * on the layered pane. Setting a ValidationAware result, or validating the tree while visible,
 * removes every icon and adds one per message whose field names a component inside the content
 * panel. Each icon shows the message as its tooltip and sits across that component's bottom-left
 * corner.
 */
package org.torrirex.validation;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Point;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;

import org.torrirex.exception.ApplicationRuntimeException;
import org.torrirex.logging.Logger;
import org.torrirex.logging.LoggerFactory;

public abstract class ValidationFeedbackPanel extends JLayeredPane {

	private static Logger LOGGER = LoggerFactory.getLogger(ValidationFeedbackPanel.class);
	private static final int CONTENT_LAYER = 1;
	private static final int FEEDBACK_LAYER = 2;
	private static final Icon ERROR_ICON = new ImageIcon(ValidationFeedbackPanel.class.getResource("error.png"));
	/**
	 * True only while internalAdd runs, so addImpl can tell the pane's own layer additions from
	 * additions by callers.
	 */
	private boolean internalAdd;
	private JComponent content;
	private ValidationAware validationAware;

	public ValidationFeedbackPanel() {
		// ContentLayout sizes the pane from the content panel and stretches the content over the
		// whole pane; it never moves feedback icons, so they keep the positions set by hand.
		setLayout(new ContentLayout());
		content = new JPanel(getContentLayoutManager());
		content.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		// Must go through internalAdd, since a plain add would be redirected by addImpl into the
		// content panel itself.
		internalAdd(content, CONTENT_LAYER);
	}

	protected LayoutManager getContentLayoutManager() {
		return new BorderLayout();
	}

	public Container getContentPane() {
		return content;
	}

	public ValidationAware getValidationAware() {
		return validationAware;
	}

	public void setValidationResult(ValidationAware validationAware) {
		this.validationAware = validationAware;
		updateFeedbackComponents();
	}

	protected void validateTree() {
		super.validateTree();
		// Rebuilding after super.validateTree places the icons from the freshly laid out component
		// bounds.
		if (isVisible()) {
			updateFeedbackComponents();
		}
	}

	private void internalAdd(JComponent comp, int layer) {
		try {
			internalAdd = true;
			add(comp, new Integer(layer));
		} finally {
			internalAdd = false;
		}
	}

	// JLayeredPane => JComponent => Container
	protected void addImpl(Component comp, Object constraints, int index) {
		// Caller components keep their constraints and index but land in the content panel, not on
		// a layer of this pane.
		if (internalAdd) {
			// JLayeredPane
			super.addImpl(comp, constraints, index);
		} else {
			content.add(comp, constraints, index);
		}
	}

	private RuntimeException createRootPaneException(String op) {
		String type = getClass().getName();
		return new ApplicationRuntimeException("Do not use " + type + "." + op + "() use " + type + ".getContentPane()."
				+ op + "() instead");
	}

	private class ContentLayout implements LayoutManager {

		public void addLayoutComponent(String name, Component comp) {
		}

		public void removeLayoutComponent(Component comp) {
		}

		public Dimension preferredLayoutSize(Container parent) {
			return content.getPreferredSize();
		}

		public Dimension minimumLayoutSize(Container parent) {
			return content.getMinimumSize();
		}

		public void layoutContainer(Container parent) {
			Dimension size = parent.getSize();
			content.setBounds(0, 0, size.width, size.height);
		}
	}

	private JComponent createFeedbackComponent(ValidationMessage validationMessage) {
		FeedbackComponent feedback = new FeedbackComponent(ERROR_ICON);
		feedback.setToolTipText(validationMessage.getMessage());
		return feedback;
	}

	private Point getFeedbackComponentOrigin(JComponent feedbackComponent, Component contentComponent) {
		// For a 16 by 16 icon and a component at (10, 40) sized 100 by 20, x = 10 - 8 = 2 and y =
		// 40 + 20 - 16 + 2 = 46, so the icon straddles the left edge near the bottom.
		int x = contentComponent.getX() - feedbackComponent.getWidth() / 2;
		int y = contentComponent.getY() + contentComponent.getHeight() - feedbackComponent.getHeight() + 2;
		return new Point(x, y);
	}

	private void removeAllFeedbackComponents() {
		int componentCount = getComponentCount();
		// Walking backwards keeps the indices of children not yet visited valid while others are
		// removed.
		for (int i = componentCount - 1; i >= 0; i--) {
			Component child = getComponent(i);
			int layer = getLayer(child);
			if (layer == FEEDBACK_LAYER) {
				remove(i);
			}
		}
	}

	private void addFeedbackComponent(ValidationMessage validationMessage) {
		JComponent feedbackComponent = createFeedbackComponent(validationMessage);
		if (feedbackComponent == null) {
			return;
		}
		// Messages whose field matches no named component, including a null field, get no icon.
		Component contentComponent = findComponent(content, validationMessage.getField());
		if (contentComponent == null) {
			return;
		}
		internalAdd(feedbackComponent, FEEDBACK_LAYER);
		Point p = getFeedbackComponentOrigin(feedbackComponent, contentComponent);
		// sum the offsets of all parents up to this panel
		Point offset = new Point(0, 0);
		// The component's own position is already in p, so only its ancestors up to this pane are
		// summed to turn p into this pane's coordinates.
		Container c = contentComponent.getParent();
		while (c != this) {
			offset.x += c.getX();
			offset.y += c.getY();
			c = c.getParent();
		}
		p.translate(offset.x, offset.y);
		feedbackComponent.setLocation(p);
	}

	private Component findComponent(Container container, String name) {
		for (Component child : container.getComponents()) {
			// Depth-first search, so the first match in component order wins; a null name matches
			// nothing but still walks the whole tree.
			if (name != null && name.equals(child.getName())) {
				return child;
			}
			if (child instanceof Container) {
				Component found = findComponent((Container) child, name);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private void updateFeedbackComponents() {
		removeAllFeedbackComponents();
		// With no result set, the call only clears the existing icons.
		if (validationAware != null) {
			Collection<ValidationMessage> messages = validationAware.getMessages();
			Iterator<ValidationMessage> it = messages.iterator();
			while (it.hasNext()) {
				ValidationMessage message = it.next();
				addFeedbackComponent(message);
			}
		}
		invalidate();
		repaint();
	}

	class FeedbackComponent extends JComponent {

		private Icon icon;

		public FeedbackComponent(Icon icon) {
			this.icon = icon;
			// The size is fixed here because no layout manager sizes children on the feedback
			// layer.
			setSize(icon.getIconWidth(), icon.getIconHeight());
		}

		protected void paintComponent(Graphics g) {
			icon.paintIcon(this, g, 0, 0);
		}
	}
}
