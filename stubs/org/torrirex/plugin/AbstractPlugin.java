// Stand-in for the torrirex host application.
package org.torrirex.plugin;

public abstract class AbstractPlugin {

	protected AbstractPlugin(PluginManager pluginManager, PluginClassLoader pluginClassLoader, PluginDescriptor pluginDescriptor) {
	}

	public void init() {
		doInit();
	}

	protected void doInit() {
	}
}
