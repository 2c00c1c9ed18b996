// Stand-in for Towny's NotRegisteredException: the plug-in only names it in a throws clause.
package com.palmergames.bukkit.towny.exceptions;

public class NotRegisteredException extends Exception {
}
