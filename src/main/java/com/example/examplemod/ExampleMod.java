/*
 * Registers the mod's items, blocks, creative tabs and seat entity type through DeferredRegister
 * objects that the constructor attaches to the mod event bus, so each supplier runs only when its
 * registry fills. Both furniture blocks are CustomChairBlock instances: clicking one while
 * level.f_46443_ is false spawns a Seat entity in the block and mounts the player, and each Seat
 * removes itself on its own tick once it has no rider or the block at its position is no longer a
 * CustomChairBlock. Creative tabs fetch the registered items lazily through get(), and the client
 * gives the seat a renderer that draws nothing.
 */
package com.example.examplemod;

import com.mojang.logging.LogUtils;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(ExampleMod.MODID)
public class ExampleMod {

    public static final String MODID = "deartscraft";
    private static final Logger LOGGER = LogUtils.getLogger();

    // --- Registries ---
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);
    /**
     * Static fields initialise top to bottom, so these registers must stay above every register
     * call below that uses them, such as SEAT_ENTITY and the item and block fields.
     */
    public static final DeferredRegister<net.minecraft.world.entity.EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    // --- Custom Chair Block ---
    public static class CustomChairBlock extends HorizontalDirectionalBlock {

        public CustomChairBlock(Properties properties) {
            super(properties);
            // Defaults the facing to NORTH; f_54117_ is only valid here because m_7926_ below adds
            // it to the state definition.
            this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
        }

        @Override
        public net.minecraft.world.InteractionResult m_6227_(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.player.Player player,
                                                         net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
            // All seat logic runs only when level.f_46443_ is false; the other side just reports
            // SUCCESS without spawning anything.
            if (!level.f_46443_) {
                // Check if player is already riding something
                if (player.m_20159_()) {
                    return net.minecraft.world.InteractionResult.PASS;
                }

                // Check if there is already a seat here
                List<Seat> seats = level.m_45976_(Seat.class, new AABB(pos));
                if (!seats.isEmpty()) {
                    return net.minecraft.world.InteractionResult.PASS;
                }

                // The Seat constructor already centres it in the block, so only adding it to the
                // level and mounting the player remain.
                Seat seat = new Seat(level, pos);
                level.m_7967_(seat);
                player.m_20329_(seat);
                return net.minecraft.world.InteractionResult.SUCCESS;
            }
            return net.minecraft.world.InteractionResult.SUCCESS;
        }

        @Override
        public BlockState m_5573_(BlockPlaceContext context) {
            return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
        }

        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            builder.m_61104_(f_54117_);
        }
    }

    // --- Seat Entity ---
    public static final net.minecraftforge.registries.RegistryObject<net.minecraft.world.entity.EntityType<Seat>> SEAT_ENTITY =
            ENTITIES.register("seat", () -> net.minecraft.world.entity.EntityType.Builder.<Seat>m_20704_(Seat::new,
                    net.minecraft.world.entity.MobCategory.MISC)
                    .m_20699_(0.0F, 0.0F)
                    .m_20712_("seat"));

    /**
     * Entity a player rides while sitting; it carries no state of its own and lives only while it
     * has a rider and the block at its position is a CustomChairBlock.
     */
    public static class Seat extends net.minecraft.world.entity.Entity {

        /**
         * This form matches the Seat::new factory given to the entity type builder in SEAT_ENTITY;
         * both constructors set f_19794_ so the flag holds however the entity is made.
         */
        public Seat(net.minecraft.world.entity.EntityType<?> type, Level level) {
            super(type, level);
            this.f_19794_ = true;
        }

        public Seat(Level level, BlockPos pos) {
            // SEAT_ENTITY.get() needs the entity type registry filled, so this constructor is
            // usable only after registration. The 0.15 offset puts the seat for a block at (4, 70,
            // 8) at (4.5, 70.15, 8.5).
            super(SEAT_ENTITY.get(), level);
            this.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.15, pos.m_123343_() + 0.5);
            this.f_19794_ = true;
        }

        /**
         * Seat keeps no synced data and writes nothing to the tag, so these three overrides stay
         * empty; a reloaded Seat with no rider is removed on its first tick where level.f_46443_
         * is false.
         */
        @Override
        protected void m_8097_() {}

        @Override
        protected void m_7378_(net.minecraft.nbt.CompoundTag compound) {}

        @Override
        protected void m_7380_(net.minecraft.nbt.CompoundTag compound) {}

        @Override
        public void m_8119_() {
            // super runs first so the base entity update completes before the seat may remove
            // itself.
            super.m_8119_();
            if (!this.m_9236_().f_46443_) {
                // Remove seat if no one is riding or the chair block is gone
                if (this.m_20197_().isEmpty() || !(this.m_9236_().m_8055_(this.m_20183_()).m_60734_() instanceof CustomChairBlock)) {
                    this.m_146870_();
                }
            }
        }

        @Override
        public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_5654_() {
            // Spawning goes through Forge's NetworkHooks packet, which is how a mod-registered
            // entity type is sent to clients.
            return net.minecraftforge.network.NetworkHooks.getEntitySpawningPacket(this);
        }
    }

    // --- Items ---
    public static final RegistryObject<Item> EMRALD_SWORD = ITEMS.register("emrald_sword",
            () -> new SwordItem(Tiers.DIAMOND, 3, -2.4f, new Item.Properties()));

    /**
     * The int is added to the Tiers.DIAMOND attack damage and the float is the attack speed
     * modifier: 1 and -2.8 here, 3 and -2.4 for the sword, 5 and -3.0 for the axe.
     */
    public static final RegistryObject<Item> EMRALD_PICKAXE = ITEMS.register("emrald_pickaxe",
            () -> new PickaxeItem(Tiers.DIAMOND, 1, -2.8f, new Item.Properties()));

    public static final RegistryObject<Item> EMRALD_AXE = ITEMS.register("emrald_axe",
            () -> new AxeItem(Tiers.DIAMOND, 5, -3.0f, new Item.Properties()));

    /**
     * Plain items with default properties and no behaviour of their own; the materials and ores
     * tabs list them.
     */
    public static final RegistryObject<Item> RUMBLE = ITEMS.register("rumble",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> RUBY = ITEMS.register("ruby",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> MONEY = ITEMS.register("money",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> GALAXY = ITEMS.register("galaxy",
            () -> new Item(new Item.Properties()));

    /**
     * Only this item carries FoodProperties; the builder takes 6, 0.8f and one extra flag before
     * m_38767_ produces the value attached to the item properties.
     */
    public static final RegistryObject<Item> HAMBURGER = ITEMS.register("hamburger",
            () -> new Item(new Item.Properties()
                    .m_41489_(new FoodProperties.Builder()
                            .m_38760_(6)
                            .m_38758_(0.8f)
                            .m_38757_()
                            .m_38767_())));

    // --- Blocks ---
    public static final RegistryObject<Block> ARMCHAIR_BLOCK = BLOCKS.register("armchair",
            () -> new CustomChairBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_()));

    /**
     * ARMCHAIR_BLOCK.get() sits inside the lambda so the lookup waits until item registration,
     * which Forge runs after blocks are registered.
     */
    public static final RegistryObject<Item> ARMCHAIR_ITEM = ITEMS.register("armchair",
            () -> new BlockItem(ARMCHAIR_BLOCK.get(), new Item.Properties()));

    /**
     * Same class and the same properties copied from Blocks.f_50705_ as the armchair, so the two
     * blocks behave alike and differ only in registry name.
     */
    public static final RegistryObject<Block> CHAIR_BLOCK = BLOCKS.register("chair",
            () -> new CustomChairBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60955_()));

    public static final RegistryObject<Item> CHAIR_ITEM = ITEMS.register("chair",
            () -> new BlockItem(CHAIR_BLOCK.get(), new Item.Properties()));

    // --- Creative Tabs ---
    public static final RegistryObject<CreativeModeTab> EQUIPMENT_TAB = CREATIVE_MODE_TABS.register("equipment_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.equipment_tab"))
                    .m_257737_(() -> new ItemStack(EMRALD_SWORD.get()))
                    .m_257501_((parameters, output) -> {
                        // Items are accepted in this order, which is the order shown in the tab;
                        // get() runs only when the tab contents are built.
                        output.m_246326_(EMRALD_SWORD.get());
                        output.m_246326_(EMRALD_PICKAXE.get());
                        output.m_246326_(EMRALD_AXE.get());
                    })
                    .m_257652_());

    public static final RegistryObject<CreativeModeTab> MATERIALS_TAB = CREATIVE_MODE_TABS.register("materials_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.materials_tab"))
                    .m_257737_(() -> new ItemStack(RUBY.get()))
                    .m_257501_((parameters, output) -> {
                        // RUBY supplies both the icon and the first slot; RUMBLE is also listed in
                        // the ores tab from ModCreativeTabs.
                        output.m_246326_(RUBY.get());
                        output.m_246326_(RUMBLE.get());
                        output.m_246326_(MONEY.get());
                        output.m_246326_(GALAXY.get());
                    })
                    .m_257652_());

    public static final RegistryObject<CreativeModeTab> FURNITURE_TAB = CREATIVE_MODE_TABS.register("furniture_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.furniture_tab"))
                    .m_257737_(() -> new ItemStack(ARMCHAIR_ITEM.get()))
                    .m_257501_((parameters, output) -> {
                        // Both chair items appear here, with the armchair also used as the tab
                        // icon.
                        output.m_246326_(ARMCHAIR_ITEM.get());
                        output.m_246326_(CHAIR_ITEM.get());
                    })
                    .m_257652_());

    public static final RegistryObject<CreativeModeTab> FOOD_TAB = CREATIVE_MODE_TABS.register("food_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.food_tab"))
                    .m_257737_(() -> new ItemStack(HAMBURGER.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(HAMBURGER.get());
                    })
                    .m_257652_());

    public ExampleMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        modEventBus.addListener(this::commonSetup);

        // Each DeferredRegister must be attached to the mod bus or its entries never register and
        // every get() on them fails; ModCreativeTabs keeps its own register for the same registry
        // and needs the same call.
        ITEMS.register(modEventBus);
        BLOCKS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        ModCreativeTabs.register(modEventBus);
        ENTITIES.register(modEventBus);

        // Registers this instance on the game event bus so the non-static onServerStarting
        // receives ServerStartingEvent; commonSetup was hooked on the mod bus separately.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("Common setup");
    }

    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        LOGGER.info("Server starting");
    }

    /**
     * Static handlers on the mod bus, loaded only on the client dist.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            LOGGER.info("Client setup");
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Seat has no model, so NoopRenderer draws nothing for it while still giving the
            // entity type a renderer.
            event.registerEntityRenderer(SEAT_ENTITY.get(), net.minecraft.client.renderer.entity.NoopRenderer::new);
        }
    }
}
