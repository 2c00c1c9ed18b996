// Stand-in for Bukkit's Command: the plug-in only names the type.
package org.bukkit.command;

public abstract class Command {
}
