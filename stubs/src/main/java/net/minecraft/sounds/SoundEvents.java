// Minecraft stand-in.
package net.minecraft.sounds;

public enum SoundEvents { GLOW_INK_SAC_USE }
