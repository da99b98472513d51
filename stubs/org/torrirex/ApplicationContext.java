// Stand-in for the torrirex host application, which loads this plug-in and is not part of this project.
package org.torrirex;

public class ApplicationContext {

	private static final Application APPLICATION = new Application();

	public static Application getApplication() {
		return APPLICATION;
	}
}
