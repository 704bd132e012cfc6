// Stand-in for Forge's IClientBlockExtensions.
package net.minecraftforge.client.extensions.common;

import net.minecraft.client.particle.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

/**
 * Both methods are abstract here; Forge's defaults return false.
 */
public interface IClientBlockExtensions {
    boolean addHitEffects(BlockState state, Level level, HitResult target, ParticleEngine manager);

    boolean addDestroyEffects(BlockState state, Level level, BlockPos pos, ParticleEngine manager);
}
