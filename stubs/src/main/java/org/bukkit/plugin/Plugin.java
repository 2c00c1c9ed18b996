// Stand-in for Bukkit's Plugin: the plug-in only names the type.
package org.bukkit.plugin;

public interface Plugin {
}
