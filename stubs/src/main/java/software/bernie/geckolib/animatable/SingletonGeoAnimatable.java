// Stand-in for GeckoLib's SingletonGeoAnimatable.
package software.bernie.geckolib.animatable;

import java.util.*;

import software.bernie.geckolib.core.animatable.*;

public interface SingletonGeoAnimatable extends GeoAnimatable {
    Set<GeoAnimatable> SYNCED = new HashSet<>();

    /**
     * Only records it in a set; GeckoLib registers it for network sync.
     */
    static void registerSyncedAnimatable(GeoAnimatable animatable) { SYNCED.add(animatable); }
}
