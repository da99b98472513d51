// Stand-in for the torrirex host application, which loads this plug-in and is not part of this project.
package org.torrirex.exception;

public class ApplicationRuntimeException extends RuntimeException {

	public ApplicationRuntimeException(String message) {
		super(message);
	}
}
