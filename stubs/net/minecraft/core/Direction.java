// Minecraft stand-in.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    private static final Direction[] BY_YAW = {SOUTH, WEST, NORTH, EAST};

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public static Direction fromYRot(double yaw) {
        return BY_YAW[Math.floorMod((int) Math.floor(yaw / 90 + 0.5), 4)];
    }

    public float toYRot() {
        // UP and DOWN give -90 here, but 270 in Minecraft.
        return java.util.List.of(BY_YAW).indexOf(this) * 90;
    }
}
