// Stand-in for iDisguise 5's DisguiseType: the mobs this plug-in disguises players as.
package de.robingrether.idisguise.disguise;

/**
 * Only eight types here. iDisguise has many more.
 */
public enum DisguiseType {
	BAT, COW, CREEPER, CHICKEN, PIG, VILLAGER, ZOMBIE, BLAZE
}
