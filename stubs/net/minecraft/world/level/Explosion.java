// Minecraft stand-in: Explosion with ExplosionMixin merged in. Args: creeper|none INTERACTION BLOCK...
package net.minecraft.world.level;

import dev.welvotra.creeperinsurance.mixin.ExplosionMixin;
import java.lang.reflect.Field;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.monster.Creeper;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Explosion extends ExplosionMixin {

    public enum BlockInteraction { KEEP, DESTROY, DESTROY_WITH_DECAY }

    /**
     * An int count, where Minecraft's Explosion holds a list of block positions to blow.
     */
    private int toBlow;

    @Override
    public void clearToBlow() {
        toBlow = 0;
    }

    /**
     * Minecraft has no such method; it sets the mixin's fields reflectively and invokes its
     * injector directly.
     */
    public static String blast(String... args) throws Exception {
        Explosion explosion = new Explosion();
        explosion.toBlow = args.length - 2;
        shadow("level").set(explosion, new ServerLevel());
        shadow("source").set(explosion, "creeper".equals(args[0]) ? new Creeper() : null);
        shadow("blockInteraction").set(explosion, BlockInteraction.valueOf(args[1]));
        var injector = ExplosionMixin.class.getDeclaredMethod(
                "creeperinsurance$insureBlocksBeforeTheyBreak", boolean.class, CallbackInfo.class);
        injector.setAccessible(true);
        injector.invoke(explosion, true, new CallbackInfo("finalizeExplosion", false));
        return shadow("blockInteraction").get(explosion) + " " + explosion.toBlow;
    }

    private static Field shadow(String name) throws NoSuchFieldException {
        Field field = ExplosionMixin.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(blast(args));
    }
}
