/*
 * Runs the Explosion blast helper once per mode and checks the resulting interaction and remaining
 * block count; the checks use assert, so they only fail with -ea.
 */
package dev.welvotra.creeperinsurance;

import net.minecraft.world.level.Explosion;

public class ExplosionMixinTest {

    public void testPreventMode() throws Exception {
        // Two blocks under the default mode: the interaction stays DESTROY and the count is
        // cleared to 0.
        assert Explosion.blast("creeper", "DESTROY", "stone", "dirt").equals("DESTROY 0");
    }

    public void testDropMode() throws Exception {
        System.setProperty("creeperinsurance.mode", "DROP_WITHOUT_DECAY");
        String result = Explosion.blast("creeper", "DESTROY_WITH_DECAY", "stone");
        System.clearProperty("creeperinsurance.mode");
        // Drop mode turns DESTROY_WITH_DECAY into DESTROY and keeps its one block.
        assert result.equals("DESTROY 1");
    }
}
