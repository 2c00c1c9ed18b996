// Stand-in for Bukkit's Event. The cancel flag, which Bukkit puts on each Cancellable event, lives here.
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
