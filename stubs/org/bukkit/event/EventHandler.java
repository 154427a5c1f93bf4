// Stand-in for Bukkit 1.8.8's EventHandler annotation.
package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
	/**
	 * No priority element here, unlike Bukkit's EventHandler, which also orders handlers by
	 * priority.
	 */
	boolean ignoreCancelled() default false;
}
