/*
 * JUnit tests that drive the mod through an in-memory client and integrated server. The mod is
 * loaded once for the class, and every test gets a fresh Minecraft with a charger placed at POS.
 * Helpers chain the usual steps: open the menu through the block, put a tool in the charger, tick
 * so the client menu copies the server one, then click where a charge starts. Tests then read the
 * server level, the client level or the screen to check what each step left behind.
 */
package com.lorlevio.starcharger;

import static org.junit.jupiter.api.Assertions.*;

import com.lorlevio.starcharger.block.*;
import com.lorlevio.starcharger.menu.*;
import com.lorlevio.starcharger.network.*;
import com.lorlevio.starcharger.screen.*;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.network.*;

import org.junit.jupiter.api.*;

class StarChargerTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Any plain block state; putting it at POS replaces the charger, which is how tests break the
     * block.
     */
    private static final BlockState STONE = new Block(BlockBehaviour.Properties.m_284310_()).defaultBlockState();
    /**
     * Rebuilt before every test, so no level, player, menu or screen carries over from an earlier
     * one.
     */
    private Minecraft mc;

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @BeforeEach
    void placeCharger() {
        mc = new Minecraft();
        place(POS);
    }

    /**
     * Places through the block item, as a player would, so the block entity appears on the server
     * level.
     */
    private StarChargerBlockEntity place(BlockPos pos) {
        ((BlockItem) ModBlocks.STAR_CHARGER_ITEM.get()).place(mc.server, pos);
        return (StarChargerBlockEntity) mc.server.m_7702_(pos);
    }

    /**
     * Takes a level so a test can read either the server copy or the client copy that ticking
     * keeps in step.
     */
    private StarChargerBlockEntity charger(Level level) {
        return (StarChargerBlockEntity) level.m_7702_(POS);
    }

    /**
     * With durability 100, damage reads as a percentage: tool(60) is 60 of 100 used.
     */
    private static ItemStack tool(int damage) {
        ItemStack stack = new ItemStack(new Item(new Item.Properties().durability(100)));
        stack.m_41721_(damage);
        return stack;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) mc.tick();
    }

    /**
     * Calling the block's handler with a main-hand hit at POS opens the menu on the server and
     * leaves the screen in mc.screen.
     */
    private StarChargerScreen open() {
        ModBlocks.STAR_CHARGER.get().m_6227_(mc.server.getBlockState(POS), mc.server, POS, mc.serverPlayer,
                InteractionHand.MAIN_HAND, new BlockHitResult(POS));
        return (StarChargerScreen) mc.screen;
    }

    private StarChargerScreen charge(ItemStack tool) {
        StarChargerScreen screen = open();
        charger(mc.server).setChargingItem(tool);
        // This tick copies the server menu's slots to the client menu, so the screen sees the tool
        // before the click.
        mc.tick();
        // The 176 by 166 panel centred on 427 by 240 starts at (125, 37), so this click is at (88,
        // 52) inside it.
        screen.mouseClicked(213, 89);
        return screen;
    }

    @Test
    void loadingRegistersTheModsParts() {
        assertInstanceOf(StarChargerBlock.class, ModBlocks.STAR_CHARGER.get());
        assertEquals(ModBlocks.STAR_CHARGER.getId(), ModBlocks.STAR_CHARGER_ITEM.getId());
        assertTrue(MenuScreens.SCREENS.containsKey(ModMenuTypes.STAR_CHARGER_MENU.get()));
        assertTrue(EntityRenderersEvent.RegisterRenderers.RENDERERS.containsKey(ModBlockEntities.STAR_CHARGER_BE.get()));
        assertTrue(NetworkRegistry.CHANNELS.containsKey(new ResourceLocation("starcharger", "main")));
    }

    @Test
    void chargerIsInItsOwnTabAndOneVanillaTab() {
        assertEquals("Star Charger", ModCreativeTabs.STAR_CHARGER_TAB.get().getDisplayName().getString());
        // The charger is in the mod's own tab and in one vanilla tab, and each tab lists exactly
        // one item.
        assertEquals(2, ModLoader.TAB_CONTENTS.size());
        ModLoader.TAB_CONTENTS.values().forEach(items -> assertEquals(1, items.size()));
    }

    @Test
    void placedChargerIsIdleWithItsBlockEntity() {
        assertFalse(mc.server.getBlockState(POS).m_61143_(StarChargerBlock.CHARGING));
        assertEquals(0, mc.server.getLightEmission(POS));
        assertNotNull(charger(mc.level));
    }

    @Test
    void openingGivesServerMenuAndClientScreen() {
        StarChargerScreen screen = open();
        assertEquals(POS, ((StarChargerMenu) mc.serverPlayer.f_36096_).getBlockPos());
        assertSame(charger(mc.level).getInventory(), screen.getMenu().m_38853_(0).container);
        // A menu built for (9, 9, 9), where nothing is placed, still gives a slot 0 that passes
        // both checks for a damaged tool.
        var lost = new StarChargerMenu(2, mc.serverPlayer.inventory, new BlockPos(9, 9, 9)).m_38853_(0);
        assertTrue(lost.m_5857_(tool(5)) && lost.m_8010_(mc.serverPlayer));
    }

    @Test
    void toolSlotTakesOnlyDamagedToolsAndShiftClickRoutesStacks() {
        open();
        var menu = mc.serverPlayer.f_36096_;
        var inventory = mc.serverPlayer.inventory;
        // Slot 0 refuses a tool with damage 0 and an item with no durability at all.
        assertFalse(menu.m_38853_(0).m_5857_(tool(0)));
        assertFalse(menu.m_38853_(0).m_5857_(new ItemStack(new Item(new Item.Properties()))));
        // Inventory slot 9 shows as menu slot 1 and slot 10 as menu slot 2; hotbar slot 0 is menu
        // slot 28.
        inventory.m_6836_(9, tool(5));
        inventory.m_6836_(10, new ItemStack(new Item(new Item.Properties()), 3));
        // A damaged tool in the main inventory goes to the tool slot; the plain stack from menu
        // slot 2 goes to hotbar slot 0.
        menu.shiftClick(mc.serverPlayer, 1);
        assertEquals(5, menu.m_38853_(0).m_7993_().getDamageValue());
        menu.shiftClick(mc.serverPlayer, 2);
        assertEquals(3, inventory.m_8020_(0).m_41613_());
        // From the hotbar, a non-tool stack goes back to the first main slot, inventory slot 9.
        menu.shiftClick(mc.serverPlayer, 28);
        assertEquals(3, inventory.m_8020_(9).m_41613_());
        // Leaving the tool slot, the tool lands in inventory slot 8, the last hotbar slot,
        // although slot 0 is free by then.
        menu.shiftClick(mc.serverPlayer, 0);
        assertEquals(5, inventory.m_8020_(8).getDamageValue());
    }

    @Test
    void chargeRepairsTheToolAndThrowsItUp() {
        StarChargerScreen screen = charge(tool(60));
        tick(50);
        // 50 ticks give 0.25 progress, so a full charge takes 200 ticks; 0.25 times 100 cast to
        // int is 25.
        assertEquals(25, (int) (screen.getMenu().getScaledProgress() * 100));
        var slot = mc.serverPlayer.f_36096_.m_38853_(0);
        // While charging, the slot refuses another tool, and shift-clicking it leaves the tool in
        // place.
        assertFalse(slot.m_5857_(tool(1)));
        mc.serverPlayer.f_36096_.shiftClick(mc.serverPlayer, 0);
        assertTrue(slot.m_6657_());
        // A charging block emits light 13, while an idle one emits 0.
        assertEquals(13, mc.level.getLightEmission(POS));
        assertTrue(mc.level.particles.contains(ParticleTypes.f_123760_));
        // 50 plus 150 makes the 200 ticks that end the charge.
        tick(150);
        ItemEntity thrown = (ItemEntity) mc.server.entities.get(0);
        assertEquals(0, thrown.item.getDamageValue());
        assertEquals(0.25, thrown.motionY);
        assertTrue(charger(mc.level).getChargingItem().m_41619_());
        assertEquals(0, mc.level.getLightEmission(POS));
        // Over one full charge, the server level records three sounds.
        assertEquals(3, mc.server.sounds.size());
    }

    @Test
    void chargeStartsOnlyForAValidRequest() {
        // A click with an empty tool slot starts nothing and plays no sound.
        open().mouseClicked(213, 89);
        assertTrue(mc.level.sounds.isEmpty());
        charger(mc.server).setChargingItem(tool(1));
        StarChargerBlockEntity other = place(new BlockPos(1, 64, 0));
        other.setChargingItem(tool(1));
        // The player's open menu is for POS, so a request for the other charger is ignored even
        // though it holds a damaged tool.
        ModMessages.sendToServer(new ChargePacket(new BlockPos(1, 64, 0)));
        assertFalse(other.isCharging());
        var menu = mc.serverPlayer.f_36096_;
        // With no open menu, a request for POS is ignored as well.
        mc.serverPlayer.f_36096_ = null;
        ModMessages.sendToServer(new ChargePacket(POS));
        assertFalse(charger(mc.server).isCharging());
        mc.serverPlayer.f_36096_ = menu;
        ModMessages.sendToServer(new ChargePacket(POS));
        tick(5);
        // A second request during a charge does not restart it: the timer still reads 5 after 5
        // ticks.
        ModMessages.sendToServer(new ChargePacket(POS));
        assertEquals(5, charger(mc.server).getChargeTimer());
        mc.server.m_7731_(POS, STONE, 3);
        // Once stone replaces the charger, the menu's check for the player fails.
        assertFalse(menu.m_6875_(mc.serverPlayer));
    }

    @Test
    void savedChargerLoadsBackAndMissingKeysLoadIdle() {
        charge(tool(30));
        tick(7);
        var loaded = new StarChargerBlockEntity(POS, mc.server.getBlockState(POS));
        // Saving after 7 ticks of a charge on tool(30) must restore both the tool's damage and the
        // timer.
        loaded.m_142466_(charger(mc.server).m_187482_());
        assertEquals(30, loaded.getChargingItem().getDamageValue());
        assertEquals(7, loaded.getChargeTimer());
        // An empty tag loads as idle with timer 0, because absent keys read as false and 0 here.
        loaded.m_142466_(new CompoundTag());
        assertFalse(loaded.isCharging());
        assertEquals(0, loaded.getChargeTimer());
    }

    @Test
    void breakingDropsTheToolButAStateChangeDoesNot() {
        StarChargerBlockEntity entity = charger(mc.server);
        entity.setChargingItem(tool(10));
        // Changing only the CHARGING property keeps the same block entity and drops nothing.
        mc.server.m_7731_(POS, mc.server.getBlockState(POS).m_61124_(StarChargerBlock.CHARGING, true), 3);
        assertSame(entity, charger(mc.server));
        assertTrue(mc.server.entities.isEmpty());
        // Replacing the block removes the entity and drops its tool as an item entity with damage
        // 10.
        mc.server.m_7731_(POS, STONE, 3);
        assertNull(charger(mc.server));
        assertEquals(10, ((ItemEntity) mc.server.entities.get(0)).item.getDamageValue());
    }

    @Test
    void tooltipShowsDetailsOnlyWithShift() {
        Item item = ModBlocks.STAR_CHARGER_ITEM.get();
        List<Component> lines = new ArrayList<>();
        item.m_7373_(new ItemStack(item), mc.level, lines, TooltipFlag.NORMAL);
        // Without shift, the first tooltip line is the hint.
        assertEquals("Hold [SHIFT] for details.", lines.get(0).getString());
        Screen.shiftDown = true;
        item.m_7373_(new ItemStack(item), mc.level, lines, TooltipFlag.NORMAL);
        // Screen.shiftDown is static and shared by all tests, so it is reset at once.
        Screen.shiftDown = false;
        // The list is never cleared, so 4 counts the lines from both calls.
        assertEquals(4, lines.size());
    }

    @Test
    void chargerIsDrawnWithItsAnimationAndItemModel() {
        // The renderer comes from the provider registered during client setup, as the game would
        // build it.
        var renderer = ((BlockEntityRendererProvider<StarChargerBlockEntity>) EntityRenderersEvent.RegisterRenderers.RENDERERS
                .get(ModBlockEntities.STAR_CHARGER_BE.get())).create(new BlockEntityRendererProvider.Context());
        var controller = charger(mc.level).getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers().get("controller");
        charge(tool(1));
        // The test renders before reading the controller, relying on rendering to update it.
        renderer.render(charger(mc.level));
        var stage = controller.getCurrentRawAnimation().getAnimationStages().get(0);
        assertEquals("animation_starcharger_charging", stage.animationName());
        assertTrue(stage.loop());
        tick(200);
        renderer.render(charger(mc.level));
        // After the full 200 ticks the charge is over and the controller holds no animation.
        assertNull(controller.getCurrentRawAnimation());
        Item item = ModBlocks.STAR_CHARGER_ITEM.get();
        // Only checks that the item renderer runs without throwing.
        item.renderProperties.getCustomRenderer().renderByItem(new ItemStack(item));
    }

    @Test
    void clientEffectsAddParticles() {
        // An idle charger ticked 100 times adds particles of this type to the client level.
        tick(100);
        assertTrue(mc.level.particles.contains(ParticleTypes.f_123810_));
        mc.level.particles.clear();
        var effects = ModBlocks.STAR_CHARGER.get().renderProperties;
        var state = mc.level.getBlockState(POS);
        effects.addDestroyEffects(state, mc.level, POS, new ParticleEngine());
        // Destroy effects add exactly 4 particles.
        assertEquals(4, mc.level.particles.size());
        for (int i = 0; i < 60; i++) effects.addHitEffects(state, mc.level, new BlockHitResult(POS), new ParticleEngine());
        // After 60 hit calls, the list has grown by between 1 and 59, so hits add particles at
        // random.
        assertTrue(mc.level.particles.size() > 4 && mc.level.particles.size() < 64);
    }
}
