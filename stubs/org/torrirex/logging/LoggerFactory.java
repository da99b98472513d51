// Stand-in for the torrirex host application.
package org.torrirex.logging;

public class LoggerFactory {

	public static Logger getLogger(Class<?> type) {
		return new Logger();
	}
}
