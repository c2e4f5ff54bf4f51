// Minecraft stand-in.
package net.minecraft.world.entity.monster;

/**
 * Empty body, unlike Minecraft's Creeper, which carries fuse and explosion logic.
 */
public class Creeper extends net.minecraft.world.entity.Entity {
}
