/*
 * Marks a validator whose reported failure stops the validators after it.
 */
package org.torrirex.validation;

public interface ShortCircuitableValidator {

	boolean isShortCircuit();
}
