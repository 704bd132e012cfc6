// Stand-in for GeckoLib's GeoBlockEntityRenderer.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.world.level.block.entity.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.model.*;

public record GeoBlockEntityRenderer<T extends BlockEntity & GeoAnimatable>(GeoModel<T> model) implements BlockEntityRendererProvider.BlockEntityRenderer<T> {
    /**
     * Only runs the model's animation checks; GeckoLib renders the model.
     */
    public void render(T blockEntity) { model.handleAnimations(blockEntity); }
}
