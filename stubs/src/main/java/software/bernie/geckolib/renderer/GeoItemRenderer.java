// Stand-in for GeckoLib's GeoItemRenderer.
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.*;
import net.minecraft.world.item.*;
import software.bernie.geckolib.core.animatable.*;
import software.bernie.geckolib.model.*;

public class GeoItemRenderer<T extends Item & GeoAnimatable> extends BlockEntityWithoutLevelRenderer {
    private final GeoModel<T> model;

    public GeoItemRenderer(GeoModel<T> model) { this.model = model; }

    /**
     * Only checks the item's animations; GeckoLib renders it.
     */
    @SuppressWarnings("unchecked")
    public void renderByItem(ItemStack stack) { model.handleAnimations((T) stack.getItem()); }
}
