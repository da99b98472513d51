// Stand-in for the torrirex host application.
package org.torrirex.plugin;

public class PluginClassLoader {
}
