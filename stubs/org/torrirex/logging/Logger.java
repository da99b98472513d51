// Stand-in for the torrirex host application.
package org.torrirex.logging;

public class Logger {
}
