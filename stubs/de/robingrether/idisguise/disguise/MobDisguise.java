// Stand-in for iDisguise 5's MobDisguise: a disguise as a mob.
package de.robingrether.idisguise.disguise;

public class MobDisguise extends Disguise {
	public MobDisguise(DisguiseType type) {
		super(type);
	}
}
