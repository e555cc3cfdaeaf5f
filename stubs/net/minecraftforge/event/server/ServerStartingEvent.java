// Forge stand-in.
package net.minecraftforge.event.server;

public class ServerStartingEvent {
}
