/*
 * Loads the mod once through Launcher.load, then checks two things. First, what loading produced:
 * registry keys, creative tabs, food value, log order and the seat renderer. Second, how the chair
 * blocks behave when clicked in hand-built levels: which way they face when placed, who gets
 * seated, where seats and armor stands appear, and when seats go away. The captured log and the
 * renderer event are statics shared by every test. The positions and the server Level are fresh
 * for each test, since JUnit makes a new instance per test method.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.network.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class ExampleModTest {
    /**
     * Receives whatever is written to standard error while loading. The first test expects the
     * common setup, client setup and server starting messages there, in that order.
     */
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    private static EntityRenderersEvent.RegisterRenderers renderers;
    private final BlockPos pos = new BlockPos(0, 64, 0);
    private final BlockPos next = new BlockPos(1, 64, 0);
    /**
     * Its client flag is false, so m_7967_ also records each added entity's spawn packet in
     * sentPackets.
     */
    private final Level server = new Level(false);

    @BeforeAll
    static void load() throws Exception {
        PrintStream err = System.err;
        System.setErr(new PrintStream(LOG, true));
        renderers = Launcher.load();
        System.setErr(err);
    }

    /**
     * Reads the state stored at pos and calls its block's m_6227_ with the main hand and a null
     * hit result. A position never set reads as air, whose click gives PASS.
     */
    private static InteractionResult click(Level level, BlockPos pos, Player player) {
        var state = level.m_8055_(pos);
        return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
    }

    @Test
    void loadingRegistersEverythingAndReachesEachStage() {
        String tabs = "";
        for (String id : Registries.f_279569_.getKeys()) {
            var tab = Registries.f_279569_.getValue(id);
            tabs += id + " " + tab.title.getString() + " " + ForgeRegistries.ITEMS.getKey(tab.icon.get().item())
                    + tab.items().stream().map(ForgeRegistries.ITEMS::getKey).toList() + "; ";
        }
        // Keys are joined as list text and the mod id prefix is stripped. The expected string
        // therefore fixes the order of every key list and of each tab's items, and rumble appears
        // in two tabs.
        assertEquals("[armchair, chair][emrald_sword, emrald_pickaxe, emrald_axe, rumble, ruby, money, galaxy, hamburger, armchair, chair][seat] "
                + "equipment_tab Equipment emrald_sword[emrald_sword, emrald_pickaxe, emrald_axe]; materials_tab Materials ruby[ruby, rumble, money, galaxy]; "
                + "furniture_tab Furniture armchair[armchair, chair]; food_tab Food hamburger[hamburger]; deartscraft_ores_tab Ores rumble[rumble]; ",
                (ForgeRegistries.BLOCKS.getKeys() + "" + ForgeRegistries.ITEMS.getKeys() + ForgeRegistries.ENTITY_TYPES.getKeys() + " " + tabs)
                        .replace(ExampleMod.MODID + ":", ""));
        assertEquals(6, ExampleMod.HAMBURGER.get().food.nutrition());
        // (?s) lets .* cross line breaks, so the three messages may sit on any lines but must come
        // in this order; the whole log is the failure message.
        assertTrue(LOG.toString().matches("(?s).*Common setup.*Client setup.*Server starting.*"), LOG.toString());
    }

    @Test
    void placedChairFacesThePlayer() {
        Player player = new Player(server);
        // EAST's yaw is 270, its index 3 in the yaw table times 90. Placement reads it back as
        // floor(270/90 + 0.5) = 3, which is EAST again.
        player.yRot = Direction.EAST.toYRot();
        Block chair = ExampleMod.CHAIR_BLOCK.get();
        // Unplaced, the chair faces NORTH; placed by a player looking east, it must face WEST,
        // toward that player.
        assertEquals(Direction.NORTH, chair.m_49966_().getValue(HorizontalDirectionalBlock.f_54117_));
        assertEquals(Direction.WEST, chair.m_5573_(new BlockPlaceContext(player)).getValue(HorizontalDirectionalBlock.f_54117_));
    }

    @Test
    void serverClickSeatsOnePlayerPerChairAndClientClickSpawnsNothing() {
        server.setBlock(pos, ExampleMod.ARMCHAIR_BLOCK.get().m_49966_());
        server.setBlock(next, ExampleMod.CHAIR_BLOCK.get().m_49966_());
        Player player = new Player(server);
        assertEquals(InteractionResult.SUCCESS, click(server, pos, player));
        var seat = (ExampleMod.Seat) player.vehicle;
        // The seat is centred at x and z 0.5 and sits 0.15 above the armchair's base at y 64.
        assertEquals(List.of(0.5, 64.15, 0.5), List.of(seat.x, seat.y, seat.z));
        assertEquals(List.of(new NetworkHooks.SpawnEntity(seat)), server.sentPackets);
        // A second player on the occupied armchair and the already seated player on the other
        // chair both get PASS, and the level keeps its single seat.
        assertEquals(InteractionResult.PASS, click(server, pos, new Player(server)));
        assertEquals(InteractionResult.PASS, click(server, next, player));
        assertEquals(List.of(seat), server.entities);

        Level client = new Level(true);
        client.setBlock(pos, ExampleMod.ARMCHAIR_BLOCK.get().m_49966_());
        assertEquals(InteractionResult.SUCCESS, click(client, pos, new Player(client)));
        assertEquals(List.of(), client.entities);
    }

    @Test
    void seatLeavesOnceItsRiderOrItsChairIsGone() {
        server.setBlock(pos, ExampleMod.CHAIR_BLOCK.get().m_49966_());
        server.setBlock(next, ExampleMod.CHAIR_BLOCK.get().m_49966_());
        Player rider = new Player(server);
        click(server, pos, rider);
        click(server, next, new Player(server));
        server.tick();
        assertEquals(2, server.entities.size());
        // The first seat loses its rider and the second loses its chair, so the next tick must
        // remove both.
        rider.stopRiding();
        server.removeBlock(next);
        server.tick();
        assertEquals(List.of(), server.entities);
    }

    @Test
    void seatIsDrawnByNoopRenderer() {
        assertInstanceOf(NoopRenderer.class, renderers.providers.get(ExampleMod.SEAT_ENTITY.get()).create(null));
    }

    @Test
    void armchairAndChairBlocksSeatAPlayerOnAnInvisibleArmorStandUnlessSneaking() {
        // Map.of has no fixed order, so each pass reuses the same position and clears the entities
        // at its end. The values are stand heights above y 64.
        Map.of(new ArmchairBlock(), 0.6, new ChairBlock(), 0.85).forEach((block, height) -> {
            server.setBlock(pos, block.m_49966_());
            Player sneaker = new Player(server);
            sneaker.sneaking = true;
            // Sneaking still gives SUCCESS but spawns nothing, as the single entity checked below
            // shows.
            assertEquals(InteractionResult.SUCCESS, click(server, pos, sneaker));
            Player player = new Player(server);
            assertEquals(InteractionResult.SUCCESS, click(server, pos, player));
            var stand = (ArmorStand) player.vehicle;
            assertEquals(List.of(0.5, 64 + height, 0.5, true, true), List.of(stand.x, stand.y, stand.z, stand.invisible, stand.invulnerable));
            assertEquals(List.of(stand), server.entities);
            player.stopRiding();
            // Clicking again after dismounting must leave exactly one entity, the one the player
            // now rides.
            click(server, pos, player);
            assertEquals(List.of(player.vehicle), server.entities);
            server.entities.clear();
        });
    }
}
