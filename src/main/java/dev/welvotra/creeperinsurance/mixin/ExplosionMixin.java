/*
 * Hooks the start of Explosion.finalizeExplosion on server levels to change what the blast does to
 * blocks. It passes the explosion's source entity and current block interaction to
 * CreeperBlastGuard, then acts on the decision. It either empties the pending block list so no
 * blocks break, or swaps in a full-drop block interaction. Any other decision leaves the explosion
 * unchanged.
 */
package dev.welvotra.creeperinsurance.mixin;

import dev.welvotra.creeperinsurance.blast.CreeperBlastGuard;
import dev.welvotra.creeperinsurance.blast.ExplosionInteractions;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Explosion.class)
public abstract class ExplosionMixin {

    @Shadow
    @Final
    private Level level;

    @Shadow
    @Final
    private Entity source;

    @Mutable
    @Shadow
    @Final
    private Explosion.BlockInteraction blockInteraction;

    @Shadow
    public abstract void clearToBlow();

    /**
     * Wir entscheiden vor {@link Explosion#finalizeExplosion}, ob Blöcke zerstört werden
     * oder als volle Drops behandelt werden sollen.
     */
    @Inject(method = "finalizeExplosion(Z)V", at = @At("HEAD"))
    private void creeperinsurance$insureBlocksBeforeTheyBreak(boolean spawnParticles, CallbackInfo ci) {
        // Client-side explosions are left untouched, so only the server applies the decision.
        if (!(this.level instanceof ServerLevel)) {
            return;
        }

        switch (CreeperBlastGuard.getDecisionForBlast(this.source, this.blockInteraction)) {
            // Runs before finalizeExplosion walks the blocks to blow, so emptying the list here
            // means none are destroyed.
            case PREVENT_BLOCK_DAMAGE -> this.clearToBlow();
            case DROP_WITHOUT_DECAY -> this.blockInteraction = ExplosionInteractions.getFullDropInteraction();
            // Any other decision keeps the original block interaction.
            default -> { }
        }
    }
}
