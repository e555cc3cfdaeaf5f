/*
 * Holds a second creative-tab register under the same mod id, with one tab whose icon and only
 * entry is ExampleMod.RUMBLE. register must be called with the mod event bus, as the ExampleMod
 * constructor does, or the tab never appears.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
            DeferredRegister.create(Registries.f_279569_, ExampleMod.MODID);

    /**
     * The item is read through get() inside the lambdas, so it resolves only when the tab is
     * built, after items are registered.
     */
    public static final RegistryObject<CreativeModeTab> ORES_TAB = CREATIVE_MODE_TABS.register("deartscraft_ores_tab",
            () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("creativetab.deartscraft_ores_tab"))
                    .m_257737_(() -> new ItemStack(ExampleMod.RUMBLE.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(ExampleMod.RUMBLE.get());
                    })
                    .m_257652_());

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
