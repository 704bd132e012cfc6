/*
 * Supplies the geometry, texture and animation resource locations for the charger block entity.
 * All three are fixed paths in the starcharger namespace, and each method ignores its argument, so
 * every instance shares the same files.
 */
package com.lorlevio.starcharger.block.client;

import com.lorlevio.starcharger.block.StarChargerBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class StarChargerModel extends GeoModel<StarChargerBlockEntity> {

    @Override
    public ResourceLocation getModelResource(StarChargerBlockEntity animatable) {
        return new ResourceLocation("starcharger", "geo/star_charger.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(StarChargerBlockEntity animatable) {
        // The texture sits under textures/block; the item model points at this same file.
        return new ResourceLocation("starcharger", "textures/block/starcharger.png");
    }

    @Override
    public ResourceLocation getAnimationResource(StarChargerBlockEntity animatable) {
        return new ResourceLocation("starcharger", "animations/starcharger.animation.json");
    }
}
