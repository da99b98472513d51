// Stand-in for the torrirex host application, which loads this plug-in and is not part of this project.
package org.torrirex.plugin;

public class PluginClassLoader {
}
