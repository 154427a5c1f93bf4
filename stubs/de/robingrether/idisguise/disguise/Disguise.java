// Stand-in for iDisguise 5's Disguise: what a player is disguised as.
package de.robingrether.idisguise.disguise;

public abstract class Disguise {
	protected final DisguiseType type;

	protected Disguise(DisguiseType type) {
		this.type = type;
	}

	public DisguiseType getType() {
		return type;
	}
}
