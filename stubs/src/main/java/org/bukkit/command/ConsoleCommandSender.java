// Stand-in for Bukkit's ConsoleCommandSender; standin.StandIn implements it.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
