// Stand-in for the torrirex host application.
package org.torrirex.i18n;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class I18n {

	/**
	 * Returns the label for the key from the resource bundle "labels".
	 * 
	 * @param key
	 *            the label key
	 * @param nullIfMissing
	 *            whether a missing label gives null rather than the key
	 * @return the label
	 */
	public static String getLabel(String key, boolean nullIfMissing) {
		try {
			return ResourceBundle.getBundle("labels").getString(key);
		} catch (MissingResourceException e) {
			return nullIfMissing ? null : key;
		}
	}
}
