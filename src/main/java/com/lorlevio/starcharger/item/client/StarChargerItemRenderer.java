/*
 * Renders the charger item through GeckoLib, using a StarChargerItemModel created once at
 * construction.
 */
package com.lorlevio.starcharger.item.client;

import com.lorlevio.starcharger.item.StarChargerItem;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class StarChargerItemRenderer extends GeoItemRenderer<StarChargerItem> {

    public StarChargerItemRenderer() {
        super(new StarChargerItemModel());
    }
}
