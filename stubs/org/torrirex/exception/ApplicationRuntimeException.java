// Stand-in for the torrirex host application.
package org.torrirex.exception;

public class ApplicationRuntimeException extends RuntimeException {

	public ApplicationRuntimeException(String message) {
		super(message);
	}
}
