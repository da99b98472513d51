// Stand-in for the torrirex host application.
package org.torrirex;

public class ApplicationContext {

	private static final Application APPLICATION = new Application();

	public static Application getApplication() {
		return APPLICATION;
	}
}
