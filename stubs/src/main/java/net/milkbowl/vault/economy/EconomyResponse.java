// Stand-in for Vault's EconomyResponse: the plug-in only names the type.
package net.milkbowl.vault.economy;

public class EconomyResponse {
}
