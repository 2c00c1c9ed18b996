/*
 * Handles the ping command by returning false every time, which makes Bukkit show the command's
 * declared usage text.
 */
package com.Solrerix.SCE.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ping implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}

}
