// Stand-in for Bukkit's CommandSender (with Permissible's hasPermission), members the plug-in calls only.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);

	String getName();

	boolean hasPermission(String name);
}
