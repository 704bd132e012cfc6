/*
 * Points the item's GeckoLib model at the same geometry, texture and animation files the block
 * entity model uses, so item and block share one look; every method ignores its argument.
 */
package com.lorlevio.starcharger.item.client;

import com.lorlevio.starcharger.item.StarChargerItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class StarChargerItemModel extends GeoModel<StarChargerItem> {

    @Override
    public ResourceLocation getModelResource(StarChargerItem animatable) {
        return new ResourceLocation("starcharger", "geo/star_charger.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(StarChargerItem animatable) {
        return new ResourceLocation("starcharger", "textures/block/starcharger.png");
    }

    @Override
    public ResourceLocation getAnimationResource(StarChargerItem animatable) {
        return new ResourceLocation("starcharger", "animations/starcharger.animation.json");
    }
}
